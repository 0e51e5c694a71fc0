/*
 * Layout modifier node that measures by calling a replaceable three-argument block. It passes the
 * packed constraints wrapped in a k82 and casts the result to MeasureOutcome.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNode2 implements IntrinsicMeasurePolicy {

    /**
     * Must be set before measure runs, because measure invokes it without a null check.
     */
    public ThreeArgFunction measureBlock;

    @Override
    public final MeasureOutcome measure(LazyScope scope, Density2 measurable, long packedConstraints) {
        return (MeasureOutcome) this.measureBlock.invoke(scope, measurable, new k82(packedConstraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
