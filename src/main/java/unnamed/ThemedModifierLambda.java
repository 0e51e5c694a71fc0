/*
 * Combines a style, an enabled flag, a shape and an action into a modifier each time it is invoked
 * with a receiver, a composer and a change mask. It obtains an action callback through the
 * composer, creating one when the composer returns its empty marker. It then applies the style
 * with that callback to the companion modifier and combines the result with a parameter object
 * that carries the callback, the flag, the shape and the action.
 */
package unnamed;

public final class ThemedModifierLambda implements ThreeArgFunction {
    public final StyleSpec style;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final UnitFunction onAction;

    public ThemedModifierLambda(StyleSpec style, boolean enabled, ShapeSpec shape, UnitFunction onAction) {
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        MergeableVisitor receiver = (MergeableVisitor) receiverArg;
        ((Number) changedArg).intValue();
        es4 composer = (es4) composerArg;
        composer.f0(-1525724089);
        Object result = composer.R();
        // A new callback is created only when R returns the empty marker; otherwise R's result is
        // cast and reused.
        ActionCallback actionCallback = result == ComposerEmpty.INSTANCE
                ? StringBuilderFactory.create(composer)
                : (ActionCallback) result;

        ActionCallback callback = actionCallback;

        MergeableVisitor rememberColor = ModifierCompanion.INSTANCE;
        MergeableVisitor modifier = StyleResolver.apply(rememberColor, callback, this.style);

        StyleParams params = new StyleParams(callback, null, false, this.enabled, null, this.shape, this.onAction);
        receiver = modifier.combineWith(params);
        boolean enabled = false;
        composer.r(enabled);
        return receiver;
    }
}
