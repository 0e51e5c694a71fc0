/*
 * Sets both system bar colors to 0 and turns contrast enforcement off for the status bar but on
 * for the navigation bar. It then applies the two dark flags inverted.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

// Draws behind transparent system bars and sets their light appearance.
public class WindowStyleController extends pf3 {
    @Override
    public void b(sna statusBarStyle, sna navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        xud.e(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        m66 holder = new m66(view);
        // The controller class is picked by SDK level: rwb from 35, qwb from 30 to 34, and pwb
        // below 30.
        bvd barsController = Build.VERSION.SDK_INT >= 35 ? new rwb(window, holder) : Build.VERSION.SDK_INT >= 30 ? new qwb(window, holder) : new pwb(window, holder);
        barsController.h(!statusBarDark);
        barsController.g(!navigationBarDark);
    }
}
