/*
 * Static pass-throughs to `ViewGroup.getChildDrawingOrder` and `ViewGroup.suppressLayout`, both of
 * which are public from API 29.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static int getDrawingOrder(ViewGroup viewGroup, int drawingOrder) {
        return viewGroup.getChildDrawingOrder(drawingOrder);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        viewGroup.suppressLayout(suppressed);
    }
}
