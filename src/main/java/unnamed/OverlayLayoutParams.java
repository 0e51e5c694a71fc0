/*
 * Margin layout parameters for overlay children, adding an OverlayBehavior anchor, a per-instance
 * bounds Rect, and floating and visibility flags that default to false and true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class OverlayLayoutParams extends ViewGroup.MarginLayoutParams {
    public OverlayBehavior anchor;
    public final Rect bounds = new Rect();

    public boolean isFloating = false;

    public boolean isVisible = true;

    public OverlayLayoutParams(int width, int height) {
        super(width, height);
    }

    public OverlayLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public OverlayLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The cast selects the ViewGroup.LayoutParams overload, which copies width and height only.
     * Margins, anchor, bounds and flags start at their defaults.
     */
    public OverlayLayoutParams(OverlayLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }

    public OverlayLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
