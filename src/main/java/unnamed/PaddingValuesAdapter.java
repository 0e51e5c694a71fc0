/*
 * Exposes a PaddingSource as an InsetsSource by converting each side's padding to whole pixels
 * with the density passed in. Left and right also take the layout direction; top and bottom do
 * not. Equality and hashing delegate to the wrapped source, so two adapters over equal sources
 * compare equal.
 */
package unnamed;

public final class PaddingValuesAdapter implements InsetsSource {
    public final PaddingSource padding;

    public PaddingValuesAdapter(PaddingSource paddingSource) {
        this.padding = paddingSource;
    }

    @Override
    public final int topInset(PixelDensity density) {
        return density.toPixels(this.padding.topPadding());
    }

    @Override
    public final int rightInset(PixelDensity density, DirectionMode direction) {
        return density.toPixels(this.padding.rightPadding(direction));
    }

    @Override
    public final int bottomInset(PixelDensity density) {
        return density.toPixels(this.padding.bottomPadding());
    }

    @Override
    public final int leftInset(PixelDensity density, DirectionMode direction) {
        return density.toPixels(this.padding.leftPadding(direction));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingValuesAdapter)) {
            return false;
        }
        return ObjectsUtil.areEqual(((PaddingValuesAdapter) obj).padding, this.padding);
    }

    public final int hashCode() {
        return this.padding.hashCode();
    }

    /**
     * Always formats with Ltr, in left, top, right, bottom order, so values that differ under
     * right-to-left layout are not shown.
     */
    public final String toString() {
        DirectionMode direction = DirectionMode.Ltr;
        PaddingSource paddingSource = this.padding;
        return "PaddingValues(" + Dimension.format(paddingSource.leftPadding(direction)) + ", " + Dimension.format(paddingSource.topPadding()) + ", " + Dimension.format(paddingSource.rightPadding(direction)) + ", " + Dimension.format(paddingSource.bottomPadding()) + ")";
    }
}
