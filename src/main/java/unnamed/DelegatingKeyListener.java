/*
 * Wraps another KeyListener so that delete and forward-delete key presses can be handled by
 * Handler3 before the wrapped listener sees them. Every other callback, and any key press Handler3
 * declines, goes straight to the delegate. The delegate is fixed at construction and serves all
 * calls.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {

    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // Delete and forward-delete are offered to Handler3 before the wrapped listener.
        boolean handled = switch (keyCode) {
            case KeyEvent.KEYCODE_FORWARD_DEL -> Handler3.handleDelete(content, event, true);
            case KeyEvent.KEYCODE_DEL -> Handler3.handleDelete(content, event, false);
            default -> false;
        };
        if (handled) {
            // Once Handler3 consumes the key, the text's transient meta key state is reset as
            // after a normal key press, and the delegate is not called.
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            return true;
        }
        if (delegate.onKeyDown(view, content, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }
}
