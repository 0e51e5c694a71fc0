/*
 * Continuation for OutputConfigWrapper.execute. When resumed, it stores the resumed value in
 * session, sets the top bit of suspendFlags and calls execute again, passing itself as the
 * continuation with null, zero and false for the other parameters.
 */
package unnamed;

import java.util.List;

public final class ToggleSuspendContinuation extends InterceptedContinuation {
    public DispatchRunnable closeable;
    public int suspendFlags;
    public OutputConfigWrapper owner;
    public int stage;
    public boolean enabled;
    public List pendingItems;
    public int index;
    public int count;
    public long startTime;
    public final OutputConfigWrapper outer;
    public AutoCloseable result;
    public Object session;

    public ToggleSuspendContinuation(OutputConfigWrapper outer, InterceptedContinuation ra) {
        super(ra);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.session = obj;
        this.suspendFlags |= 0x80000000;
        return this.outer.execute(null, 0, 0L, null, false, this);
    }
}
