/*
 * Singleton that attaches a layout weight and fill flag to a modifier.
 */
package unnamed;

public final class WeightModifier implements BoxScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override // unnamed.BoxScope
    public final MergeableVisitor weight(MergeableVisitor modifier, float weight, boolean fill) {
        // The negated comparison also rejects NaN, not just zero and negatives.
        if (!(weight > 0.0d)) {
            RequireHelper.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to the largest finite float.
        if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
        }
        return modifier.combineWith(new LayoutDataElement(weight, fill));
    }
}
