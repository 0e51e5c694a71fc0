/*
 * Placement callback for a row of three measured children: the leading item at the start, the
 * center item after it, and the trailing item flush against the end minus padding. Each child is
 * centered vertically within containerHeight. The center item's x is pushed right past the leading
 * item, or left so that it ends before the trailing item.
 */
package unnamed;

public final class ThreeItemRowLayout implements Function1 {
    public final MeasuredChild leadingItem;
    public final int spacings;
    public final int containerHeight;
    public final MeasuredChild centerItem;
    public final MeasuredChild trailingItem;
    public final long outerConstraints;
    public final int endPadding;

    public ThreeItemRowLayout(MeasuredChild leadingItem, int spacings, int containerHeight, MeasuredChild centerItem, MeasuredChild trailingItem, long outerConstraints, int endPadding, DefaultsMarker defaultsMarker, int flags, int mask) {
        this.leadingItem = leadingItem;
        this.spacings = spacings;
        this.containerHeight = containerHeight;
        this.centerItem = centerItem;
        this.trailingItem = trailingItem;
        this.outerConstraints = outerConstraints;
        this.endPadding = endPadding;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        AbstractPlaceable layout = (AbstractPlaceable) obj;
        MeasuredChild leading = this.leadingItem;
        // Integer division centers the child and rounds down: a container of 48 and a child of 21
        // give y 13.
        int centeredY = (this.containerHeight - leading.height) / 2;
        AbstractPlaceable.placeRelativeOffset(layout, leading, this.spacings, centeredY);
        // The edge the center item must clear is the larger of the layout's width dimension and
        // the leading item's width.
        int max = Math.max(layout.getDimension(DimensionKeys.WIDTH), leading.width);
        MeasuredChild trailing = this.trailingItem;
        int i = trailing.width;
        MeasuredChild center = this.centerItem;
        int i2 = center.width;
        long j = this.outerConstraints;
        int maxWidth = Constraints.maxWidth(j);
        // The direction comparison is false, so the factor is 1 + (-1) = 0 and round starts at 0
        // for any maxWidth.
        int round = Math.round((1.0f + (HorizontalDirection.Ltr != HorizontalDirection.Ltr ? -1.0f * -1.0f : -1.0f)) * ((maxWidth - i2) / 2.0f));
        if (round < max) {
            // With round at 0 this reduces to max + spacings: for example, max 40 and spacings 8
            // place the center item at x 48.
            round = (max - round) + this.spacings + round;
        } else {
            int i3 = center.width;
            if (i3 + round > Constraints.maxWidth(j) - i) {
                // Moves the center item so its right edge sits at the start of the trailing slot,
                // then adds spacings. For example, maxWidth 300, trailing 40 and center 280 give
                // 300 - 40 - 280 + 8 + 0 = -12.
                round = (Constraints.maxWidth(j) - i) - (round + i3) + this.spacings + round;
            }
        }
        int centeredY2 = (this.containerHeight - center.height) / 2;
        AbstractPlaceable.placeRelativeOffset(layout, center, round, centeredY2);
        int centeredY3 = (this.containerHeight - trailing.height) / 2;
        // Trailing x is maxWidth minus the item's width minus endPadding; for example, 300 - 40 -
        // 16 = 244.
        AbstractPlaceable.placeRelativeOffset(layout, trailing, (Constraints.maxWidth(j) - trailing.width) - this.endPadding, centeredY3);
        return UnitValue.INSTANCE;
    }
}
