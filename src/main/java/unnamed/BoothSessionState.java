/*
 * Mutable per-session fields bound to one Android Context. The constructor sets only context and
 * controller, so every other field starts at its Java default.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class BoothSessionState {
    public final Context context;
    public zj controller;
    public Handler handler;
    public long lastEventTime;
    public int retryCount;
    public eu3 scheduler;
    public boolean captureEnabled;
    public boolean flashEnabled;

    public BoothSessionState(Context context) {
        this.context = context;
        // Built from the same context with false, so each state object gets its own zj.
        this.controller = new zj(context, false);
    }
}
