/*
 * Offset spec wrapper that subtracts an integer amount, read from a provider on each call, before
 * handing the values to a delegate spec. The offset is reduced unless the direction is
 * right-to-left, and the container size is reduced in every case.
 */
package unnamed;

public final class RtlOffsetAdjuster implements OffsetSpec {
    public final OffsetSpec delegate;
    public final LayoutDirection layoutDirection;
    public final Function0 offsetProvider;
    public final boolean subtractOffset;

    public RtlOffsetAdjuster(Function0 offsetProvider, LayoutDirection layoutDirection, boolean subtractOffset, OffsetSpec delegate) {
        this.offsetProvider = offsetProvider;
        this.layoutDirection = layoutDirection;
        this.subtractOffset = subtractOffset;
        this.delegate = delegate;
    }

    @Override // unnamed.OffsetSpec
    public final float measureOffset(float offset, float size, float containerSize) {
        // The provider runs on every measurement, so a changing value is picked up each time.
        int intValue = ((Number) this.offsetProvider.invoke()).intValue();
        float adjusted = offset;
        // Offset dikurangi kecuali arah RTL, atau selalu bila subtractOffset aktif.
        if (this.subtractOffset || this.layoutDirection != LayoutDirection.Rtl) {
            adjusted -= intValue;
        }
        // Example: offset 100, provider value 20, container 500 in left-to-right gives the
        // delegate 80 and 480; in right-to-left without subtractOffset it gets 100 and 480.
        return this.delegate.measureOffset(adjusted, size, containerSize - intValue);
    }
}
