/*
 * Singleton created in the static initializer, with no instance fields and one hover-dispatch
 * method that takes a view, a target and an event.
 */
package unnamed;

import android.view.View;

public final class TouchDispatcher {

    public static final TouchDispatcher INSTANCE;

    static {
        TouchDispatcher dispatcher = new TouchDispatcher();
        INSTANCE = dispatcher;
    }

    public final boolean dispatchHover(View view, HoverTarget target, HoverEvent event) {
        throw null;
    }
}
