/*
 * Runs a logout action at once unless criticalSession holds true; in that case the action is
 * stored in pendingLogout instead of run.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LogoutDeferrer {

    public final MutableStateFlow criticalSession = v9a.a(Boolean.FALSE);

    public volatile Function0 pendingLogout;

    public final void logout(Function0 executeLogout) {
        if (((Boolean) criticalSession.getValue()).booleanValue()) {
            Log.w("CriticalSessionGuard", "\u23f3 Logout deferred \u2014 critical session active");
            // A later deferred call replaces an earlier stored action; the field is volatile so
            // other threads see the latest one.
            this.pendingLogout = executeLogout;
        } else {
            executeLogout.invoke();
        }
    }
}
