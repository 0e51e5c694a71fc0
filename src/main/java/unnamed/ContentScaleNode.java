/*
 * Sizes and draws a Painter as a modifier node. measure narrows the incoming constraints to the
 * painter's size scaled by contentScale, and the four intrinsic methods do the same along one
 * axis. draw places the scaled painter with alignment and then draws the node's content.
 * computeScaledSize and constrainScaledSize serve all of these, so painter, contentScale and
 * alignment must be set before any call. Sizes are two floats packed into a long, and constraints
 * are packed ints.
 */
package unnamed;

public final class ContentScaleNode extends ModifierNode2 implements DrawModifier, IntrinsicMeasurePolicy {
    public ColorFilter colorFilter;
    public Painter painter;
    public Aligner alignment;
    public ContentScale contentScale;
    /**
     * alpha and colorFilter go to painter.draw unchanged.
     */
    public float alpha;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        DrawingContext drawContext = contentDrawScope.drawContext;
        long scaledSize = this.computeScaledSize(drawContext.getSize());
        Aligner aligner = this.alignment;
        RangeSupport rangeSupport = RangeSupportKt.DEFAULT;
        // Sizes are packed as two rounded ints: width in the high half, height in the low half.
        long l = (long) CoroutineUtilsKt.roundFloatToInt(PackedVector2.getX(scaledSize)) << 32 | CoroutineUtilsKt.roundFloatToInt(PackedVector2.getY(scaledSize)) & 0xFFFFFFFFL;
        long size = drawContext.getSize();
        long offset = aligner.align(l, (long) CoroutineUtilsKt.roundFloatToInt(PackedVector2.getX(size)) << 32 | CoroutineUtilsKt.roundFloatToInt(PackedVector2.getY(size)) & 0xFFFFFFFFL, contentDrawScope.getLayoutDirection());
        // The offset unpacks the same way: x is the high 32 bits and y the low, both ints widened
        // to float.
        float f = (int) (offset >> 32);
        float f2 = (int) (offset & 0xFFFFFFFFL);
        ((Subscription) drawContext.transform.canvas).translate(f, f2);
        this.painter.draw(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        ((Subscription) drawContext.transform.canvas).translate(-f, -f2);
        contentDrawScope.drawContent();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int n) {
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            int n2 = measurable.minIntrinsicWidth(Constraints.maxHeight(this.constrainScaledSize(InsetsFactory.constraints(0, 0, 0, n, 7))));
            return Math.max(CoroutineUtilsKt.roundFloatToInt(PackedVector2.getX(this.computeScaledSize(Offsets.pack(n2, n)))), n2);
        }
        return measurable.minIntrinsicWidth(n);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(LazyScope lazyScope, Measurable measurable, long l) {
        PlacedItem placedItem = measurable.measure(this.constrainScaledSize(l));
        int n = placedItem.width;
        int n2 = placedItem.height;
        LayoutOperation layoutOperation = new LayoutOperation(placedItem, 5);
        return lazyScope.layout(n, n2, DefaultFrameAsset.CENTER, layoutOperation);
    }

