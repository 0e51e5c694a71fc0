/*
 * Thin static forwarders to PopupWindow setters. setEpicenterBounds requires API 23 and
 * setIsClippedToScreen requires API 29, so callers must check the SDK level first.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }
}
