/*
 * Positions content horizontally by delegating to a ScaleValueB alignment, and compares instances
 * by that alignment.
 */
package unnamed;

public final class HorizontalAlignModifier implements AlignmentProvider {
    public final ScaleValueB alignment;

    public HorizontalAlignModifier(ScaleValueB scaleValueB) {
        this.alignment = scaleValueB;
    }

    @Override
    public final int calculateOffset(LayoutScopeInfo layoutInfo, long packedSize, int i, IntSink intSink) {
        // The upper 32 bits of packedSize are passed to align as the size, together with i and the
        // sink.
        return this.alignment.align(i, (int) (packedSize >> 32), intSink);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (!(obj instanceof HorizontalAlignModifier) || !this.alignment.equals(((HorizontalAlignModifier) obj).alignment)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ')';
    }
}
