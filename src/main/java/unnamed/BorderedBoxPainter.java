/*
 * Stores every argument of one BorderedBox call so the call can be run again later. invoke takes a
 * composer and an integer it unboxes but ignores. It then calls BorderedBoxComposables.BorderedBox
 * with the stored fields and flags built from repeatCount.
 */
package unnamed;

public final class BorderedBoxPainter implements BinaryLambda {
    public final MergeableVisitor shape;
    public final BinaryLambda backgroundColor;
    public final BinaryLambda borderColor;
    public final CardShape borderStroke;
    public final long cornerRadius;
    public final long padding;
    public final long shadowOffset;
    public final long shadowBlur;
    public final ComposableBlock contentBuilder;
    /**
     * Holds the flag bits handed to ChangedFlags.update in invoke; nothing in this class counts
     * repetitions with it.
     */
    public final int repeatCount;

    public BorderedBoxPainter(MergeableVisitor mergeableVisitor, BinaryLambda binaryLambda, BinaryLambda binaryLambda2, CardShape cardShape, long j, long j2, long j3, long j4, ComposableBlock composableBlock, int i) {
        this.shape = mergeableVisitor;
        this.backgroundColor = binaryLambda;
        this.borderColor = binaryLambda2;
        this.borderStroke = cardShape;
        this.cornerRadius = j;
        this.padding = j2;
        this.shadowOffset = j3;
        this.shadowBlur = j4;
        this.contentBuilder = composableBlock;
        this.repeatCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before ChangedFlags.update, so the replayed call always
        // sees that low bit set whatever the caller passed.
        BorderedBoxComposables.BorderedBox(this.shape, this.backgroundColor, this.borderColor, this.borderStroke, this.cornerRadius, this.padding, this.shadowOffset, this.shadowBlur, this.contentBuilder, composer, ChangedFlags.update(this.repeatCount | 1));
        return UnitValue.INSTANCE;
    }
}
