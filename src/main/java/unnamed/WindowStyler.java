/*
 * Makes a window draw behind the system bars: it turns off fitting to system windows and sets both
 * bar colours to 0, a fully transparent ARGB value. It then sets light-bar flags through a
 * controller chosen by SDK level. Both light flags are inverted before use, and the two style
 * arguments are only null-checked.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class WindowStyler extends DisplayCutoutWindowHelper {
    @Override
    public void apply(BarStyle barStyleLight, BarStyle barStyleDark, Window window, View view, boolean statusBarLight, boolean navLight) {
        barStyleLight.getClass();
        barStyleDark.getClass();
        window.getClass();
        view.getClass();

        DecorFitting.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        ViewGroup scroll = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (scroll != null) {
            int next;
            for (int index = 0; index < scroll.getChildCount(); index = next) {
                next = index + 1;
                View child = scroll.getChildAt(index);
                if (child == null) {
                    // A null child inside the count range is reported as an index error.
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                // The loop stops at the first child whose tag is a four-item list that starts with
                // an ItemTag.
                if ((tag instanceof List) && ((List) tag).size() == 4 && (((List) tag).get(0) instanceof ItemTag)) {
                    // Walks the tagged list; its items are not used.
                    for (Object item : (Iterable) tag) {
                    }
                    break;
                }
            }
        }

        window.setNavigationBarContrastEnforced(true);

        Holder paddingHolder = new Holder(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 35 and above, 30 to 34, and older levels each get their own controller, and each
        // controller gets the window and a holder wrapping the view.
        SystemBarsBehavior controller = sdkInt >= 35 ? new SystemBarsController(window, paddingHolder) :
                sdkInt >= 30 ? new ApiThirtyBarsController(window, paddingHolder) :
                        new LegacyBarsController(window, paddingHolder);
        // Inverted: a true statusBarLight turns light status bars off, and navLight works the same
        // way for the navigation bar.
        controller.setLightStatusBars(!statusBarLight);
        controller.setLightNavigationBars(!navLight);
    }
}
