/*
 * An immutable pair holding a ModelEntry and a PeriodSource side by side.
 */
package unnamed;

public final class ModelPair {

    public final ModelEntry left;
    public final PeriodSource right;

    public ModelPair(ModelEntry left, PeriodSource right) {
        this.left = left;
        this.right = right;
    }
}
