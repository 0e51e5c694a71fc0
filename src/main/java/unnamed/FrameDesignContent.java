/*
 * Composable content for the size editor of one PhotoSlot, built as a padded column. The column
 * holds a header row with a title and an icon button, then a row with width and height text fields
 * split by a multiplication sign, then a full-width aspect-ratio lock button and a small label.
 * The label's text and color follow slot.getAspectRatioLocked(). Each callback is kept with the
 * composer's remember pattern and rebuilt only when one of its inputs changes. Each layout node is
 * started, created or reused, then given measure policy, locals, key hash and modifier before its
 * children are emitted.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;

/**
 * The fields are the captured inputs; invoke reads them on every pass and feeds them to the
 * changed checks that decide which remembered callbacks are rebuilt.
 */
public final class FrameDesignContent implements ThreeArgFunction {
    public final boolean locked;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final PhotoSlot slot;
    public final BinaryLambda preview;
    public final CardSource onClick;
    public final UnaryLambda onSizeChanged;
    public final StateHolder widthInput;
    public final StateHolder heightInput;
    /**
     * ratio goes to both dimension-input handlers and is compared with changedFloat, so a new
     * ratio rebuilds both.
     */
    public final float ratio;

    public FrameDesignContent(boolean locked, Integer minWidth, Integer maxWidth, PhotoSlot slot, BinaryLambda preview, CardSource onClick, UnaryLambda onSizeChanged, StateHolder widthInput, StateHolder heightInput, float ratio) {
        this.locked = locked;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.slot = slot;
        this.preview = preview;
        this.onClick = onClick;
        this.onSizeChanged = onSizeChanged;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // Dereferencing scope makes a null scope fail here with NullPointerException; the scope is
        // not used otherwise.
        scope.getClass();
        // render is false only when bit 4 is set and bit 0 is clear: intValue 16 gives 16 & 17 =
        // 16, so false; 17 gives 17 and 0 gives 0, both true.
        boolean render = (intValue & 17) != 16;
        UiComposerImpl s = (UiComposerImpl) composer;
        // When shouldRender declines, the else branch calls skipGroup and no node below is emitted
        // on this pass.
        if (s.shouldRender(intValue & 1, render)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            // Outer column.
            Modifier3 padded = PaddingModifiers.padding(modifier, 14.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT, ComposeDefaults.COLUMN_ALIGNMENT, s, 0);
            int hash = Long.hashCode(s.compoundKeyHash);
            CompositionLocal2 locals = s.currentLocals();
            Modifier3 columnModifier = LayoutHelper.materializeModifier(s, padded);
            CompositionLocals.NODE_COMPANION.getClass();
            // startNode comes first; createNode runs only while the composer is inserting,
            // otherwise the existing node is reused, and only then are the setters applied to it.
            s.startNode();
            boolean inserting = s.inserting;
            NodeFactory nodeFactory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                s.createNode(nodeFactory);
            } else {
                s.reuseNode();
            }
            NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.apply(s, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.apply(s, setLocals, locals);
            NodeSetter setHash = ComposeNodeSetters.SET_KEY_HASH;
            ComposeNodeSetters2.apply(s, setHash, Integer.valueOf(hash));
            ComposeNodeSetters2.applyKeyHash(s);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.apply(s, setModifier, columnModifier);

            // Header row: title and size button.
            Modifier3 headerWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.HEADER_ARRANGEMENT, ComposeDefaults.HEADER_ALIGNMENT, s, 54);
            int headerHash = Long.hashCode(s.compoundKeyHash);
            CompositionLocal2 headerLocals = s.currentLocals();
            Modifier3 headerModifier = LayoutHelper.materializeModifier(s, headerWidth);
            s.startNode();
            if (s.inserting) {
                s.createNode(nodeFactory);
            } else {
                s.reuseNode();
            }
            ComposeNodeSetters2.apply(s, setPolicy, headerPolicy);
            ComposeNodeSetters2.apply(s, setLocals, headerLocals);
            NodeHelpers.setKeyHash(headerHash, s, setHash, s);
            ComposeNodeSetters2.apply(s, setModifier, headerModifier);
            String title = StringResources.getString(s, R.string.frame_design_size_title);
            FontWeightValue titleWeight = FontWeightValue.TITLE_WEIGHT;
            TextComposables.text(title, null, 0L, TextUnitUtils.sp(12), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, s, 1597440, 0, 262062);
            UnaryLambda sizeChanged = onSizeChanged;
            // The size action is rebuilt when onSizeChanged or slot changed, or when nothing is
            // stored yet (rememberedValue returns the EMPTY sentinel); otherwise the stored
            // PhotoSlotAction instance is reused.
            boolean changedSizeAction = s.changed(sizeChanged);
            PhotoSlot slot = this.slot;
            // The | operator, not ||, makes every changed call run on each pass whatever the
            // earlier results were.
            changedSizeAction |= s.changed(slot);
            Object rememberedSizeAction = s.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (changedSizeAction || rememberedSizeAction == empty) {
                rememberedSizeAction = new PhotoSlotAction(sizeChanged, slot, 5);
                s.updateRememberedValue(rememberedSizeAction);
            }
            NoArgLambda sizeAction = (NoArgLambda) rememberedSizeAction;
            Modifier3 buttonSize = SizeModifiers.size(modifier, 32.0F);
            // sizeAction is passed as the button's action, and its content is a composable lambda
            // that draws slot through SlotPreviewContent.
            IconButtons.iconButton(1572912, 60, s, sizeAction, ComposableLambdaFactory.composableLambda(-941588420, new SlotPreviewContent(slot, 10), s), null, buttonSize, null, false);
            NodeHelpers.endNodeWithSpacer(s, true, modifier, 8.0F, s);

            // Input row: width and height fields.
            Modifier3 inputWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The SpacedArrangement puts 8.0F between the input row's children.
            RowMeasurePolicy inputPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(26)), ComposeDefaults.FIELD_ROW_ALIGNMENT, s, 6);
            int inputHash = Long.hashCode(s.compoundKeyHash);
            CompositionLocal2 inputLocals = s.currentLocals();
            Modifier3 inputModifier = LayoutHelper.materializeModifier(s, inputWidth);
            s.startNode();
            if (s.inserting) {
                s.createNode(nodeFactory);
            } else {
                s.reuseNode();
            }
            ComposeNodeSetters2.apply(s, setPolicy, inputPolicy);
            ComposeNodeSetters2.apply(s, setLocals, inputLocals);
            NodeHelpers.setKeyHash(inputHash, s, setHash, s);
            ComposeNodeSetters2.apply(s, setModifier, inputModifier);

            StateHolder width = widthInput;
            String widthText = (String) width.getValue();
            // With the weight fixed at 1.0F this condition is false, so nothing throws, and the
            // clamp on the next line also yields 1.0F.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The height field gets the same weight of 1.0F, so neither field is favored in the
            // row.
            Weight widthWeight = new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            InteractionState widthOptions = new InteractionState(null, 3, 7, 115);
            boolean locked = this.locked;
            // The width action is keyed on locked, minWidth, maxWidth, slot, preview and onClick;
            // onClick is compared with changedInstance, the others with changed or changedFlag.
            boolean changedWidthAction = s.changedFlag(locked);
            Integer minWidth = this.minWidth;
            changedWidthAction |= s.changed(minWidth);
            Integer maxWidth = this.maxWidth;
            changedWidthAction |= s.changed(maxWidth) | s.changed(slot);
            BinaryLambda preview = this.preview;
            changedWidthAction |= s.changed(preview);
            CardSource onClick = this.onClick;
            changedWidthAction |= s.changedInstance(onClick);
            Object rememberedWidthAction = s.rememberedValue();
            if (changedWidthAction || rememberedWidthAction == empty) {
                // The final argument is 0 here and 1 for the height field; all other arguments
                // match.
                rememberedWidthAction = new SlotUpdateAction(locked, minWidth, maxWidth, slot, preview, onClick, 0);
                s.updateRememberedValue(rememberedWidthAction);
            }
            // The remembered action is wrapped in a MarginEditor that textField receives next to
            // the interaction options.
            MarginEditor widthDecoration = new MarginEditor((UnaryLambda) rememberedWidthAction, null, null, null, 62);
            LocalKey textStyleKey = TextComposables.LOCAL_TEXT_STYLE;
            // The style is the current LOCAL_TEXT_STYLE value copied with a 12 sp font size.
            TextStyle2 widthStyle = TextStyle2.copy((TextStyle2) s.readLocal(textStyleKey), 0L, TextUnitUtils.sp(12), null, null, null, 0L, null, 0L, null, 16777213);
            // The width input handler is keyed on width, slot, height and ratio; each of them is
            // handed to PhotoSlotDimensionInput, so a change to any of them must rebuild it.
            boolean changedWidthInput = s.changed(width) | s.changed(slot);
            StateHolder height = heightInput;
            changedWidthInput |= s.changed(height);
            float ratio = this.ratio;
            changedWidthInput |= s.changedFloat(ratio);
            Object rememberedWidthInput = s.rememberedValue();
            if (changedWidthInput || rememberedWidthInput == empty) {
                // Argument order is slot, ratio, the edited holder, the other holder, then 0; the
                // height handler swaps the holders and passes 1.
                rememberedWidthInput = new PhotoSlotDimensionInput(slot, ratio, width, height, 0);
                s.updateRememberedValue(rememberedWidthInput);
            }
            TextFields.textField(widthText, (UnaryLambda) rememberedWidthInput, widthWeight, false, widthStyle, FrameDesignLambdas.WIDTH_LABEL, null, null, null, null, null, false, null, widthOptions, widthDecoration, true, 0, 0, null, null, s, 1572864, 12779520, 8159128);
            // A 16 sp multiplication sign sits between the two fields.
            TextComposables.text("\u00d7", new SeparatorModifier(), 0L, TextUnitUtils.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s, 24582, 0, 262124);

            String heightText = (String) height.getValue();
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Weight heightWeight = new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            InteractionState heightOptions = new InteractionState(null, 3, 7, 115);
            // These are the same keys as the width action, gathered in one expression; | keeps
            // every changed call running.
            boolean changedHeightAction = s.changedFlag(locked) | s.changed(minWidth) | s.changed(maxWidth) | s.changed(slot) | s.changed(preview) | s.changedInstance(onClick);
            Object rememberedHeightAction = s.rememberedValue();
            if (changedHeightAction || rememberedHeightAction == empty) {
                rememberedHeightAction = new SlotUpdateAction(locked, minWidth, maxWidth, slot, preview, onClick, 1);
                s.updateRememberedValue(rememberedHeightAction);
            }
            MarginEditor heightDecoration = new MarginEditor((UnaryLambda) rememberedHeightAction, null, null, null, 62);
            TextStyle2 heightStyle = TextStyle2.copy((TextStyle2) s.readLocal(textStyleKey), 0L, TextUnitUtils.sp(12), null, null, null, 0L, null, 0L, null, 16777213);
            boolean changedHeightInput = s.changed(height) | s.changed(slot) | s.changed(width) | s.changedFloat(ratio);
            Object rememberedHeightInput = s.rememberedValue();
            if (changedHeightInput || rememberedHeightInput == empty) {
                // height comes before width here, the mirror of the width handler's order.
                rememberedHeightInput = new PhotoSlotDimensionInput(slot, ratio, height, width, 1);
                s.updateRememberedValue(rememberedHeightInput);
            }
            TextFields.textField(heightText, (UnaryLambda) rememberedHeightInput, heightWeight, false, heightStyle, FrameDesignLambdas.HEIGHT_LABEL, null, null, null, null, null, false, null, heightOptions, heightDecoration, true, 0, 0, null, null, s, 1572864, 12779520, 8159128);
            NodeHelpers.endNodeWithSpacer(s, true, modifier, 8.0F, s);

            // Aspect ratio lock button and its label.
            Modifier3 buttonWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RoundedShape shape = CornerShapes.rounded(8.0F);
            PaddingSpec contentPadding = PaddingModifiers.paddingValues(0.0F, 8.0F, 1);
            // The lock action uses the same six keys as the field actions.
            boolean changedLockAction = s.changedFlag(locked) | s.changed(minWidth) | s.changed(maxWidth) | s.changed(slot) | s.changed(preview) | s.changedInstance(onClick);
            Object rememberedLockAction = s.rememberedValue();
            if (changedLockAction || rememberedLockAction == empty) {
                // FrameSlotsAction takes the constant 1 first and locked last, unlike the argument
                // order of SlotUpdateAction.
                rememberedLockAction = new FrameSlotsAction(1, minWidth, maxWidth, slot, preview, onClick, locked);
                s.updateRememberedValue(rememberedLockAction);
            }
            ButtonComposables.button((NoArgLambda) rememberedLockAction, buttonWidth, locked, shape, null, null, null, contentPadding, null, FrameDesignLambdas.LOCK_BUTTON_CONTENT, s, 817889328, 368);
            Spacers.spacer(s, SizeModifiers.height(modifier, 4.0F));
            int groupKey;
            int labelRes;
            // The label text and its group key come from slot.getAspectRatioLocked(), not from the
            // locked field; each branch has its own key, so the two strings live in separate
            // groups.
            if (slot.getAspectRatioLocked()) {
                groupKey = 1960037546;
                labelRes = R.string.frame_design_ratio_locked;
            } else {
                groupKey = 1960132716;
                labelRes = R.string.frame_design_ratio_free;
            }
            String ratioLabel = GroupedStrings.stringInGroup(s, groupKey, labelRes, s, false);
            long fontSize = TextUnitUtils.sp(9);
            long color;
            // Each branch opens and closes its own group; the unlocked branch reads the theme's
            // primary color inside it, and the locked branch uses the fixed LOCKED_COLOR.
            if (slot.getAspectRatioLocked()) {
                s.startGroup(-1599332374);
                s.endGroup(false);
                color = ColorValues2.LOCKED_COLOR;
            } else {
                s.startGroup(-1599330971);
                color = ((ThemeValues) s.readLocal(ThemeLocals.LOCAL_THEME)).colors.primary;
                s.endGroup(false);
            }
            TextComposables.text(ratioLabel, null, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s, 24576, 0, 262122);
            // Closes the outer column node opened at the top of this branch.
            s.endGroup(true);
        } else {
            s.skipGroup();
        }
        // Returns the Unit value whether the content rendered or was skipped.
        return UnitValue.INSTANCE;
    }
}
