/*
 * Wraps a platform OnBackInvokedDispatcher together with an integer, passing both unchanged to
 * BackDispatcherBase.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherWrapper extends BackDispatcherBase {
    public BackDispatcherWrapper(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
