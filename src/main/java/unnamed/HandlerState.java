/*
 * Pairs a Handler with an EventDispatcher, plus a mutable active flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerState {
    public boolean active;
    public final Handler handler;
    public final EventDispatcher sink;

    public HandlerState(Handler handler, EventDispatcher sink) {
        this.handler = handler;
        this.sink = sink;
    }
}
