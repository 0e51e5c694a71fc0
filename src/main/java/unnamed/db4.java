/*
 * Clears focus without forcing it, so a component that has captured focus keeps it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

/** R8's holder of FocusManager.clearFocus with its default (not forced). */
public final class db4 {
    public static void a(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }

    private db4() {
    }
}
