/*
 * Places PlacedItem children by packing two ints into one long, with the first int in the high 32
 * bits and the second in the low 32 bits. The item's own offset is added with IntOffset.plus, and
 * the sum goes to placeAt together with an alpha and an optional layer block. Every helper calls
 * applyLayer first, so the item sees this placer's needsRelayout flag before it is placed. The
 * "Relative" helpers mirror the high half when getLayoutDirection is not Ltr and getWidth is
 * nonzero, so subclasses must supply both values.
 */
package unnamed;

public abstract class AbstractPlaceable implements Density {
    /**
     * applyLayer copies this onto each LayerAwareRange item before it is placed.
     */
    public boolean needsRelayout;

    public abstract Size getMeasureScope();

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    public float adjustAlpha(Paint paint, float alpha) {
        return alpha;
    }

    /**
     * Items that are not a LayerAwareRange are placed without any layer flag being set.
     */
    public final void applyLayer(PlacedItem measurable) {
        if (measurable instanceof LayerAwareRange range) {
            range.setLayer(this.needsRelayout);
        }
    }

    public static void placeAtPacked(AbstractPlaceable $this, PlacedItem topLeft, long measurable) {
        $this.applyLayer(topLeft);
        topLeft.placeAt(IntOffset.plus(measurable, topLeft.offset), 0.0f, null);
    }

    public static void placeWithDefaultLayer(AbstractPlaceable $this, PlacedItem topLeft, long alpha) {
        LayerBlock layerBlock = PlacementDefaults.DefaultLayerBlock;
        $this.applyLayer(topLeft);
        topLeft.placeAt(IntOffset.plus(alpha, topLeft.offset), 0.0f, layerBlock);
    }

    public static void placeRelativePacked(AbstractPlaceable $this, PlacedItem topLeft, long measurable) {
        LayerBlock layerBlock = PlacementDefaults.DefaultLayerBlock;
        // The packed value's low 32 bits land in rawX and its high 32 bits in rawY, and only the
        // high half is mirrored below.
        int rawX = (int) (4294967295L & measurable);
        int rawY = (int) (measurable >> 32);
        long rawPosition;

        if ($this.getLayoutDirection() != LayoutDirection.Ltr && $this.getWidth() != 0) {
            // Mirrors within the parent: with width 100, measuredWidth 30 and a high half of 10,
            // the new high half is 100 - 30 - 10 = 60.
            rawY = ($this.getWidth() - topLeft.measuredWidth) - rawY;
            rawPosition = (((long) rawY & 0xFFFFFFFFL) << 32) | (((long) rawX) & 0xFFFFFFFFL);
        } else {
            rawPosition = measurable;
        }
        $this.applyLayer(topLeft);
        topLeft.placeAt(IntOffset.plus(rawPosition, topLeft.offset), 0.0f, layerBlock);
    }

    public static void placeAtOffset(AbstractPlaceable $this, PlacedItem topLeft, int measurable, int modifier) {
        $this.placeWithAlpha(topLeft, measurable, modifier, 0.0f);
    }

    public static void placeWithLayer(AbstractPlaceable $this, PlacedItem topLeft, int measurable, int y, UnaryLambda modifier, int size) {
        // When size has the 8 bit set, the layer block counts as omitted and the default block
        // replaces whatever modifier holds.
        if ((size & 8) != 0) {
            modifier = PlacementDefaults.DefaultLayerBlock;
        }
        long rawValue = (((long) measurable) << 32) | (((long) y) & 0xFFFFFFFFL);
        $this.applyLayer(topLeft);
        topLeft.placeAt(IntOffset.plus(rawValue, topLeft.offset), 0.0f, modifier);
    }

    public static void placeRelativeOffset(AbstractPlaceable $this, PlacedItem topLeft, int measurable, int y) {
        long rawValue = (((long) measurable) << 32) | (((long) y) & 0xFFFFFFFFL);
        UnaryLambda layerBlock = null;

        if ($this.getLayoutDirection() != LayoutDirection.Ltr && $this.getWidth() != 0) {
            // Applies the same mirroring as placeRelativePacked, reading the high half back out of
            // rawValue and keeping the low half as it is; no layer block is passed.
            int initialOffsetX = ($this.getWidth() - topLeft.measuredWidth) - (int) (rawValue >> 32);
            rawValue = (((long) (rawValue & 0xFFFFFFFFL)) & 0xFFFFFFFFL) | (((long) initialOffsetX) << 32);
        }

        $this.applyLayer(topLeft);
        topLeft.placeAt(IntOffset.plus(rawValue, topLeft.offset), 0.0f, layerBlock);
    }

    public static void placeRelativeWithLayer(AbstractPlaceable $this, PlacedItem topLeft, int measurable, int y, UnaryLambda modifier, int size) {
        if ((size & 8) != 0) {
            modifier = PlacementDefaults.DefaultLayerBlock;
        }

        long rawValue = (((long) measurable) << 32) | (((long) y) & 0xFFFFFFFFL);

        if ($this.getLayoutDirection() != LayoutDirection.Ltr && $this.getWidth() != 0) {
            int initialOffsetX = ($this.getWidth() - topLeft.measuredWidth) - (int) (rawValue >> 32);
            rawValue = (((long) (rawValue & 0xFFFFFFFFL)) & 0xFFFFFFFFL) | (((long) initialOffsetX) << 32);
        }

        $this.applyLayer(topLeft);
        topLeft.placeAt(IntOffset.plus(rawValue, topLeft.offset), 0.0f, modifier);
    }

    public final void placeWithAlpha(PlacedItem placeable, int x, int y, float alpha) {
        // Unlike the static helpers, this passes the caller's alpha and no layer block;
        // placeAtOffset calls it with alpha 0.
        long rawValue = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
        applyLayer(placeable);
        placeable.placeAt(IntOffset.plus(rawValue, placeable.offset), alpha, null);
    }
}
