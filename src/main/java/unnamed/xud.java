/*
 * Passing false lets the window's content draw behind the system bars, and the app's layouts then
 * have to handle the insets themselves.
 */
package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** R8's holder of WindowCompat.setDecorFitsSystemWindows (androidx.core.view.WindowCompat). */
public final class xud {
    public static void e(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    private xud() {
    }
}
