/*
 * Measures one child at a fixed size, then shrinks the whole box to fit the incoming constraints.
 * The child width comes from scope.D0(320) and its height from that width divided by a fixed
 * factor. The child is measured at exactly that size. A single scale no greater than 1 then fits
 * it into the available width and height, and PlacementBlock receives the measured child and that
 * scale for placement.
 */
package unnamed;

import java.util.List;

public final class AspectRatioMeasurePolicy implements zi6 {
    public final float maxHeight;

    public AspectRatioMeasurePolicy(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public final aj6 b(bj6 scope, List measurables, long constraints) {
        measurables.getClass();
        int width = scope.D0(320.0F);
        float widthPx = width;
        float ratio = PreviewMetrics.RATIO;
        int height = li6.g(widthPx / 0.4712042F);
        ti6 measurable = (ti6) oz1.i0(measurables);
        if (((height < 0 ? 0 : 1) & (width >= 0 ? 1 : 0)) == 0) {
            wf5.a("width and height must be >= 0");
        }
        c28 placeable = measurable.x(l82.h(width, width, height, height));
        float maxHeight = this.maxHeight;
        int availableHeight = a73.b(maxHeight, Float.POSITIVE_INFINITY) ? k82.g(constraints) : Math.min(k82.g(constraints), scope.D0(maxHeight));
        float widthScale = k82.h(constraints) / widthPx;
        float heightPx = height;
        // shrink to fit the available space, never enlarge
        float scale = Math.min(1.0F, Math.min(widthScale, availableHeight / heightPx));
        // Guards against a negative scale, so the reported scaled width and height are never below
        // zero.
        if (scale < 0.0F) {
            scale = 0.0F;
        }
        int scaledWidth = li6.g(widthPx * scale);
        int scaledHeight = li6.g(heightPx * scale);
        PlacementBlock block = new PlacementBlock(placeable, scale, 0);
        return scope.S(scaledWidth, scaledHeight, ci3.a, block);
    }
}
