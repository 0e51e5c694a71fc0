/*
 * Modifier-producing lambda with two variants that differ only in the element appended: index 0
 * adds a ClickElement driven by a no-argument action, and any other index adds a
 * ValueChangeElement driven by a one-argument action. Both read an ActionCallback from the
 * composer slot, resolve a styled modifier from it and sheetState, and then chain the element
 * carrying enabled, visible, shape and action. The work sits inside one group so its slot stays at
 * a fixed position.
 */
package unnamed;

public final class ThreeArgContentLambda implements ThreeArgFunction {
    public final int index;
    public final StyleSpec sheetState;
    public final boolean enabled;
    public final boolean visible;
    public final ShapeSpec onClick;
    public final AnyFunction content;

    public ThreeArgContentLambda(StyleSpec sheetState, boolean enabled, boolean visible, ShapeSpec onClick, AnyFunction content, int index) {
        this.index = index;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        int index = this.index;
        AnyFunction content = this.content;
        StyleSpec sheetState = this.sheetState;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ComposeIntrinsic empty = ComposerEmpty.SENTINEL;
        switch (index) {
            case 0: {
                UiModifier modifier1 = (UiModifier) modifier;
                ComposeContext composer1 = (ComposeContext) composer;
                ((Number) flags).intValue();
                ComposeContextImpl impl = (ComposeContextImpl) composer1;
                // Both variants share this group key, and each closes it with endGroup before
                // returning.
                impl.startGroup(-1525724089);
                Object callbackObj = impl.rememberedValue();
                // The slot's stored callback is used, or StringBuilderFactory.create supplies one
                // when the slot is still empty.
                ActionCallback callback = (ActionCallback) (callbackObj == empty ? StringBuilderFactory.create(impl) : callbackObj);
                UiModifier modifier2 = StyleResolver.resolve(companion, callback, sheetState);
                ShapeSpec shape = this.onClick;
                // Variant 0 requires content to be a NoArgAction. Any other type fails this cast.
                NoArgAction fn = (NoArgAction) content;
                boolean enabledValue = this.enabled;
                boolean visibleValue = this.visible;
                // The shared callback is passed to both the style resolution and the click
                // element, so both work from the same callback object.
                UiModifier combined = modifier2.then(new ClickElement(enabledValue, callback, null, false, visibleValue, shape, fn));
                impl.endGroup(false);
                return combined;
            }
            default: {
                UiModifier modifier1 = (UiModifier) modifier;
                ComposeContext composer1 = (ComposeContext) composer;
                ((Number) flags).intValue();
                ComposeContextImpl impl = (ComposeContextImpl) composer1;
                impl.startGroup(-1525724089);
                Object callbackObj = impl.rememberedValue();
                ActionCallback callback = (ActionCallback) (callbackObj == empty ? StringBuilderFactory.create(impl) : callbackObj);
                UiModifier modifier2 = StyleResolver.resolve(companion, callback, sheetState);
                ShapeSpec shape = this.onClick;
                // Here content must be a OneArgAction, since the value-change element passes it
                // the new value.
                OneArgAction fn = (OneArgAction) content;
                boolean enabledValue = this.enabled;
                boolean visibleValue = this.visible;
                UiModifier combined = modifier2.then(new ValueChangeElement(enabledValue, callback, null, false, visibleValue, shape, fn));
                impl.endGroup(false);
                return combined;
            }
        }
    }
}
