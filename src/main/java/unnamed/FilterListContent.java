/*
 * Composable content lambda that lays out a full-width lazy list. Its item content is a
 * FilterListItems built from the captured items, enabled flag, text and click callback. Both
 * switch branches share the same layout and differ only in the variant number passed to
 * FilterListItems. Variant 0 takes the first branch and any other value takes the default branch.
 */
package unnamed;

import java.util.List;

public final class FilterListContent implements BinaryLambda {
    /**
     * Selects the switch branch in invoke. Only 0 gets its own branch, and every other value
     * behaves like 1.
     */
    public final int variant;
    public final List items;
    public final boolean enabled;
    public final String text;
    public final Function1 onClick;

    public FilterListContent(List items, boolean enabled, String text, Function1 onClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.a;
        EmptyMarker empty = ComposerEmpty.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.a;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldRun is false only when the low two bits of the flags equal 2.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, shouldRun)) {
                    Modifier modifier = BorderColors.e(modifierCompanion, 1.0f);
                    PaddingSpec contentPadding = PaddingHelpers.a(2.0f, 0.0f, 2);
                    ButtonDefaultsParams arrangement = new ButtonDefaultsParams(8.0f, true, new ColorParams(26));
                    List items = this.items;
                    // Each captured value goes through the composer, and the results are combined
                    // with a non-short-circuit |. All four calls therefore always run, and a
                    // change in any one of them rebuilds the content.
                    boolean changed = composerImpl.g(items);
                    boolean enabled = this.enabled;
                    changed = changed | composerImpl.h(enabled);
                    String text = this.text;
                    changed = changed | composerImpl.g(text);
                    Function1 onClick = this.onClick;
                    changed = changed | composerImpl.g(onClick);
                    Object content = composerImpl.R();
                    // A new FilterListItems is built when something changed, or on the first pass
                    // while the slot still holds ComposerEmpty.a. Otherwise the remembered one is
                    // reused.
                    if (changed || content == empty) {
                        content = new FilterListItems(items, enabled, text, onClick, 0);
                        composerImpl.p0(content);
                    }
                    LazyLists.c(modifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composerImpl, 24966, 490);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, shouldRun)) {
                    Modifier modifier = BorderColors.e(modifierCompanion, 1.0f);
                    PaddingSpec contentPadding = PaddingHelpers.a(2.0f, 0.0f, 2);
                    ButtonDefaultsParams arrangement = new ButtonDefaultsParams(8.0f, true, new ColorParams(26));
                    List items = this.items;
                    boolean changed = composerImpl.g(items);
                    boolean enabled = this.enabled;
                    changed = changed | composerImpl.h(enabled);
                    String text = this.text;
                    changed = changed | composerImpl.g(text);
                    Function1 onClick = this.onClick;
                    changed = changed | composerImpl.g(onClick);
                    Object content = composerImpl.R();
                    if (changed || content == empty) {
                        // The only difference from case 0 is that FilterListItems receives 1.
                        content = new FilterListItems(items, enabled, text, onClick, 1);
                        composerImpl.p0(content);
                    }
                    LazyLists.c(modifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composerImpl, 24966, 490);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
        }
    }
}
