/*
 * Supplies the bodies of many small composable content slots (button labels, icon-and-text rows,
 * skeleton placeholder rows and an empty-state column) behind one three-argument function, and
 * caseIndex, fixed at construction, picks which body invoke runs. Each body receives a scope
 * object, a composer and an Integer of changed flags. Except for case 2, each body asks
 * shouldExecute whether to emit its text, icons and spacers, and calls skipToGroupEnd when it is
 * told not to. Theme styles and colours are read from the composer through consume with the
 * APP_THEME key, and every branch returns UnitValue.INSTANCE. Case 28 is the only branch sent to a
 * helper, which also folds the scope's own changed state into the flags.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Composable content lambdas taking a scope, a composer and the changed flags, selected by {@code caseIndex}.
 */
public final class NoArgLambdaFactory implements ThreeArgFunction {
    /**
     * Set once in the constructor and read on every invoke. There is no range check, so any value
     * other than 0 to 28, negatives included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the index exactly as given and neither validates nor normalises it, so a mistaken
     * index silently selects a different body or the default one.
     */
    public NoArgLambdaFactory(int i) {
        this.caseIndex = i;
    }

    /**
     * Body for case 28. Unlike the other flag-checked bodies, it asks the composer whether the
     * scope itself changed, because the scope's weight call supplies the label's modifier. It then
     * emits a themed label, a spacer of width 10 and the filter icon, or skips the group.
     */
    private final Object renderFinishPhotosSection(Object rowScope, Object composer, Object changed) {
        RowContentScope scope = (RowContentScope) rowScope;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        int changedFlags = (Integer) changed;
        // Dereferences the scope, so a null scope throws NullPointerException here, before any
        // composer call is made.
        scope.getClass();
        // Records whether the scope changed when the caller left it undetermined
        if ((changedFlags & 6) == 0) {
            // Only when bits 2 and 4 are both clear does it ask the composer about the scope, and
            // it records 4 for changed or 2 for unchanged. If the caller already set either bit,
            // that value is kept and changed is never called.
            changedFlags |= ((ComposerHandleImpl) composerHandle).changed(scope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16, and only the pattern 18 (bits 16 and 2 set, bit 1
        // clear) counts as unchanged. Example: flags 16 with an unchanged scope become 18, 18 &
        // 0x13 is 18, so this is false. With a changed scope they become 20, 20 & 0x13 is 16, so
        // it is true.
        boolean parametersChanged = (changedFlags & 0x13) != 18;
        // Bit 1 goes to shouldExecute on its own, in addition to taking part in the
        // parametersChanged test above.
        int forceFlag = changedFlags & 1;
        ComposerHandleImpl finishTextComposer = (ComposerHandleImpl) composerHandle;
        // When shouldExecute returns false, nothing below is emitted and the else branch calls
        // skipToGroupEnd instead.
        if (finishTextComposer.shouldExecute(forceFlag, parametersChanged)) {
            // The label comes from a string resource looked up through the composer rather than
            // from a literal.
            String confirmButtonLabel = LogUtil.getStringRes(finishTextComposer, R.string.filter_finish_photos);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The modifier is produced by the scope's own weight call with 1.0f, which is why this
            // variant needs the scope while the default branch passes null in this position.
            MergeableVisitor weightedModifier = scope.weight(modifier, 1.0f, false);
            // Only the typography's actionLabelStyle is taken from the theme here. The colour
            // comes from ColorPalette.LIGHT in the call below.
            TextStyleSpec textStyle = ((SettingsHolder) finishTextComposer.consume(ThemeLocals.APP_THEME)).typography.actionLabelStyle;
            // Emission order is label, spacer, icon, and moving these calls changes their order
            // among the emitted children.
            TextComposables.renderText(confirmButtonLabel, weightedModifier, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, finishTextComposer, 1572864, 24960, 110524);
            // A spacer of width 10. The similar default branch uses width 8 here.
            ContentLayoutUtils.renderPlaceholder(finishTextComposer, SizeModifiers.width(modifier, 10.0f));
            IconComposables.renderIcon(FilterIcons.filter(), null, null, 0L, finishTextComposer, 48, 12);
        } else {
            // Neither the label, the spacer nor the icon is emitted on this path.
            finishTextComposer.skipToGroupEnd();
        }
        // Returned on both paths, so callers of the generic function get the same unit value
        // whether or not the body ran.
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Each case casts the three arguments to the types its body expects,
     * so any of the following throws ClassCastException: a different scope type, a composer that
     * is not a ComposerHandleImpl, or a non-Integer flags value. A null flags value throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // Cases 0 to 27 and the default branch are written inline. Case 28 alone goes through the
        // helper above.
        switch (this.caseIndex) {
            // Case 0 shows a label from a string literal rather than a resource. Every
            // literal-labelled case passes 6 where the resource-labelled cases pass 0 in the first
            // of the three trailing integers.
            case 0: {
                RowContentScope cancelButtonContent = (RowContentScope) firstArg;
                ComposerHandle composerValue = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                // Serves only as a null check, since this body never uses the scope otherwise.
                cancelButtonContent.getClass();
                // Content is skipped when nothing changed and no recomposition is forced
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                // Bit 1 of the flags. Example: flags 16 give 16 & 0x11 = 16, so parametersChanged
                // is false and forceFlag is 0. Flags 17 give 17 & 0x11 = 17, so parametersChanged
                // is true and forceFlag is 1.
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composerValue;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // There is no theme read here, and every styling position gets null or 0.
                    TextComposables.renderText("Batalkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    // Plain-label cases use the same skip path, with nothing emitted when
                    // shouldExecute returns false.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 1 shows a text label from the action_ok resource with no explicit styling.
            // Cases 3 and 4 emit the same thing.
            case 1: {
                RowContentScope innerFooterContent = (RowContentScope) firstArg;
                ComposerHandle composerValue = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                innerFooterContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composerValue;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.action_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 2 has no change check, so every call emits the hint text and there is no
            // skipToGroupEnd path.
            case 2: {
                ColumnReceiver column = (ColumnReceiver) firstArg;
                ComposerHandle subtitleComposer = (ComposerHandle) secondArg;
                ((Integer) thirdArg).getClass();
                // The flags are only dereferenced on the line above, which throws on null, and are
                // otherwise ignored because this body never skips. The ColumnReceiver is likewise
                // only null-checked.
                column.getClass();
                // getStringRes receives the uncast handle, while the theme reads below need the
                // ComposerHandleImpl cast.
                String hintText = LogUtil.getStringRes(subtitleComposer, R.string.event_kiosk_timer_hint);
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) subtitleComposer;
                TextStyleSpec textStyle = ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).typography.hintStyle;
                // The theme is consumed twice: once for the hint text style and once for the muted
                // text colour passed as the third argument.
                TextComposables.renderText(hintText, null, ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).colors.mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, subtitleComposer, 0, 0, 131066);
                return UnitValue.INSTANCE;
            }
            // Case 3 emits the same action_ok label as case 1.
            case 3: {
                RowContentScope actionButtonsContent = (RowContentScope) firstArg;
                ComposerHandle actionButtonsComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                actionButtonsContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) actionButtonsComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.action_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 4 is again the action_ok label, identical to cases 1 and 3 apart from its local
            // names.
            case 4: {
                RowContentScope cancelButtonContent = (RowContentScope) firstArg;
                ComposerHandle composerValue = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                cancelButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composerValue;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.action_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 5 takes a ModifierExt as its first argument and only null-checks it. The body
            // delegates to SetHashUtils.render with null as its first two arguments.
            case 5: {
                ModifierExt applyWeight = (ModifierExt) firstArg;
                ComposerHandle recompositionComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                applyWeight.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) recompositionComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    SetHashUtils.render(null, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 6 builds a section row from the payment icon, a fixed literal title and a
            // subtitle resource, styled with SectionRowStyles.DEFAULT.
            case 6: {
                SectionScope payment = (SectionScope) firstArg;
                ComposerHandle paymentGroup = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                payment.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) paymentGroup;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The subtitle is resolved and the icon built before the row call, which
                    // receives them together with the literal title.
                    String subtitle = LogUtil.getStringRes(composerImpl, R.string.event_section_payment_subtitle);
                    IconImage paymentIcon = PaymentIcons.payment();
                    EventSettingsSections.labeledIconRow(3078, SectionRowStyles.DEFAULT, composerImpl, paymentIcon, "Payment Center", subtitle);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 7 shows the action_cancel label. Case 13 emits the same.
            case 7: {
                RowContentScope innerFooterContent = (RowContentScope) firstArg;
                ComposerHandle composerValue = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                innerFooterContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composerValue;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 8 shows a label from the upload queue retry resource, with no explicit styling.
            case 8: {
                RowContentScope actionInteraction = (RowContentScope) firstArg;
                ComposerHandle actionComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                actionInteraction.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) actionComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.upload_queue_action_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 9 shows an icon followed by a label whose text comes from formatStyled, styled
            // with the theme's buttonLabelStyle.
            case 9: {
                RowContentScope buttonContent = (RowContentScope) firstArg;
                ComposerHandle buttonComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                buttonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) buttonComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The icon is emitted first and the text second, so the icon precedes the
                    // label among the emitted children.
                    IconComposables.renderIcon(LogBridge.qrIcon(), null, null, 0L, composerImpl, 48, 12);
                    // Unlike the plain labels, this call passes an explicit theme text style and
                    // ends with 131070 instead of 262142.
                    TextComposables.renderText(StringBuilderHelper.formatStyled(10.0f, R.string.event_gallery_qr_enable, composerImpl, composerImpl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).typography.buttonLabelStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 10 shows a close label from the preflight_close resource.
            case 10: {
                RowContentScope closeButtonContent = (RowContentScope) firstArg;
                ComposerHandle closeComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                closeButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) closeComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.preflight_close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 11 shows a label built with a TextLineSpec(3) and several non-default
            // arguments. Case 12 uses the same argument set with a different resource.
            case 11: {
                RowContentScope actionButton = (RowContentScope) firstArg;
                ComposerHandle actionComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                actionButton.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) actionComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.event_livephoto_compat_mode), null, 0L, 0L, null, null, 0L, null, new TextLineSpec(3), 0L, 2, false, 2, 0, null, composerImpl, 0, 24960, 240638);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 12 shows the continue label, with the same formatting arguments as case 11.
            case 12: {
                RowContentScope continueButtonContent = (RowContentScope) firstArg;
                ComposerHandle continueComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                continueButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) continueComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.event_livephoto_continue), null, 0L, 0L, null, null, 0L, null, new TextLineSpec(3), 0L, 2, false, 2, 0, null, composerImpl, 0, 24960, 240638);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 13 repeats case 7's action_cancel label.
            case 13: {
                RowContentScope dismissButtonContent = (RowContentScope) firstArg;
                ComposerHandle dismissComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                dismissButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) dismissComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText(LogUtil.getStringRes(composerImpl, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 14 shows the add icon followed by the create-event label in ColorPalette.LIGHT.
            // Case 15 emits exactly the same.
            case 14: {
                RowContentScope buttonContent = (RowContentScope) firstArg;
                ComposerHandle buttonComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                buttonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) buttonComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    IconComposables.renderIcon(AddIcons.add(), null, null, 0L, composerImpl, 48, 12);
                    TextComposables.renderText(StringBuilderHelper.formatStyled(8.0f, R.string.dashboard_create_event, composerImpl, composerImpl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 15 has a body identical to case 14.
            case 15: {
                RowContentScope buttonContent = (RowContentScope) firstArg;
                ComposerHandle buttonComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                buttonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) buttonComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    IconComposables.renderIcon(AddIcons.add(), null, null, 0L, composerImpl, 48, 12);
                    TextComposables.renderText(StringBuilderHelper.formatStyled(8.0f, R.string.dashboard_create_event, composerImpl, composerImpl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 16 builds a skeleton row by hand, through explicit node start, set and end
            // calls, emitting two nested layout nodes. Case 17 repeats it exactly.
            case 16: {
                ModifierExt applyPaddingDirection = (ModifierExt) firstArg;
                ComposerHandle skeletonComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                // Only null-checked. The padding below is built from ModifierCompanion.INSTANCE,
                // not from this argument.
                applyPaddingDirection.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) skeletonComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // Skeleton row: rounded placeholder followed by a column of two placeholder lines
                    MergeableVisitor paddedModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 18.0f);
                    // The measure policy is computed before the node starts because it is one of
                    // the values the setters write into the node.
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.DEFAULT_HORIZONTAL, Alignments.ROW_CENTER, composerImpl, 48);
                    // Folds the composer's 64-bit key hash to an int with Long.hashCode, which
                    // XORs the upper and lower halves. For example, 0x0000000100000002 becomes 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    // Captured before the node starts, so this snapshot is the one written into
                    // the row node by the context setter.
                    LocalsSnapshot locals = composerImpl.compositionContext();
                    MergeableVisitor rowModifier = LayoutHelper.resolveModifier(composerImpl, paddedModifier);
                    CompositionLocals.INSTANCE.getClass();
                    // Starts the row node. While the composer is inserting, a new node is made
                    // with LayoutNodes.CONSTRUCTOR; otherwise useNode is called. Either way, the
                    // setters below run next.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeActionLambda setModel = ComposeNodeSetters.SET_MODEL;
                    // Policy, context, key hash and modifier are written in that order, each from
                    // a value computed before the node started.
                    ComposeNodeSetters2.set(composerImpl, setModel, rowPolicy);
                    ComposeActionLambda setContext = ComposeNodeSetters.SET_CONTEXT;
                    ComposeNodeSetters2.set(composerImpl, setContext, locals);
                    Integer keyHash = compositeKeyHash;
                    ComposeActionLambda setCompositeKeyHash = ComposeNodeSetters.SET_KEY;
                    ComposeNodeSetters2.set(composerImpl, setCompositeKeyHash, keyHash);
                    ComposeNodeSetters2.reset(composerImpl);
                    ComposeActionLambda applyModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.set(composerImpl, applyModifier, rowModifier);
                    // The row's first child is a box of size 64 clipped to a rounded shape of
                    // radius 18.
                    PlaceholderBoxes.box(ModifierFactory.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 64.0f), CornerShapes.rounded(18.0f)), null, composerImpl, 0);
                    // The column's modifier is built from 16.0f and weight 1.0f, and it goes
                    // through LayoutHelper.resolveModifier just as the row's padding did.
                    ModifierElement weightModifier = StringFormatter2.weight(ModifierCompanion.INSTANCE, 16.0f, composerImpl, 1.0f, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, Alignments.COLUMN_START, composerImpl, 0);
                    // The key hash is read afresh here, after the row node has started, instead of
                    // reusing compositeKeyHash from the row.
                    int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsSnapshot columnLocals = composerImpl.compositionContext();
                    MergeableVisitor columnModifier = LayoutHelper.resolveModifier(composerImpl, weightModifier);
                    // The second node starts while the row is still open, which places the column
                    // inside the row.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, setModel, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, setContext, columnLocals);
                    // The key is set through StringBuilderHelper.setCompositeKeyHash here, rather
                    // than through the boxed-Integer set call used for the row.
                    StringBuilderHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, applyModifier, columnModifier);
                    // The column's children are a 150 by 20 box, a spacer 8 high, then a 100 by 16
                    // box, all emitted while the column node is open.
                    PlaceholderBoxes.box(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 150.0f), 20.0f), null, composerImpl, 6);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0f));
                    PlaceholderBoxes.box(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 100.0f), 16.0f), null, composerImpl, 6);
                    // Closes the column, and the next call closes the row. The two endNode calls
                    // match the two startReusableNode calls in reverse order, and removing either
                    // would leave a node open.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    // On this path neither node was started, so both are covered by the single
                    // skip.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 17 builds the same node tree as case 16, with the same sizes and the same order
            // of calls.
            case 17: {
                ModifierExt pulseWidth = (ModifierExt) firstArg;
                ComposerHandle skeletonCardComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                pulseWidth.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) skeletonCardComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    MergeableVisitor paddedModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 18.0f);
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.DEFAULT_HORIZONTAL, Alignments.ROW_CENTER, composerImpl, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsSnapshot locals = composerImpl.compositionContext();
                    MergeableVisitor rowModifier = LayoutHelper.resolveModifier(composerImpl, paddedModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeActionLambda setModel = ComposeNodeSetters.SET_MODEL;
                    ComposeNodeSetters2.set(composerImpl, setModel, rowPolicy);
                    ComposeActionLambda setContext = ComposeNodeSetters.SET_CONTEXT;
                    ComposeNodeSetters2.set(composerImpl, setContext, locals);
                    Integer keyHash = compositeKeyHash;
                    ComposeActionLambda setCompositeKeyHash = ComposeNodeSetters.SET_KEY;
                    ComposeNodeSetters2.set(composerImpl, setCompositeKeyHash, keyHash);
                    ComposeNodeSetters2.reset(composerImpl);
                    ComposeActionLambda applyModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.set(composerImpl, applyModifier, rowModifier);
                    PlaceholderBoxes.box(ModifierFactory.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 64.0f), CornerShapes.rounded(18.0f)), null, composerImpl, 0);
                    ModifierElement weightModifier = StringFormatter2.weight(ModifierCompanion.INSTANCE, 16.0f, composerImpl, 1.0f, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, Alignments.COLUMN_START, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsSnapshot columnLocals = composerImpl.compositionContext();
                    MergeableVisitor columnModifier = LayoutHelper.resolveModifier(composerImpl, weightModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, setModel, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, setContext, columnLocals);
                    StringBuilderHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, applyModifier, columnModifier);
                    PlaceholderBoxes.box(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 150.0f), 20.0f), null, composerImpl, 6);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0f));
                    PlaceholderBoxes.box(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 100.0f), 16.0f), null, composerImpl, 6);
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 18 shows the add icon followed by the create-your-first label, formatted like
            // cases 14 and 15 but with a different resource.
            case 18: {
                RowContentScope bindEmptyContent = (RowContentScope) firstArg;
                ComposerHandle bindEmptyComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                bindEmptyContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) bindEmptyComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    IconComposables.renderIcon(AddIcons.add(), null, null, 0L, composerImpl, 48, 12);
                    TextComposables.renderText(StringBuilderHelper.formatStyled(8.0f, R.string.events_create_your_first, composerImpl, composerImpl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 19 builds a single column node holding a card and two text lines, using the
            // same start, set and end sequence as the rows in cases 16 and 17.
            case 19: {
                ModifierExt emptyContainer = (ModifierExt) firstArg;
                ComposerHandle emptyComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                emptyContainer.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) emptyComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // Centered column with icon card, title and subtitle for the empty archive
                    MergeableVisitor paddedModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 32.0f);
                    // Uses COLUMN_CENTER alignment with padding 32. The trailing 48 differs from
                    // the 0 passed for the nested skeleton column.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, Alignments.COLUMN_CENTER, composerImpl, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsSnapshot locals = composerImpl.compositionContext();
                    MergeableVisitor columnModifier = LayoutHelper.resolveModifier(composerImpl, paddedModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODEL, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_CONTEXT, locals);
                    Integer keyHash = compositeKeyHash;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_KEY, keyHash);
                    ComposeNodeSetters2.reset(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, columnModifier);
                    // The shape and background are read before the card call. The background
                    // colour is the theme's emptyIconBackground.
                    RoundedShape iconShape = CornerShapes.rounded(24.0f);
                    long iconBackground = ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).colors.emptyIconBackground;
                    // Emits a card of size 80 whose inner content is
                    // CardContents.EMPTY_STATE_ICON.
                    SurfaceCard.render(SizeModifiers.size(ModifierCompanion.INSTANCE, 80.0f), iconShape, iconBackground, 0L, 0.0f, 0.0f, null, CardContents.EMPTY_STATE_ICON, composerImpl, 12582918, 120);
                    // The title text comes from appendSized with 24.0f. The subtitle below uses
                    // 8.0f.
                    String title = StringBuilderAppender.appendSized(24.0f, R.string.events_archived_empty_title, composerImpl, composerImpl, ModifierCompanion.INSTANCE);
                    TextStyleSpec titleStyle = ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).typography.titleStyle;
                    TextComposables.renderText(title, null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, new TextLineSpec(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 129982);
                    String subtitle = StringBuilderAppender.appendSized(8.0f, R.string.events_archived_empty_subtitle, composerImpl, composerImpl, ModifierCompanion.INSTANCE);
                    TextStyleSpec subtitleStyle = ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).typography.subtitleStyle;
                    // The subtitle takes the theme's muted colour, while the title above uses
                    // ColorPalette.LIGHT.
                    TextComposables.renderText(subtitle, null, ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).colors.mutedTextColor, 0L, null, null, 0L, null, new TextLineSpec(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130042);
                    // Matches the single startReusableNode above. The card and both texts must be
                    // emitted before this call to end up inside the column.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 20 shows a play icon of size 20 followed by the start-session label.
            case 20: {
                RowContentScope sessionContent = (RowContentScope) firstArg;
                ComposerHandle sessionComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                sessionContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) sessionComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // Unlike the add and QR icons, a size modifier is passed here, and the
                    // trailing values are 432 and 8 instead of 48 and 12.
                    IconComposables.renderIcon(ComparatorUtils.play(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0f), 0L, composerImpl, 432, 8);
                    TextComposables.renderText(StringBuilderHelper.formatStyled(6.0f, R.string.events_start_session, composerImpl, composerImpl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1572864, 24960, 241598);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 21 has the same layout as case 20, with a settings icon of size 18 and the
            // configure label.
            case 21: {
                RowContentScope configureContent = (RowContentScope) firstArg;
                ComposerHandle configureComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                configureContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) configureComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    IconComposables.renderIcon(SettingsIcons.settings(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composerImpl, 432, 8);
                    TextComposables.renderText(StringBuilderHelper.formatStyled(6.0f, R.string.events_action_configure, composerImpl, composerImpl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1572864, 24960, 241598);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 22 shows a literal label with default styling. Case 27 is identical.
            case 22: {
                RowContentScope closeButtonContent = (RowContentScope) firstArg;
                ComposerHandle closeButtonComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                closeButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) closeButtonComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText("Tutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 23 shows another literal label, with the same trailing arguments as case 22.
            case 23: {
                RowContentScope retryContent = (RowContentScope) firstArg;
                ComposerHandle retryComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                retryContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) retryComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText("Coba lagi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 24 shows a literal label that begins with a left arrow character.
            case 24: {
                RowContentScope amountButtonContent = (RowContentScope) firstArg;
                ComposerHandle amountComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                amountButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) amountComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText("\u2190 Pilih metode lain", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 25 emits a scan icon, a spacer of width 10 and then a literal label, in that
            // order.
            case 25: {
                RowContentScope scanButtonContent = (RowContentScope) firstArg;
                ComposerHandle scanComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                scanButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) scanComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    IconComposables.renderIcon(ScanIcons.scan(), null, null, 0L, composerImpl, 48, 12);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.width(ModifierCompanion.INSTANCE, 10.0f));
                    TextComposables.renderText("Scan QR Voucher", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 26 shows another literal label with default styling.
            case 26: {
                RowContentScope cancelButtonContent = (RowContentScope) firstArg;
                ComposerHandle cancelComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                cancelButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) cancelComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 27 uses the same literal and arguments as case 22.
            case 27: {
                RowContentScope closeButtonContent = (RowContentScope) firstArg;
                ComposerHandle closeButtonComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                closeButtonContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) closeButtonComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    TextComposables.renderText("Tutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 28 differs from the other row cases in that its helper also folds the scope's
            // changed state into the flags.
            case 28:
                return renderFinishPhotosSection(firstArg, secondArg, thirdArg);
            // Any other index, including 29 and negative values, lands here. The content resembles
            // case 28, but with no weighted modifier (null is passed), a spacer of width 8, no
            // scope-change check, and a final trailing value of 110526 rather than 110524.
            default: {
                RowContentScope finishPhotosContent = (RowContentScope) firstArg;
                ComposerHandle finishPhotosComposer = (ComposerHandle) secondArg;
                int changedFlags = (Integer) thirdArg;
                finishPhotosContent.getClass();
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) finishPhotosComposer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    String confirmButtonLabel = LogUtil.getStringRes(composerImpl, R.string.filter_finish_photos);
                    TextStyleSpec textStyle = ((SettingsHolder) composerImpl.consume(ThemeLocals.APP_THEME)).typography.actionLabelStyle;
                    TextComposables.renderText(confirmButtonLabel, null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 1572864, 24960, 110526);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
                    // The icon is emitted last, after the spacer, as in case 28.
                    IconComposables.renderIcon(FilterIcons.filter(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
