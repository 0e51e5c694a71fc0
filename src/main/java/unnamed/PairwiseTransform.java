/*
 * Placement callback that positions one of a PlacementGroup's two item arrays inside that array's
 * box: kind 0 places the second items within the second width and height, any other kind the first
 * items within the first size. Each non-null item is aligned by the group owner's alignment in
 * left-to-right direction; null slots are skipped, so an array with gaps still places the rest.
 */
package unnamed;

public final class PairwiseTransform extends ArityLambda implements ap4 {
    public final int kind;
    public final PlacementGroup group;

    public PairwiseTransform(PlacementGroup placementGroup, int i) {
        super(1);
        this.kind = i;
        this.group = placementGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int i = 0;
        PlacementGroup group = this.group;
        switch (kind) {
            case 0:
                {
                    PlacementReceiver layout = (PlacementReceiver) obj;
                    c28[] items = group.secondItems;
                    int width = group.secondWidth;
                    int height = group.secondHeight;
                    int length = items.length;
                    for (; i < length; i++) {
                        c28 item = items[i];
                        if (item != null) {
                            // Sizes travel packed in a long, width in the high 32 bits and height
                            // in the low 32; masking height with 0xffffffffL stops it
                            // sign-extending over the width, e.g. a 100 by 50 box packs as (100 <<
                            // 32) | 50.
                            long offset = group.owner.alignment.align((long) item.width << 32 | item.height & 0xffffffffL,
                                    (long) width << 32 | height & 0xffffffffL, ex5.Ltr);
                            // The returned offset is unpacked the same way: the high half is x,
                            // the low half is y.
                            PlacementReceiver.placeAtOffset(layout, item, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                        }
                    }
                    return unit;
                }
            default:
                {
                    PlacementReceiver layout = (PlacementReceiver) obj;
                    c28[] items = group.firstItems;
                    int width = group.firstWidth;
                    int height = group.firstHeight;
                    int length = items.length;
                    for (; i < length; i++) {
                        c28 item = items[i];
                        if (item != null) {
                            ef aligner = group.owner.alignment;
                            int itemWidth = item.width;
                            long offset = aligner.align(item.height & 0xffffffffL | (long) itemWidth << 32,
                                    (long) width << 32 | height & 0xffffffffL, ex5.Ltr);
                            PlacementReceiver.placeAtOffset(layout, item, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                        }
                    }
                    return unit;
                }
        }
    }
}
