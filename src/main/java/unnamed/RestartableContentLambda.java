/*
 * Captures every argument of a card or button call so the composable can be re-run later against a
 * composer. invoke takes the composer as its first argument, ignores the second, and dispatches on
 * variant: 0 calls the card composable, any other value the button composable. Both calls receive
 * the stored arguments and return the unit instance.
 */
package unnamed;

public final class RestartableContentLambda implements BinaryLambda {
    /**
     * 0 selects the card; every other value selects the button.
     */
    public final int variant;
    public final NoArgFunction onClick;
    public final ComposableContent content;
    public final MergeableVisitor modifier;
    public final BinaryLambda firstSlot;
    public final BinaryLambda secondSlot;
    public final BinaryLambda thirdSlot;
    public final BinaryLambda fourthSlot;
    public final CardShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final FeatureFlags3 featureFlags;
    /**
     * Change flags from the original call; bit 1 is forced on before re-running.
     */
    public final int changed;
    /**
     * Run through updateFlags for the card variant but handed to the button variant unchanged.
     */
    public final int changedOrDefault;

    public RestartableContentLambda(NoArgFunction onClick, ComposableContent content, MergeableVisitor modifier,
            BinaryLambda firstSlot, BinaryLambda secondSlot, BinaryLambda thirdSlot, BinaryLambda fourthSlot,
            CardShape shape, long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, FeatureFlags3 featureFlags, int changed, int changedOrDefault, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.featureFlags = featureFlags;
        this.changed = changed;
        this.changedOrDefault = changedOrDefault;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0:
                {
                    TreeComposer composer = (TreeComposer) object;
                    // Bit 1 is forced before updateFlags, e.g. changed 6 becomes 7.
                    int flags = BitFlags.updateFlags(changed | 1);
                    int flags1 = BitFlags.updateFlags(changedOrDefault);
                    CardComposables.card(onClick, content, modifier, firstSlot, secondSlot, thirdSlot, fourthSlot,
                            shape, containerColor, contentColor, disabledContainerColor, disabledContentColor,
                            featureFlags, composer, flags, flags1);
                    return unit;
                }
            default:
                {
                    TreeComposer composer = (TreeComposer) object;
                    int flags = BitFlags.updateFlags(changed | 1);
                    ButtonComposables.button(onClick, content, modifier, firstSlot, secondSlot, thirdSlot, fourthSlot,
                            shape, containerColor, contentColor, disabledContainerColor, disabledContentColor,
                            featureFlags, composer, flags, changedOrDefault);
                    return unit;
                }
        }
    }
}
