/*
 * A two-argument callback that, when invoked with a Composer, calls one of three composable
 * functions with the stored value and modifier, chosen by kind.
 */
package unnamed;

public final class ModifierAction implements BinaryLambda {
    public final int kind;
    public final float value;
    public final MergeableVisitor modifier;

    public ModifierAction(MergeableVisitor modifier, float value, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * Fixes kind at 2, which falls to the default branch in invoke; the int argument is ignored.
     */
    public ModifierAction(float value, int unused, MergeableVisitor modifier) {
        this.kind = 2;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MergeableVisitor modifier = this.modifier;
        float value = this.value;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                CameraSettingItemsKt.showProgressBar(value, BitFlags.updateFlags(7), composer, modifier);
                return unitValue;
            case 1:
                ContinuationRunner.draw(value, BitFlags.updateFlags(7), composer, modifier);
                return unitValue;
            // Any kind other than 0 or 1 lands here. This branch passes update flags 49, where the
            // other two pass 7.
            default:
                CameraComposables.AspectRatioBox(value, BitFlags.updateFlags(49), composer, modifier);
                return unitValue;
        }
    }
}
