/*
 * Builds layout modifier chains. Each helper appends one new element to the given modifier through
 * combineWith and returns the combined chain.
 */
package unnamed;

public final class ModifierExt {

    public static final ModifierExt INSTANCE = new ModifierExt();

    public final MergeableVisitor align(MergeableVisitor modifierRef, ModifierRef modifierRef2) {
        return modifierRef.combineWith(new Align(modifierRef2));
    }

    public static MergeableVisitor weight(MergeableVisitor modifierRef, float f) {
        // Zero, negative and NaN weights are rejected, since NaN fails the comparison; positive
        // infinity is clamped to Float.MAX_VALUE.
        if (!(f > 0.0)) {
            ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        return modifierRef.combineWith(new LayoutDataElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
    }
}
