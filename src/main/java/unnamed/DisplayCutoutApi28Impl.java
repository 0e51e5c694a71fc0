/*
 * Display-cutout implementation that answers bounding-rectangle queries straight from the held
 * WindowInsets. It converts the side index with SideUtils.typeMask before each call, and its
 * refresh does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutApi28Impl extends DisplayCutoutApi28Base {
    public DisplayCutoutApi28Impl(DisplayCutoutCompat displayCutoutCompat, WindowInsets windowInsets) {
        super(displayCutoutCompat, windowInsets);
    }

    public DisplayCutoutApi28Impl(DisplayCutoutCompat displayCutoutCompat, DisplayCutoutApi28Impl source) {
        super(displayCutoutCompat, source);
    }

    /**
     * Keeps no cached state, so there is nothing to recompute.
     */
    @Override
    public void refresh() {
    }

    @Override
    public List<Rect> boundingRects(int i) {
        // Recomputed from the insets on each call, so the list reflects only the current window
        // state.
        return insets.getBoundingRects(SideUtils.typeMask(i));
    }

    @Override
    public List<Rect> boundingRectsIgnoringVisibility(int i) {
        // Same as boundingRects, but the rectangles are reported whether or not the matching
        // insets are visible.
        return insets.getBoundingRectsIgnoringVisibility(SideUtils.typeMask(i));
    }
}
