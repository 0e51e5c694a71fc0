/*
 * Computes an IntOffset from two fractional values of a ClassicTextLayoutState: each is shifted by
 * 0.5 so that 0.5 maps to zero, then scaled by the width or height factor and rounded. kind 0
 * reads topMargin and bottomMargin, and any other kind reads centerAnchor and edgeAnchor. The
 * values are read on each invoke, so later changes in the state show in the next offset.
 */
package unnamed;

public final class OffsetCalculator implements Function1 {
    public final int kind;
    public final ClassicTextLayoutState sizeSource;
    public final float widthScale;
    public final float heightScale;

    public OffsetCalculator(ClassicTextLayoutState classicTextLayoutState, float f, float f2, int i) {
        this.kind = i;
        this.sizeSource = classicTextLayoutState;
        this.widthScale = f;
        this.heightScale = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        Density density = (Density) obj;
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
        switch (this.kind) {
            case 0:
                // With topMargin 0.75 and widthScale 200, (0.75-0.5)*200 = 50, so x is 50; a
                // margin below 0.5 gives a negative x.
                int topX = CoroutineUtilsKt.roundFloatToInt((this.sizeSource.topMargin.floatValue() - 0.5f) * this.widthScale);
                // Masking y to its low 32 bits stops a negative y, whose sign bits are all set,
                // from overwriting x in the high half; y = -10 becomes 0xFFFFFFF6 beside x.
                long topPacked = CoroutineUtilsKt.roundFloatToInt((this.sizeSource.bottomMargin.floatValue() - 0.5f) * this.heightScale) & 0xffffffffL | (long) topX << 32;
                return new IntOffset(topPacked);
            default:
                int centerX = CoroutineUtilsKt.roundFloatToInt((this.sizeSource.centerAnchor.floatValue() - 0.5f) * this.widthScale);
                long centerPacked = CoroutineUtilsKt.roundFloatToInt((this.sizeSource.edgeAnchor.floatValue() - 0.5f) * this.heightScale) & 0xffffffffL | (long) centerX << 32;
                return new IntOffset(centerPacked);
        }
    }
}
