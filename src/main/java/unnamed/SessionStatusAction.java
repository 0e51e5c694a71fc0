/*
 * Suspend-lambda style callable that takes a SessionStatus and three booleans and copies them onto
 * a fresh instance. That instance runs invokeSuspend, which passes them to
 * LightModeIconHolder.resolveAuthState. The mode chosen at construction decides the result: mode 0
 * returns the resolved AuthState, and any other mode returns whether it equals AuthState.ADMITTED.
 * The fifth argument is the continuation handed to the new instance.
 */
package unnamed;

import io.github.jan.supabase.auth.status.SessionStatus;

public final class SessionStatusAction extends lma implements sp4 {
    /**
     * These fields carry invoke's arguments into invokeSuspend and are set on the new instance
     * before it runs.
     */
    public SessionStatus L$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public final int mode;

    public SessionStatusAction(final int n, final int _mode, final qa2 completion) {
        super(n, completion);
        this.mode = _mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        final iab i = iab.a;
        final int mode = this.mode;
        final SessionStatus status = (SessionStatus) o;
        // Unboxing a null for any of the three booleans throws NullPointerException.
        final boolean booleanValue = (boolean) o2;
        // Each call builds a new instance, so this object's fields are never written here; mode 0
        // stays 0 and any other mode becomes 1, which takes the same default branch.
        switch (mode) {
            default: {
                final SessionStatusAction sessionStatusAction = new SessionStatusAction(5, 1, (qa2) o5);
                sessionStatusAction.L$0 = status;
                sessionStatusAction.Z$0 = booleanValue;
                sessionStatusAction.Z$1 = (boolean) o3;
                sessionStatusAction.Z$2 = (boolean) o4;
                return sessionStatusAction.invokeSuspend(i);
            }
            case 0: {
                final SessionStatusAction sessionStatusAction2 = new SessionStatusAction(5, 0, (qa2) o5);
                sessionStatusAction2.L$0 = status;
                sessionStatusAction2.Z$0 = booleanValue;
                sessionStatusAction2.Z$1 = (boolean) o3;
                sessionStatusAction2.Z$2 = (boolean) o4;
                return sessionStatusAction2.invokeSuspend(i);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final uc2 label = uc2.COROUTINE_SUSPENDED;
        final int mode = this.mode;
        zdc.f(o);
        final SessionStatus status = this.L$0;
        final boolean z$0 = this.Z$0;
        // The local names are shifted: z$2 holds Z$1 and z$3 holds Z$2, so the arguments still
        // reach resolveAuthState in their original order.
        final boolean z$2 = this.Z$1;
        final boolean z$3 = this.Z$2;
        switch (mode) {
            default: {
                // The comparison result is returned as a boxed Boolean.
                return LightModeIconHolder.resolveAuthState(status, z$0, z$2, z$3) == AuthState.ADMITTED;
            }
            case 0: {
                return LightModeIconHolder.resolveAuthState(status, z$0, z$2, z$3);
            }
        }
    }
}
