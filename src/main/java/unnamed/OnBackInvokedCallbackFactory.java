/*
 * Creates platform back callbacks by wrapping the given handler, together with this factory, in a
 * BackInvokedCallbackAdapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedCallbackFactory extends BackCallbackFactory {
    @Override
    public OnBackInvokedCallback createBackCallback(BackCallbackHandler callback) {
        return new BackInvokedCallbackAdapter(this, callback);
    }
}
