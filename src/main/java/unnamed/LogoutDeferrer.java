package unnamed;

import android.util.Log;

public final class LogoutDeferrer {

    public final u9a criticalSession = v9a.a(Boolean.FALSE);

    public volatile yo4 pendingLogout;

    /**
     * During a critical session the logout is stored instead of run, replacing any pending one.
     */
    public final void logout(yo4 executeLogout) {
        if (((Boolean) criticalSession.getValue()).booleanValue()) {
            Log.w("CriticalSessionGuard", "\u23f3 Logout deferred \u2014 critical session active");
            this.pendingLogout = executeLogout;
        } else {
            executeLogout.invoke();
        }
    }
}
