/*
 * Carries four untyped slots and a case index, and draws one of several screen pieces when invoke
 * is called with a composer and a changed-flags integer. Each constructor fills the slots in the
 * order its case body casts them back, so a slot layout and its casts in invoke must change
 * together. Most bodies ask the composer whether to run, then emit layout nodes by opening a
 * reusable node, setting its measure policy, local map, key hash and modifier, drawing children
 * and closing the group; otherwise they skip the group. Callbacks survive recomposition in
 * remembered-value slots and are rebuilt only when their inputs change, while cases 3 and 5 only
 * forward their slots.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;
import com.norvilor.photobooth.domain.wedding.WeddingMoment;

// Composable lambda shared by several screens; caseIndex selects the body that invoke runs.
public final class WeddingComposableLambda implements BinaryLambda {

    /**
     * Values 0 to 6 pick the matching case in invoke; every other value, including the 7 set by
     * the header constructor, runs the default body.
     */
    public final int caseIndex;
    /**
     * Untyped slots whose meaning depends on caseIndex; a slot of the wrong type for the chosen
     * case fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Setup guide: actions for the three steps and for the header icon button.
    public WeddingComposableLambda(Function0 stepOneAction, Function0 stepTwoAction, Function0 stepThreeAction,
                                   Function0 headerAction) {
        // The slot order is the one case 1 reads: step two in first, step three in second, step
        // one in third and the header action in fourth.
        caseIndex = 1;
        this.third = stepOneAction;
        this.first = stepTwoAction;
        this.second = stepThreeAction;
        this.fourth = headerAction;
    }

    // Header bound to the UI state and the view model.
    public WeddingComposableLambda(MutableState uiState, Function0 headerAction, WeddingViewModel viewModel,
                                   MutableState frameSelectionState) {
        // The view model goes to second and the header action to third, which is the order the
        // default body casts them in.
        caseIndex = 7;
        this.first = uiState;
        this.third = headerAction;
        this.second = viewModel;
        this.fourth = frameSelectionState;
    }

    // Shared constructor; the last argument selects the body.
    public WeddingComposableLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue,
                                   int caseIndex) {
        // Nothing ties caseIndex to the argument types, so callers must pass the values in the
        // slot order the chosen case casts.
        this.caseIndex = caseIndex;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    // Image card with a click callback; the int argument is not used.
    public WeddingComposableLambda(String url, String contentDescription, MergeableVisitor modifier,
                                   BinaryLambda callback, int unusedFlag) {
        // The slots follow the order in which case 5 forwards them to showImageCard.
        caseIndex = 5;
        this.first = url;
        this.second = contentDescription;
        this.third = modifier;
        this.fourth = callback;
    }

    // Workflow section; the int argument is not used.
    public WeddingComposableLambda(ScreenContext context, String action, Function0 downloadAction,
                                   MergeableVisitor modifier, int unusedFlag) {
        // The context goes to second and the action string to first, matching the casts in case 3.
        caseIndex = 3;
        this.second = context;
        this.first = action;
        this.third = downloadAction;
        this.fourth = modifier;
    }

    /**
     * Runs the body chosen by caseIndex against the given composer; changed must be an Integer
     * holding the caller's change bits, and every case returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            // Full-size column with a labeled header on top and a scrollable body column below it,
            // into which the content lambda draws.
            case 0: {
                String title = (String) first;
                ImageVector icon = (ImageVector) second;
                Function0 iconAction = (Function0) third;
                TernaryLambda content = (TernaryLambda) fourth;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                // dirty is false only when the low two bits equal 2, so changed = 2 gives false
                // and changed = 3 gives true; the composer then decides from bit 0 and dirty
                // whether to run the body or skip it.
                boolean dirty = (changedFlags & 3) != 2;
                if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                    MergeableVisitor outerModifier = ModifierRef.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                    ColumnPolicy outerPolicy = ColumnLayouts.columnMeasurePolicy(DefaultValues.arrangement, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
                    // Key hash, local map and the materialized modifier are read before the node
                    // opens and written into it by the setters that follow.
                    int outerKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef outerLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor outerMaterialized = LayoutHelper.layout(composerImpl, outerModifier);
                    CompositionLocals.INSTANCE.getClass();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and each opened node must be matched by an
                    // endGroup(true) after its children.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, outerPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, outerLocalMap);
                    Integer outerKey = outerKeyHash;
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, outerKey);
                    ComposeNodeSetters2.endSetters(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, outerMaterialized);
                    TextDrawer.drawLabel(title, icon, iconAction, LabelDefaults.smallStyle, composerImpl, 0);
                    // The body takes weight 1 of the column's remaining height, fills the width,
                    // scrolls vertically with a remembered scroll state so the position survives
                    // recomposition, and gets symmetric padding of 14 and 6.
                    MergeableVisitor bodyModifier = PaddingKt.paddingSymmetric(ScrollModifiers.verticalScroll(ModifierRef.fillMaxWidth(ColumnScopeImpl.weight(ModifierCompanion.INSTANCE, 1.0f), 1.0f), ScrollModifiers.rememberScrollState(composerImpl), true), 14.0f, 6.0f);
                    ColumnPolicy bodyPolicy = ColumnLayouts.columnMeasurePolicy(DefaultValues.arrangement, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
                    int bodyKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef bodyLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor bodyMaterialized = LayoutHelper.layout(composerImpl, bodyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, bodyPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, bodyLocalMap);
                    StringBuilderHelper.setCompositeKeyHash(bodyKeyHash, composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, bodyMaterialized);
                    Integer contentFlags = 6;
                    // The content runs inside the body node with a column scope; the two
                    // endGroup(true) calls then close the body and the outer column, in reverse
                    // order of opening.
                    content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, contentFlags);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    // When the composer reports nothing to redraw, the whole group is skipped and
                    // the nodes emitted earlier stay as they are.
                    composerImpl.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }

            // Setup guide: a column padded by 20 with a header row, then three step cards
            // separated by spacers of 14, 10 and 10.
            case 1: {
                Function0 stepTwoAction = (Function0) first;
                Function0 stepThreeAction = (Function0) second;
                Function0 stepOneAction = (Function0) third;
                Function0 headerAction = (Function0) fourth;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                boolean dirty = (changedFlags & 3) != 2;
                if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                    MergeableVisitor outerModifier = PaddingKt.paddingAll(ModifierCompanion.INSTANCE, 20.0f);
                    ColumnPolicy outerPolicy = ColumnLayouts.columnMeasurePolicy(DefaultValues.arrangement, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
                    int outerKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef outerLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor outerMaterialized = LayoutHelper.layout(composerImpl, outerModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, outerPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, outerLocalMap);
                    Integer outerKey = outerKeyHash;
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, outerKey);
                    ComposeNodeSetters2.endSetters(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, outerMaterialized);
                    // The header row holds a title column that takes the remaining width and a
                    // 32-unit icon button bound to headerAction.
                    RowPolicy headerPolicy = RowLayouts.rowMeasurePolicy(DefaultValues.horizontalArrangement, ComposeDefaults.HORIZONTAL_BIAS_START, composerImpl, 48);
                    int headerKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef headerLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor headerMaterialized = LayoutHelper.layout(composerImpl, ModifierCompanion.INSTANCE);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, headerPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, headerLocalMap);
                    StringBuilderHelper.setCompositeKeyHash(headerKeyHash, composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, composerImpl);
                    // Sets the row's modifier and returns the weight for the title column.
                    Weight titleWeight = StringBuilderAppender.weightModifier(composerImpl, headerMaterialized, CompositionLocals2.MODIFIER, 1.0f, true);
                    ColumnPolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(DefaultValues.arrangement, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
                    int titleKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef titleLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor titleMaterialized = LayoutHelper.layout(composerImpl, titleWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, titlePolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, titleLocalMap);
                    StringBuilderHelper.setCompositeKeyHash(titleKeyHash, composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, titleMaterialized);
                    String title = LogUtil.getStringRes(composerImpl, R.string.setup_guide_title);
                    TextStyle2 titleStyle = ((SettingsHolder) composerImpl.consume(LocalAppTheme.current)).settings.titleStyle;
                    // The title takes the theme's titleStyle, read through LocalAppTheme at
                    // composition time, so a theme change recolors it on the next pass.
                    TextComposables.text(title, null, 0L, 0L, TextStyles.TITLE_LARGE, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
                    String subtitle = StringBuilderAppender.stringWithArgs(2.0f, R.string.setup_guide_subtitle, composerImpl, composerImpl, ModifierCompanion.INSTANCE);
                    TextStyle2 subtitleStyle = ((SettingsHolder) composerImpl.consume(LocalAppTheme.current)).settings.subtitleStyle;
                    // The subtitle is drawn in the theme's primary color with alpha 0.75.
                    TextComposables.text(subtitle, null, ColorValues.withAlpha(0.75f, ((SettingsHolder) composerImpl.consume(LocalAppTheme.current)).colors.primary), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                    // Closes the title column; the following endGroup closes the header row, and
                    // the one after the third card closes the outer column.
                    composerImpl.endGroup(true);
                    MergeableVisitor headerIconModifier = ModifierRef.size(ModifierCompanion.INSTANCE, 32.0f);
                    IconButtonKt.iconButton(1572912, 60, composerImpl, headerAction, FilledEventIcons.jsonConfig, null, headerIconModifier, null, false);
                    composerImpl.endGroup(true);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, ModifierRef.height(ModifierCompanion.INSTANCE, 14.0f));
                    // Each step card gets its number, an icon, its title, description and
                    // call-to-action strings, and its own action; step one uses the action stored
                    // in third.
                    UrlUtils.stepCard(1, 6, composerImpl, stepOneAction, IconProvider.getTouch(), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step1_title), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step1_desc), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step1_cta));
                    ContentLayoutUtils.renderPlaceholder(composerImpl, ModifierRef.height(ModifierCompanion.INSTANCE, 10.0f));
                    UrlUtils.stepCard(2, 6, composerImpl, stepTwoAction, StepIcons.getIcon(), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step2_title), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step2_desc), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step2_cta));
                    ContentLayoutUtils.renderPlaceholder(composerImpl, ModifierRef.height(ModifierCompanion.INSTANCE, 10.0f));
                    // Play-circle icon, built once and cached.
                    ImageVector playIcon = IconCache.cached;
                    // The path is built only when the static cache is empty, so later passes and
                    // other instances reuse the stored vector instead of rebuilding it.
                    if (playIcon == null) {
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorValues.defaultColor);
                        // Outer circle of radius 10 centered at (12, 12) in the 24 by 24 viewport,
                        // then an inner circle of radius 8 and a closed triangle, which leaves a
                        // ring around a play mark.
                        PathBuilder2 path = StringFormatter2.startPath(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        path.reflectiveCurveTo(16.41f, 20.0f, 12.0f, 20.0f);
                        StringFormatter2.moveAndLineRelative(path, 9.5f, 16.5f, 7.0f, -4.5f);
                        path.lineToRelative(-7.0f, -4.5f);
                        path.verticalLineTo(16.5f);
                        path.close();
                        ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                        playIcon = iconBuilder.build();
                        IconCache.cached = playIcon;
                    }
                    // Step three gets the cached play icon and the action stored in second.
                    UrlUtils.stepCard(3, 6, composerImpl, stepThreeAction, playIcon, LogUtil.getStringRes(composerImpl, R.string.setup_guide_step3_title), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step3_desc), LogUtil.getStringRes(composerImpl, R.string.setup_guide_step3_cta));
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }

            // Box tagged "Container" whose modifier combines valueState, the container spec and
            // the modifier held by frameSelectionState; the content lambda is drawn through
            // renderRow.
            case 2: {
                MutableState valueState = (MutableState) first;
                StateWrapper frameSelectionState = (StateWrapper) second;
                ContainerSpec containerSpec = (ContainerSpec) third;
                BinaryLambda content = (BinaryLambda) fourth;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                boolean dirty = (changedFlags & 3) != 2;
                if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                    MergeableVisitor taggedModifier = PrintInsetStateKt.testTag(ModifierCompanion.INSTANCE, "Container");
                    // The reference wraps the getValue accessor of valueState rather than the
                    // value it holds at this moment.
                    StatePropertyReference valueReference = new StatePropertyReference(0, 1, MutableState.class, valueState, "value", "getValue()Ljava/lang/Object;");
                    // The cast to StateWrapperImpl requires the second slot to hold that concrete
                    // type, not just any StateWrapper.
                    MergeableVisitor containerModifier = FlowHelpers.mapFlowWithAction3(taggedModifier, new ContinuationLambda(valueReference, containerSpec, ((StateWrapperImpl) frameSelectionState).modifierRef, 12));
                    // Children of the box are aligned to the top start corner.
                    MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.ALIGN_TOP_START, true);
                    int keyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef localMap = composerImpl.currentLocalMap();
                    MergeableVisitor materialized = LayoutHelper.layout(composerImpl, containerModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, boxPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, localMap);
                    Integer desired = keyHash;
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, desired);
                    ComposeNodeSetters2.endSetters(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, materialized);
                    ComposeBoxKt.renderRow(0, content, composerImpl, true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }

            // Only forwards its slots to showWorkflow, ignoring the incoming change bits.
            case 3: {
                ScreenContext context = (ScreenContext) second;
                String action = (String) first;
                Function0 downloadAction = (Function0) third;
                MergeableVisitor modifier = (MergeableVisitor) fourth;
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                // The cast on changed throws when it is not an Integer, but its value is unused;
                // showWorkflow always receives BitFlags.changedFlags(1) instead.
                WorkflowSectionKt.showWorkflow(context, action, downloadAction, modifier, composerArg, BitFlags.changedFlags(1));
                return UnitValue.INSTANCE;
            }

            // Moment card: image, guest name, review status, optional message, optional audio
            // button, and an actions row with approve and hide buttons.
            case 4: {
                WeddingMoment moment = (WeddingMoment) first;
                Context context = (Context) second;
                StepperState state = (StepperState) third;
                BinaryLambda onMomentAction = (BinaryLambda) fourth;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                boolean dirty = (changedFlags & 3) != 2;
                if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                    MergeableVisitor cardModifier = PaddingKt.paddingAll(ModifierCompanion.INSTANCE, 12.0f);
                    // Children of the card column are spaced by 8.
                    ColumnPolicy cardPolicy = ColumnLayouts.columnMeasurePolicy(new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 6);
                    int cardKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef cardLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor cardMaterialized = LayoutHelper.layout(composerImpl, cardModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, cardPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, cardLocalMap);
                    Integer desired = cardKeyHash;
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, desired);
                    ComposeNodeSetters2.endSetters(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, cardMaterialized);

                    String thumbUrl = moment.getThumbUrl();
                    // The thumbnail URL is preferred; the full image URL is used only when the
                    // thumbnail is null.
                    String imageUrl = thumbUrl != null ? thumbUrl : moment.getImageUrl();
                    String guestName = moment.getGuestName();
                    // A null guest name falls back to fixed text, both in the image description
                    // and in the name line below.
                    String cta = guestName != null ? guestName : "tamu";
                    // The image fills the card width at a height of 240 and is clipped to rounded
                    // corners of radius 16.
                    WeddingSettingsScreens.showImageUrlCard(imageUrl, "Foto " + cta, ModifierFactory.clip(ModifierRef.height(ModifierRef.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 240.0f), CheckboxDefaults.cornerRadius(16.0f)), composerImpl, 0);
                    String guestName1 = moment.getGuestName();
                    TextComposables.text(guestName1 != null ? guestName1 : "Tamu", null, 0L, 0L, TextStyles.BODY_MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                    String statusValue = moment.getStatus();
                    // The status "approved" and the status "hidden" each map to their own label;
                    // any other status gets the third label.
                    String status = Objects2.areEqual(statusValue, "approved") ? "Disetujui" : Objects2.areEqual(statusValue, "hidden") ? "Disembunyikan" : "Perlu diperiksa";
                    TextComposables.text(status, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.consume(LocalAppTheme.current)).settings.body, composerImpl, 0, 0, 131070);
                    String guestMessage = moment.getGuestMessage();
                    // Both branches open a replace group under different keys, closed by the
                    // shared endGroup(false), so a message appearing or disappearing keeps the
                    // group structure balanced.
                    if (guestMessage == null) {
                        composerImpl.startReplaceGroup(-11560983);
                    } else {
                        composerImpl.startReplaceGroup(-11560982);
                        // The message text is passed a line limit of 5.
                        TextComposables.text(guestMessage, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 5, 0, ((SettingsHolder) composerImpl.consume(LocalAppTheme.current)).settings.subtitleStyle, composerImpl, 0, 24576, 114686);
                    }
                    composerImpl.endGroup(false);
                    if (moment.getAudioUrl() != null) {
                        composerImpl.startReplaceGroup(-1108747425);
                        // The audio action is rebuilt only when the context instance or the moment
                        // changes; otherwise the remembered one is reused.
                        boolean audioChanged = composerImpl.changedInstance(context) | composerImpl.changed(moment);
                        Object audioAction = composerImpl.rememberedValue();
                        if (audioChanged || audioAction == ComposerSlots.EMPTY) {
                            audioAction = new MultiLambda2(context, 11, moment);
                            composerImpl.updateRememberedValue(audioAction);
                        }
                        SwitchComponent.switchComponent((Function0) audioAction, null, false, null, null, null, SwitchDefaults.AUDIO_LABEL, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.startReplaceGroup(-11261708);
                    }
                    composerImpl.endGroup(false);
                    RowPolicy actionsPolicy = RowLayouts.rowMeasurePolicy(new ButtonDefaultsParams(6.0f, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_START, composerImpl, 6);
                    int actionsKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef actionsLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor actionsMaterialized = LayoutHelper.layout(composerImpl, ModifierCompanion.INSTANCE);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, actionsPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, actionsLocalMap);
                    StringBuilderHelper.setCompositeKeyHash(actionsKeyHash, composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, actionsMaterialized);
                    // isLoading() and the loading field are checked separately; either being true
                    // disables both buttons.
                    boolean isLoading = state.isLoading();
                    boolean loading = state.loading;
                    // Approve is enabled only when nothing is loading and the moment is not
                    // already approved; for example, a hidden moment with nothing loading gets
                    // approve enabled and hide disabled.
                    boolean canApprove = !isLoading && !loading && !Objects2.areEqual(moment.getStatus(), "approved");
                    // Using | instead of || makes both changed checks run on every pass rather
                    // than stopping at the first true result.
                    boolean approveChanged = composerImpl.changed(onMomentAction) | composerImpl.changed(moment);
                    Object approveAction = composerImpl.rememberedValue();
                    if (approveChanged || approveAction == ComposerSlots.EMPTY) {
                        // The same onMomentAction is wrapped with 0 for approve and 1 for hide;
                        // each wrapper takes its own remembered slot, so these blocks must keep
                        // their order.
                        approveAction = new MomentAction(onMomentAction, moment, 0);
                        composerImpl.updateRememberedValue(approveAction);
                    }
                    SwitchComponent.switchComponent((Function0) approveAction, null, canApprove, null, null, null, SwitchDefaults.APPROVE_LABEL, composerImpl, 805306368, 506);
                    boolean canHide = !state.isLoading() && !loading && !Objects2.areEqual(moment.getStatus(), "hidden");
                    boolean hideChanged = composerImpl.changed(onMomentAction) | composerImpl.changed(moment);
                    Object hideAction = composerImpl.rememberedValue();
                    if (hideChanged || hideAction == ComposerSlots.EMPTY) {
                        hideAction = new MomentAction(onMomentAction, moment, 1);
                        composerImpl.updateRememberedValue(hideAction);
                    }
                    SwitchComponent.switchComponent((Function0) hideAction, null, canHide, null, null, null, SwitchDefaults.HIDE_LABEL, composerImpl, 805306368, 506);
                    // Closes the actions row and then the card column.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }

            // Only forwards its slots to showImageCard; the cast on changed throws when it is not
            // an Integer, and BitFlags.changedFlags(1) is passed instead of its value.
            case 5: {
                String url = (String) first;
                String contentDescription = (String) second;
                MergeableVisitor modifier = (MergeableVisitor) third;
                BinaryLambda callback = (BinaryLambda) fourth;
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                WeddingSettingsScreens.showImageCard(url, contentDescription, modifier, callback, composerArg, BitFlags.changedFlags(1));
                return UnitValue.INSTANCE;
            }

            // Frame row: selection checkbox, thumbnail or placeholder icon, a name and paper-size
            // column, and an extra icon button for wedding-only frames.
            case 6: {
                StepperState state = (StepperState) first;
                WeddingFrame frame = (WeddingFrame) second;
                BinaryLambda onImageClick = (BinaryLambda) third;
                MutableState frameSelectionState = (MutableState) fourth;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                boolean dirty = (changedFlags & 3) != 2;
                if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                    MergeableVisitor rowModifier = PaddingKt.paddingAll(ModifierRef.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 12.0f);
                    // Row children are spaced by 12 and centered vertically.
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new ButtonDefaultsParams(12.0f, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_CENTER, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef rowLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor rowMaterialized = LayoutHelper.layout(composerImpl, rowModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, rowPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, rowLocalMap);
                    Integer desired = rowKeyHash;
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, desired);
                    ComposeNodeSetters2.endSetters(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, rowMaterialized);
                    // The checkbox is checked when selectedIds contains this frame's id and is
                    // enabled only while the state allows selection.
                    CheckboxKt.checkbox(state.selectedIds.contains(frame.getId()), null, null, state.isSelectionEnabled(), null, composerImpl, 48, 52);
                    // A frame with a thumbnail shows it at size 68 with corner radius 10, and
                    // clicks go to onImageClick; a frame without one shows a 38-unit placeholder
                    // icon.
                    if (frame.getThumbUrl() != null) {
                        composerImpl.startReplaceGroup(-1590854965);
                        WeddingSettingsScreens.showImageCard(frame.getThumbUrl(), frame.getName(), ModifierFactory.clip(ModifierRef.size(ModifierCompanion.INSTANCE, 68.0f), CheckboxDefaults.cornerRadius(10.0f)), onImageClick, composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1590850322);
                        IconKt.icon(IconDefaults.getImageIcon(), null, ModifierRef.size(ModifierCompanion.INSTANCE, 38.0f), 0L, composerImpl, 432, 8);
                        composerImpl.endGroup(false);
                    }
                    // The text column takes weight 1 of the row, the width left after the
                    // checkbox, image and optional button.
                    Weight textWeight = new Weight(1.0f, true);
                    ColumnPolicy textPolicy = ColumnLayouts.columnMeasurePolicy(DefaultValues.arrangement, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
                    int textKeyHash = Long.hashCode(composerImpl.currentKey);
                    CompositionRef textLocalMap = composerImpl.currentLocalMap();
                    MergeableVisitor textMaterialized = LayoutHelper.layout(composerImpl, textWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MEASURE_POLICY, textPolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.LOCAL_MAP, textLocalMap);
                    StringBuilderHelper.setCompositeKeyHash(textKeyHash, composerImpl, CompositionLocals2.COMPOSITE_KEY_HASH, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.MODIFIER, textMaterialized);
                    // The frame name is followed by its paper size in the theme's subtitle style.
                    TextComposables.text(frame.getName(), null, 0L, 0L, TextStyles.BODY_MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                    TextComposables.text(frame.getPaperSize(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.consume(LocalAppTheme.current)).settings.subtitleStyle, composerImpl, 0, 0, 131070);
                    composerImpl.endGroup(true);
                    if (frame.getWeddingOnly()) {
                        composerImpl.startReplaceGroup(-2071443669);
                        // The button stays disabled while loading, after completion, or once the
                        // frame is in selectedIds; for example, a selected frame cannot be added
                        // again even when canStepForward is true.
                        boolean enabled = state.canStepForward() && !state.loading && !state.selectedIds.contains(frame.getId()) && !state.isComplete();
                        boolean frameChanged = composerImpl.changed(frame);
                        Object frameAction = composerImpl.rememberedValue();
                        if (frameChanged || frameAction == ComposerSlots.EMPTY) {
                            // Rebuilt only when the frame changes; frameSelectionState is captured
                            // at the moment of creation.
                            frameAction = new MultiLambda2(frame, 9, frameSelectionState);
                            composerImpl.updateRememberedValue(frameAction);
                        }
                        // The button's icon is a remembered composable lambda wrapping
                        // ExportTaskAction for this frame.
                        IconButtonKt.iconButton(1572864, 58, composerImpl, (Function0) frameAction, ComposableLambdaFactory.rememberLambda(-711860926, new ExportTaskAction(frame, 0), composerImpl), null, null, null, enabled);
                    } else {
                        composerImpl.startReplaceGroup(-2071254352);
                    }
                    // Closes whichever replace group was opened, then the row node.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }

            // Header for caseIndex 7 and any unmatched value: builds a settings action and an
            // export action, each remembered, and hands them with the current loading flag to
            // showHeader.
            default: {
                MutableState uiState = (MutableState) first;
                Function0 headerAction = (Function0) third;
                WeddingViewModel viewModel = (WeddingViewModel) second;
                MutableState frameSelectionState = (MutableState) fourth;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                boolean dirty = (changedFlags & 3) != 2;
                if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                    // The settings action is rebuilt when uiState or headerAction changes;
                    // frameSelectionState is captured when it is built.
                    boolean firstChanged = composerImpl.changed(uiState) | composerImpl.changed(headerAction);
                    Object firstAction = composerImpl.rememberedValue();
                    if (firstChanged || firstAction == ComposerSlots.EMPTY) {
                        firstAction = new SettingsLambda(headerAction, uiState, frameSelectionState, 6);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    Function0 settingsAction = (Function0) firstAction;
                    // The export action is rebuilt when uiState changes or viewModel is a
                    // different instance.
                    boolean secondChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == ComposerSlots.EMPTY) {
                        secondAction = new ExportLambda(viewModel, uiState, frameSelectionState, 0);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    // uiState must hold a StepperState; its loading flag is read here during
                    // composition.
                    SpacerKt.showHeader(settingsAction, (Function0) secondAction, ((StepperState) uiState.getValue()).loading, composerImpl, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
