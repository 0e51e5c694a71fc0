/*
 * Composable content for a printer "not found" section, with two variants chosen by branch. Branch
 * 0 emits a column with a section title and a section body whose content is a cached copy of this
 * lambda set to branch 1. Any other branch draws a padded form with a title, a description, and a
 * text field bound to titleState whose error slot comes from errorState. Below the field is a
 * connect button that is enabled only while the text is not blank and the observed boolean state
 * is false. Input and click handlers are kept in composer slots and rebuilt when any captured
 * value changes.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.util.Set;

public final class ThreeArgBranchLambda implements ThreeArgFunction {
    public final int branch;
    public final boolean compact;
    public final MutableValue titleState;
    public final MutableValue errorState;
    public final Context context;
    public final PrinterViewModel callbacks;
    public final Set items;
    public final ObservableValue connectedState;

    public ThreeArgBranchLambda(boolean compact, MutableValue titleState, MutableValue errorState, Context context, PrinterViewModel callbacks, Set items, ObservableValue connectedState, int branch) {
        this.branch = branch;
        this.compact = compact;
        this.titleState = titleState;
        this.errorState = errorState;
        this.context = context;
        this.callbacks = callbacks;
        this.items = items;
        this.connectedState = connectedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // 0 selects the outer section. Every other value selects the inner form.
        int branch = this.branch;
        UnitValue unit = UnitValue.INSTANCE;
        ColorPalette palette = Palettes.DEFAULT;
        VerticalArrangement arrangement = Arrangements.DEFAULT;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        boolean enabled = false;
        switch (branch) {
            case 0: {
                ScaffoldScope receiver = (ScaffoldScope) scope;
                ComposeContext composer1 = (ComposeContext) composer;
                ((Integer) changed).getClass();
                // getClass throws on a null receiver, so a scope is required.
                receiver.getClass();
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(arrangement, ComposeDefaults.HORIZONTAL_ALIGNMENT, composer1, 0);
                ComposeContextImpl impl = (ComposeContextImpl) composer1;
                int hashCode = Long.hashCode(impl.keyHash);
                CompositionRef ref = impl.currentRef();
                UiModifier modifier = Builder.materialize(composer1, companion);
                DensityHolder.COMPANION.getClass();
                ComposeContextImpl impl1 = (ComposeContextImpl) composer1;
                // createNode runs only on first insertion, and later compositions reuse the node.
                // The matching endGroup(true) closes it after the children.
                impl1.startNode();
                if (impl1.inserting) {
                    impl1.createNode(palette);
                } else {
                    impl1.useNode();
                }
                NodeUpdater.set(composer1, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(composer1, ComposeNodeSetters.SET_LOCALS, ref);
                Integer integer = hashCode;
                NodeUpdater.set(composer1, ComposeNodeSetters.SET_KEY_HASH, integer);
                NodeUpdater.updateKeys(composer1);
                NodeUpdater.set(composer1, ComposeNodeSetters.SET_MODIFIER, modifier);
                PrinterScreensKt.sectionTitle(LogUtil.getStringRes(composer1, R.string.printer_section_not_found), composer1, 0);
                // The body is this same lambda with branch 1 and identical captured values. The
                // fixed cache key keeps it a stable instance across recompositions.
                PrinterScreensKt.sectionContent(LambdaCache.cached(-732540547, new ThreeArgBranchLambda(this.compact, this.titleState, this.errorState, this.context, this.callbacks, items, connectedState, 1), composer1), composer1, 6);
                impl1.endGroup(true);
                return unit;
            }
            default: {
                ModifierExt scope1 = (ModifierExt) scope;
                ComposeContext composer2 = (ComposeContext) composer;
                int flags = (Integer) changed;
                scope1.getClass();
                // The masked flags equal 16 only when bit 4 is set and bit 0 clear. For example,
                // 16 lets the form be skipped, while 0 or 17 forces it to run.
                boolean shouldRecompose = (flags & 0x11) != 16;
                int group = flags & 1;
                ComposeContextImpl impl2 = (ComposeContextImpl) composer2;
                if (impl2.shouldExecute(group, shouldRecompose)) {
                    UiModifier padded = PaddingHelpers.padding(companion, 14.0F, 13.0F);
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(arrangement, ComposeDefaults.HORIZONTAL_ALIGNMENT, impl2, 0);
                    int hashCode = Long.hashCode(impl2.keyHash);
                    CompositionRef ref = impl2.currentRef();
                    UiModifier modifier = Builder.materialize(impl2, padded);
                    DensityHolder.COMPANION.getClass();
                    impl2.startNode();
                    if (impl2.inserting) {
                        impl2.createNode(palette);
                    } else {
                        impl2.useNode();
                    }
                    NodeUpdater.set(impl2, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(impl2, ComposeNodeSetters.SET_LOCALS, ref);
                    Integer integer = hashCode;
                    NodeUpdater.set(impl2, ComposeNodeSetters.SET_KEY_HASH, integer);
                    NodeUpdater.updateKeys(impl2);
                    NodeUpdater.set(impl2, ComposeNodeSetters.SET_MODIFIER, modifier);
                    String title = LogUtil.getStringRes(impl2, R.string.printer_not_found_title);
                    BufferPool key = LocalAppTheme.KEY;
                    TextStyleSpec titleStyle = ((SettingsHolder) impl2.consume(key)).typography.titleStyle;
                    TextComposables.text(title, null, 0L, 0L, TextStyles.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl2, 1572864, 0, 131006);
                    String desc = StringBuilderAppender.spacedString(6.0F, R.string.printer_not_found_desc, impl2, impl2, companion);
                    TextStyleSpec descStyle = ((SettingsHolder) impl2.consume(key)).typography.bodyStyle;
                    TextComposables.text(desc, null, ((SettingsHolder) impl2.consume(key)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descStyle, impl2, 0, 0, 131066);
                    // A 12-unit-tall placeholder separates the description from the input field.
                    ContentLayoutUtils.renderPlaceholder(impl2, BorderColors.height(companion, 12.0F));
                    MutableValue titleState = this.titleState;
                    String value = (String) titleState.getValue();
                    MutableValue errorState = this.errorState;
                    // Any non-null error, even an empty string, puts the field into its error
                    // state.
                    boolean hasError = (String) errorState.getValue() != null;
                    String errorValue = (String) errorState.getValue();
                    CachedComposable errorLambda;
                    // Separate group keys for the null and non-null cases keep the slot table
                    // aligned. A null lambda leaves the error slot empty.
                    if (errorValue == null) {
                        impl2.startGroup(1673732154);
                        impl2.endGroup(false);
                        errorLambda = null;
                    } else {
                        impl2.startGroup(1673732155);
                        errorLambda = LambdaCache.cached(848619533, new ErrorTextLambda(errorValue, 23), impl2);
                        impl2.endGroup(false);
                    }
                    boolean compactValue;
                    InteractionState state = new InteractionState(null, (compactValue = this.compact) ? 5 : 9, 0, 123);
                    UiModifier gapModifier = BorderColors.fillWidth(companion, 1.0F);
                    // The value-change callback is replaced when either state object changes, so
                    // it always writes to the current holders.
                    boolean changedTitle = impl2.changed(titleState) | impl2.changed(errorState);
                    Object callbackObj = impl2.rememberedValue();
                    ComposeIntrinsic empty = ComposerEmpty.SENTINEL;
                    if (changedTitle || callbackObj == empty) {
                        callbackObj = new StateUpdateLambda(titleState, errorState, 9);
                        impl2.updateRememberedValue(callbackObj);
                    }
                    TextFields.input(value, (OneArgAction) callbackObj, gapModifier, false, null, FieldSlots.LABEL, FieldSlots.PLACEHOLDER, null, null, null, errorLambda, hasError, null, state, null, true, 0, 0, null, null, impl2, 14156160, 12582912, 8212280);
                    ContentLayoutUtils.renderPlaceholder(impl2, BorderColors.height(companion, 10.0F));
                    // For example, the title "  " is blank and keeps the button disabled. "HP"
                    // with the observed state false enables it, and the same title with the state
                    // true disables it again.
                    boolean titleBlank = StringUtils.isBlank((String) titleState.getValue());
                    ObservableValue stateHolder = connectedState;
                    if (!titleBlank && !(Boolean) stateHolder.getValue()) {
                        enabled = true;
                    }
                    UiModifier gapModifier2 = BorderColors.fillWidth(companion, 1.0F);
                    // The | operator makes every changed check run each pass. The click handler is
                    // rebuilt if compact, either state, the context, the view model or the set
                    // changed.
                    boolean changedState = impl2.changedFlag(compactValue) | impl2.changed(titleState) | impl2.changed(errorState);
                    Context ctx = this.context;
                    boolean changedCtx = changedState | impl2.changedInstance(ctx);
                    PrinterViewModel viewModel = this.callbacks;
                    boolean changedVm = changedCtx | impl2.changedInstance(viewModel);
                    Set set = items;
                    boolean changedItems = impl2.changedInstance(set) | changedVm;
                    Object onClick = impl2.rememberedValue();
                    if (changedItems || onClick == empty) {
                        // The handler captures everything the connect action needs, including both
                        // state holders so it can update the title and error.
                        onClick = new ConnectClickLambda(0, ctx, viewModel, set, titleState, errorState, compactValue);
                        impl2.updateRememberedValue(onClick);
                    }
                    // The button's content is a cached lambda that observes the same state holder
                    // used for enabling.
                    SwitchComponent.button((NoArgAction) onClick, gapModifier2, enabled, null, null, null, null, null, null, LambdaCache.cached(-109876381, new StateContentLambda(stateHolder, 4), impl2), impl2, 805306416, 504);
                    impl2.endGroup(true);
                } else {
                    impl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
