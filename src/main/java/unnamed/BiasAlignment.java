/*
 * Computes where a child sits inside its parent. Both sizes arrive packed, with the width in the
 * upper 32 bits and the height in the lower 32, and the offset comes back packed the same way,
 * with x high and y low. equals, hashCode and toString depend only on the two biases.
 */
package unnamed;

/**
 * Positions a child inside its parent by a horizontal and a vertical bias, where -1 is the
 * start/top edge, 0 the center and 1 the end/bottom edge. The horizontal bias is mirrored
 * when the direction is not left-to-right.
 */
public final class BiasAlignment implements TimeInterpolator {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(final float horizontalBias, final float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long interpolate(final long childSize, final long parentSize, final Easing easing) {
        final int width = (int) (parentSize >> 32);
        final int height = (int) (parentSize & 0xffffffffL);
        final int width2 = (int) (childSize >> 32);
        final int height2 = (int) (childSize & 0xffffffffL);
        // This is half the free space, kept as a float so an odd difference keeps its half pixel.
        // It is negative when the child is larger than the parent.
        final float centerX = (width - width2) / 2f;
        final float centerY = (height - height2) / 2f;
        final float resolvedHorizontalBias = (Easing.Ltr == easing) ? horizontalBias : -1 * horizontalBias;

        // Example: with parent width 100 and child width 40, centerX is 30, so bias -1 gives 0,
        // bias 0 gives 30 and bias 1 gives 60. Outside Ltr a bias of 1 becomes -1, which gives 0.
        final float x = centerX * (1 + resolvedHorizontalBias);
        final float y = centerY * (1 + verticalBias);
        // y is masked to 32 bits so that a negative y does not fill the x half with sign bits.
        return ((long) Math.round(x) << 32) | (Math.round(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;

        BiasAlignment that = (BiasAlignment) other;
        if (Float.compare(that.horizontalBias, horizontalBias) != 0) return false;
        return Float.compare(that.verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(horizontalBias);
        result = 31 * result + Float.hashCode(verticalBias);
        return result;
    }

    @Override
    public String toString() {
        return "BiasAlignment(" +
                "horizontalBias=" + horizontalBias +
                ", verticalBias=" + verticalBias +
                ')';
    }
}
