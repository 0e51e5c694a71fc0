package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ThemedModifierLambda implements Function3 {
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
        Modifier receiver = (Modifier) receiverArg;
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1525724089);
        Object result = composer.rememberedValue();
        // When the stored value is ComposerEmpty.INSTANCE, a new ActionCallback is created.
        // Otherwise the stored callback is reused.
        ActionCallback actionCallback = result == ComposerEmpty.INSTANCE
                ? StringBuilderFactory.create(composer)
                : (ActionCallback) result;

        ActionCallback callback = actionCallback;

        Modifier rememberColor = ModifierCompanion.INSTANCE;
        Modifier modifier = StyleResolver.apply(rememberColor, callback, this.style);

        // The params get the same callback that StyleResolver received, so both parts of the
        // result share one ActionCallback.
        StyleParams params = new StyleParams(callback, null, false, this.enabled, null, this.shape, this.onAction);
        receiver = modifier.combineWith(params);
        boolean enabled = false;
        composer.r(enabled);
        return receiver;
    }
}
