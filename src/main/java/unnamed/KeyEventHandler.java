/*
 * Receives Android key presses and releases; each handler returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends tv2 {
    boolean onKeyDown(KeyEvent event);
    boolean onKeyUp(KeyEvent event);
}