    /**
     * Returns 0 for an unspecified destination. It returns l unchanged for the sentinel painter
     * size or a non-finite scale factor, and the source size times the factor otherwise. Example:
     * a 50×25 source with a factor of 4 on both axes gives 200×100.
     */
    public final long computeScaledSize(long l) {
        if (PackedVector2.isUnspecified(l)) {
            return 0L;
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        if (intrinsicSize != 9205357640488583168L) {
            // Missing intrinsic dimensions fall back to the destination size.
            float width = PackedVector2.getX(intrinsicSize);
            float f = Float.isInfinite(width) || Float.isNaN(width) ? PackedVector2.getX(l) : width;
            float height = PackedVector2.getY(intrinsicSize);
            long srcSize = Offsets.pack(f, Float.isInfinite(height) || Float.isNaN(height) ? PackedVector2.getY(l) : height);
            long scaleFactor = this.contentScale.scaleFactor(srcSize, l);
            int unused = FloatConstants.DEFAULT;
            // scaleFactor packs the x and y factors as raw float bits in its high and low halves.
            float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
            if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
                float scaleY = Float.intBitsToFloat((int) (0xFFFFFFFFL & scaleFactor));
                if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                    return Scales.scale(srcSize, scaleFactor);
                }
            }
        }
        return l;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int n) {
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            int n2 = measurable.maxIntrinsicWidth(Constraints.maxHeight(this.constrainScaledSize(InsetsFactory.constraints(0, 0, 0, n, 7))));
            return Math.max(CoroutineUtilsKt.roundFloatToInt(PackedVector2.getX(this.computeScaledSize(Offsets.pack(n2, n)))), n2);
        }
        return measurable.maxIntrinsicWidth(n);
    }

    /**
     * Leaves l as it is when both axes are fixed. Otherwise it picks a target size, scales it and
     * rounds it. The result, constrained to l, becomes the new minimum width and height, and l's
     * maximums are kept.
     */
    public final long constrainScaledSize(long l) {
        boolean bl = Constraints.isWidthFixed(l);
        boolean bl2 = Constraints.isHeightFixed(l);
        if (!bl || !bl2) {
            int bounded;
            if (Constraints.isWidthBounded(l) && Constraints.isHeightBounded(l)) {
                bounded = 1;
            } else {
                bounded = 0;
            }
            long intrinsicSize = this.painter.getIntrinsicSize();
            if (intrinsicSize != 9205357640488583168L) {
                float f;
                int n;
                float f2;
                // When both axes are bounded and one is fixed, the target is the full maximum
                // size. Otherwise it is the intrinsic size coerced into l's range, using the
                // minimum for any non-finite dimension.
                if (bounded != 0 && (bl || bl2)) {
                    f = Constraints.maxWidth(l);
                    n = Constraints.maxHeight(l);
                    f2 = n;
                } else {
                    float width = PackedVector2.getX(intrinsicSize);
                    float height = PackedVector2.getY(intrinsicSize);
                    if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                        RangeSupport rangeSupport = RangeSupportKt.DEFAULT;
                        f = RangesKt.coerceIn(width, Constraints.minWidth(l), Constraints.maxWidth(l));
                    } else {
                        f = Constraints.minWidth(l);
                    }
                    if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                        RangeSupport rangeSupport = RangeSupportKt.DEFAULT;
                        f2 = RangesKt.coerceIn(height, Constraints.minHeight(l), Constraints.maxHeight(l));
                    } else {
                        n = Constraints.minHeight(l);
                        f2 = n;
                    }
                }
                long scaledSize = this.computeScaledSize(Offsets.pack(f, f2));
                float scaledWidth = PackedVector2.getX(scaledSize);
                float scaledHeight = PackedVector2.getY(scaledSize);
                return Constraints.copy(l, InsetsFactory.constrainWidth(CoroutineUtilsKt.roundFloatToInt(scaledWidth), l), 0, InsetsFactory.constrainHeight(CoroutineUtilsKt.roundFloatToInt(scaledHeight), l), 0, 10);
            }
            // A painter reporting the sentinel fills bounded constraints by raising both minimums
            // to the maximums. Unbounded constraints come back unchanged.
            if (bounded != 0) {
                return Constraints.copy(l, Constraints.maxWidth(l), 0, Constraints.maxHeight(l), 0, 10);
            }
        }
        return l;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int n) {
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            int n2 = measurable.maxIntrinsicHeight(Constraints.maxWidth(this.constrainScaledSize(InsetsFactory.constraints(0, n, 0, 0, 13))));
            return Math.max(CoroutineUtilsKt.roundFloatToInt(PackedVector2.getY(this.computeScaledSize(Offsets.pack(n, n2)))), n2);
        }
        return measurable.maxIntrinsicHeight(n);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int n) {
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            int n2 = measurable.minIntrinsicHeight(Constraints.maxWidth(this.constrainScaledSize(InsetsFactory.constraints(0, n, 0, 0, 13))));
            return Math.max(CoroutineUtilsKt.roundFloatToInt(PackedVector2.getY(this.computeScaledSize(Offsets.pack(n, n2)))), n2);
        }
        return measurable.minIntrinsicHeight(n);
    }
}
