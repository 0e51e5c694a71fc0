/*
 * A two-argument composable lambda whose variant, fixed at construction, picks one of three pieces
 * of a support dialog. Variant 0 emits a button whose boolean argument is the negation of
 * secondaryState. Variant 1 emits a button whose action captures both states. Any other variant
 * emits the dialog body: a description, a text field bound to primaryState, a checkbox row bound
 * to secondaryState, diagnostics content shown while it is checked, and a notice line. Each branch
 * takes a composer and a flags int, and skips its work when the composer allows it. Handlers are
 * stored in the composition, so they are built only on a group's first run.
 */
package unnamed;

import com.ourbooth.app.R;

public final class FilterSupportDialogLambda implements BinaryLambda {
    public final int variant;
    public final StateCell primaryState;
    public final StateCell secondaryState;

    public FilterSupportDialogLambda(StateCell primaryState, StateCell secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        boolean z = false;
        // The variant selects which of the dialog's composable parts this lambda renders
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, z1 is false, and shouldExecute may
                // skip the body. The lowest bit is passed alongside it.
                boolean z1 = (intValue & 3) != 2 ? true : z;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z1)) {
                    Object remembered = composerImpl.rememberedValue();
                    // EMPTY means that nothing has been remembered in this slot yet. The action is
                    // then created once and stored, and later recompositions reuse the same
                    // instance.
                    if (remembered == empty) {
                        remembered = new StateAction(this.primaryState, 16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // secondaryState is read while composing, so a change to it recomposes this
                    // button with the flipped boolean argument.
                    SwitchComponent.button((NoArgLambda) remembered, null, !(Boolean) this.secondaryState.getValue(), null, null, null, DialogButtonContents.primaryContent, composerImpl, 805306374, 506);
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this
                    // group's slots so that later groups stay aligned.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                boolean z1 = (intValue & 3) != 2 ? true : z;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z1)) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        // Unlike variant 0, this action captures both states, so its click can
                        // read or change either one.
                        remembered = new DualStateAction(this.primaryState, this.secondaryState, 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SwitchComponent.button((NoArgLambda) remembered, null, false, null, null, null, UploadStatus.hashLookupI, composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                boolean z1 = (intValue & 3) != 2 ? true : z;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z1)) {
                    // Outer row for the body. The measure policy, local map, key hash and
                    // materialized modifier are set on the node before any children are emitted
                    // into it.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(12.0F, true, new ColorParams(26)), ComposeDefaults.columnAlignment, composerImpl, 6);
                    int intValue2 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef compositionRef = composerImpl.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    MergeableVisitor materialized = LayoutHelper.materialize(composerImpl, modifier);
                    MutableBooleanState.companion.getClass();
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory provider = LayoutNodes.nodeFactory;
                    // inserting is true on first composition, and a new node is then created. On
                    // recomposition the existing node is reused instead.
                    if (inserting) {
                        composerImpl.createNode(provider);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, rowMeasurePolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setLocalMap, compositionRef);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setKeyHash, Integer.valueOf(intValue2));
                    ComposeNodeSetters2.applyPending(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
                    TextComposables.text(LogUtil.getStringRes(composerImpl, R.string.support_report_dialog_description), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // The field displays primaryState, and edits flow back through a remembered
                    // setter, so the text stays bound to that state in both directions.
                    String value = (String) this.primaryState.getValue();
                    MergeableVisitor fillMaxWidth = BorderColors.fillMaxWidth(modifier, 1.0F);
                    Object computed = composerImpl.rememberedValue();
                    if (computed == empty) {
                        computed = new StateSetter(this.primaryState, 6);
                        composerImpl.updateRememberedValue(computed);
                    }
                    UnaryLambda onValueChange = (UnaryLambda) computed;
                    TextFieldComposables.textField(value, onValueChange, fillMaxWidth, false, null, SupportDialogContents.fieldLabel, null, null, null, null, null, false, null, null, null, false, 6, 3, null, null, composerImpl, 1573296, 905969664, 7602104);
                    // Starts a nested horizontal row for the checkbox and its label. The first
                    // endNode below closes this row.
                    ColorScheme2 personality = ComposeDefaults.rowAlignment;
                    DialogState alpha = HorizontalLayout.measurePolicy(Arrangements.start, personality, composerImpl, 48);
                    int startRestartGroup = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef compositionRef2 = composerImpl.currentLocalMap();
                    MergeableVisitor materialized2 = LayoutHelper.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(provider);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, alpha);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setLocalMap, compositionRef2);
                    NodeUpdates.applyKeyHash(startRestartGroup, composerImpl, CompositionLocals2.setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized2);
                    // The checkbox shows secondaryState, and its remembered setter writes toggles
                    // back to the same cell. The diagnostics visibility further down reads this
                    // cell too.
                    boolean checked = (Boolean) this.secondaryState.getValue();
                    Object computed2 = composerImpl.rememberedValue();
                    if (computed2 == empty) {
                        computed2 = new StateSetter(this.secondaryState, 7);
                        composerImpl.updateRememberedValue(computed2);
                    }
                    UnaryLambda onCheckedChange = (UnaryLambda) computed2;
                    CheckboxComposables.checkbox(checked, onCheckedChange, null, false, null, composerImpl, 48, 60);
                    TextComposables.text(LogUtil.getStringRes(composerImpl, R.string.support_include_diagnostics), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // Closes the checkbox row. The endNode at the end of this branch closes the
                    // outer row, so the two calls must stay paired with their startReusableNode
                    // calls.
                    composerImpl.endNode(true);
                    // The diagnostics content is visible only while secondaryState is true, and it
                    // animates in and out as the checkbox changes.
                    boolean prepare = (Boolean) this.secondaryState.getValue();
                    VisibilityComposables.animatedVisibility(ModifierExt.INSTANCE, prepare, null, null, null, null, SupportDialogContents.diagnosticsContent, composerImpl, 1572870, 30);
                    String str = LogUtil.getStringRes(composerImpl, R.string.support_email_draft_notice);
                    LocalKey themeLocal = ThemeLocals.local;
                    // The notice's text style and colour both come from the theme supplied through
                    // the composition local.
                    SettingsHolder item = (SettingsHolder) composerImpl.consume(themeLocal);
                    TextStyle2 noticeStyle = item.typography.noticeStyle;
                    SettingsHolder colorHolder = (SettingsHolder) composerImpl.consume(themeLocal);
                    TextComposables.text(str, null, colorHolder.colorScheme.noticeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noticeStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
