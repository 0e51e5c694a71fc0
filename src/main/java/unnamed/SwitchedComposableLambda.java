/*
 * Builds parts of a results and settings screen from nine bodies behind one three-argument call:
 * kinds 0 to 7 each have their own case, and every other kind, negative ones included, falls to
 * the default case. Each case casts first and second to the types it needs, casts the receiver to
 * a layout scope, and uses the composer and the int change flags to decide whether to emit or
 * skip. The emitting cases all follow one node sequence and remember callbacks keyed on their
 * inputs. Kinds 0 to 7 return unit; the default case returns the modifier it builds.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;

/**
 * Several composable bodies in one class; {@code kind} picks which one {@link #invoke} runs.
 */
public final class SwitchedComposableLambda implements ThreeArgFunction {
    /**
     * Chooses the switch branch in invoke. The meaning and runtime type of first, second and flag
     * depend on this value, so a body and its constructor arguments must be paired by kind.
     */
    public final int kind;
    /**
     * Per-kind payload cast inside invoke: a List for kinds 0 and 4, an AspectMode for 1, a
     * selected key String for 2, an EventConfig for 3, a StatusType for 5, a ThemeState for 6, a
     * CustomTextStyle for 7 and a ScrollAreaState in the default case. A wrong type only fails at
     * that cast.
     */
    public final Object first;
    /**
     * Second per-kind payload. It is a callback for kinds 1, 2, 3, 5, 6 and the default case, a
     * ButtonStateHolder for 0, an ObservableValue for 4 and a label String for 7.
     */
    public final Object second;
    /**
     * Per-kind switch. It picks between two column counts, spacings or label sets, or is passed
     * negated, or gates the spinner and the default case's enabled state.
     */
    public final boolean flag;

    /**
     * The three constructors store the same four fields and differ only in parameter order; this
     * one takes (first, flag, second, kind).
     */
    public SwitchedComposableLambda(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Same fields, with flag first; callers pick whichever overload matches their argument order.
     */
    public SwitchedComposableLambda(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields, but second must already be a OneArgFunction, which the callback-taking kinds
     * cast it to anyway.
     */
    public SwitchedComposableLambda(Object first, OneArgFunction second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Runs the body chosen by kind with the scope or modifier as receiver, the composer and the
     * boxed change flags. Every case except default begins by reading the flags; when they show
     * nothing changed and the composer allows skipping, the body calls skipToGroupEnd instead of
     * emitting.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Fields and shared singletons are copied to locals once so that every case can use them
        // without reading them again.
        int kind = this.kind;
        ServiceLocatorSupplier nodeFactory = NodeFactories.nodeFactory;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The composer returns this sentinel from rememberedValue when nothing is stored in the
        // slot yet; each remember block compares against it by identity.
        ComposeIntrinsic emptySentinel = ComposerEmpty.empty;
        int four = 4;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        boolean flag = this.flag;
        Object first = this.first;
        boolean alwaysFalse = false;
        switch (kind) {
            // Results tab: a padded column holding a scrolling row of three tab badges, a spacer,
            // and a grid over the list.
            case 0:
                {
                    List list = (List) first;
                    ButtonStateHolder buttonState = (ButtonStateHolder) second;
                    // getClass() here only forces a NullPointerException when the receiver scope
                    // is null.
                    ColumnContentScope column = (ColumnContentScope) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    column.getClass();
                    // This body does not ask whether the scope changed. It is skippable only when
                    // bit 4 is set and bit 0 is clear: flags 16 gives false, while 17 or 0 gives
                    // true.
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    // shouldExecute weighs the force bit (flags & 1) against shouldRun; when it
                    // refuses, the else branch skips the whole group so the earlier output is
                    // kept.
                    if (comp.shouldExecute(flags & 1, shouldRun)) {
                        MergeableVisitor paddedModifier = PaddingModifiers.padding(BorderColors.fillElement, 18.0F);
                        LinearMeasurePolicy columnPolicy = RowLayouts.rowPolicy(RowArrangements.top, ComposeDefaults.columnAlignment, comp, 0);
                        int hashCode = Long.hashCode(comp.compositeKeyHash);
                        CompositionRef localMap = comp.currentCompositionLocalMap();
                        MergeableVisitor materialized = LayoutHelper.materialize(comp, paddedModifier);
                        UiNodeDefaults.localsHolder.getClass();
                        // Node emission: start a reusable node, then create it on first insertion
                        // or reuse the existing one. After that, the setters apply measure policy,
                        // locals and key hash, endSetters runs, and the modifier is set. Children
                        // follow, and endBlock(true) closes the node.
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        ComposeActionLambda policySetter = ComposeNodeSetters.measurePolicy;
                        ComposeNodeSetters2.set(comp, policySetter, columnPolicy);
                        ComposeActionLambda localsSetter = ComposeNodeSetters.locals;
                        ComposeNodeSetters2.set(comp, localsSetter, localMap);
                        Integer boxedHash = hashCode;
                        ComposeActionLambda hashSetter = ComposeNodeSetters.keyHash;
                        ComposeNodeSetters2.set(comp, hashSetter, boxedHash);
                        ComposeNodeSetters2.endSetters(comp);
                        ComposeActionLambda modifierSetter = ComposeNodeSetters.modifier;
                        ComposeNodeSetters2.set(comp, modifierSetter, materialized);
                        MergeableVisitor scrollModifier = CameraFrameFactory.scroll(companion, CameraFrameFactory.rememberScroll(comp), false);
                        // The inner row is built with 8 spacing, a row alignment, and a horizontal
                        // scroll modifier remembered through the composer.
                        DialogState rowPolicy = ContentColorHelper.rememberDialogState(new ButtonDefaultsParams(8.0F, true, new ColorParams(26)), ComposeDefaults.rowAlignment, comp, 6);
                        int rowHash = Long.hashCode(comp.compositeKeyHash);
                        CompositionRef rowLocalMap = comp.currentCompositionLocalMap();
                        MergeableVisitor rowMaterialized = LayoutHelper.materialize(comp, scrollModifier);
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetters2.set(comp, policySetter, rowPolicy);
                        ComposeNodeSetters2.set(comp, localsSetter, rowLocalMap);
                        StringBuilderHelper.updateCompositeKey(rowHash, comp, hashSetter, comp);
                        ComposeNodeSetters2.set(comp, modifierSetter, rowMaterialized);
                        // The three tab labels come from string resources. Only the first badge is
                        // passed true, so the raw tab is shown as the selected one.
                        ScreenSections.showTextBadge(LogUtil.getStringRes(comp, R.string.result_tab_raw), true, comp, 48, 0);
                        ScreenSections.showTextBadge(LogUtil.getStringRes(comp, R.string.result_tab_live_photo), false, comp, 0, 2);
                        ScreenSections.showTextBadge(LogUtil.getStringRes(comp, R.string.result_tab_slideshow), false, comp, 0, 2);
                        StringBuilderHelper.spacer(comp, true, companion, 12.0F, comp);
                        // The grid is given at least one item: an empty list yields size 1, while
                        // 5 items stay 5.
                        int size = list.size();
                        if (size < 1) {
                            size = 1;
                        }
                        // flag selects a 2-column grid; otherwise 4 columns are used.
                        GridColumns columns = new GridColumns(flag ? 2 : 4);
                        ButtonDefaultsParams itemSpacing = new ButtonDefaultsParams(10.0F, true, new ColorParams(26));
                        ButtonDefaultsParams lineSpacing = new ButtonDefaultsParams(10.0F, true, new ColorParams(26));
                        MergeableVisitor gridModifier = BorderColors.fillWidth(new WeightModifier(1.0F, true), 1.0F);
                        // Both changed() calls must run, so the non-short-circuit | is used; this
                        // keeps the composer's comparison slots in the same order on every pass.
                        boolean changedInputs = comp.changed(size) | comp.changed(buttonState);
                        Object itemsContent = comp.rememberedValue();
                        // The grid's item content is rebuilt only when size or buttonState changed
                        // or the slot is still empty; otherwise the stored object is reused.
                        if (changedInputs || itemsContent == emptySentinel) {
                            itemsContent = new SliderCallbackFactory(size, buttonState, 1);
                            comp.updateRememberedValue(itemsContent);
                        }
                        LazyGrids.grid(columns, gridModifier, null, null, lineSpacing, itemSpacing, null, false, null, (OneArgFunction) itemsContent, comp, 1769472, 924);
                        comp.endBlock(true);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Preview box whose size follows an AspectMode. Three variants exist, and each sits in
            // its own replaceable group with a distinct key so that switching mode replaces the
            // old group's content.
            case 1:
                {
                    ComposeActionLambda modifierSetter = ComposeNodeSetters.modifier;
                    ComposeActionLambda hashSetter = ComposeNodeSetters.keyHash;
                    ComposeActionLambda localsSetter = ComposeNodeSetters.locals;
                    ComposeActionLambda policySetter = ComposeNodeSetters.measurePolicy;
                    AspectMode mode = (AspectMode) first;
                    OneArgFunction onContent = (OneArgFunction) second;
                    BoxScope2 constraints = (BoxScope2) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    BoxAlignment alignment = ComposeDefaults.boxAlignment;
                    constraints.getClass();
                    Integer contentFlags = 6;
                    // When the caller gave no change info for the scope (bits 1 to 2 zero), the
                    // composer is asked: 4 means the scope changed, 2 means it is the same.
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerBase).changed(constraints) ? 4 : 2;
                    }
                    // Mask 0x13 covers the force bit, the scope bits and bit 4. Flags 16 with an
                    // unchanged scope becomes 18 and may skip; with a changed scope it becomes 20,
                    // and 20 & 19 = 16, so the body runs.
                    boolean shouldRun = (flags & 0x13) != 18;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(flags & 1, shouldRun)) {
                        // The inner content is wrapped once as a cached composable lambda built
                        // from onContent and flag; every variant invokes it inside its box with
                        // flags 6.
                        Function3Holder boxContent = LambdaCache.composableLambda(930695559, new DetailLambda(onContent, flag, 0), comp);
                        if (mode instanceof ImageVectorHolder) {
                            comp.startReplaceableGroup(8840923);
                            // The fixed-ratio variant applies the given ratio, clips to 20-radius
                            // rounded corners, and draws a 1.5 border in the base colour at 22%
                            // alpha with the same shape.
                            MergeableVisitor modifier = BorderModifiers.border(ClipModifiers.clip(Alpha.aspectRatio(companion, ((ImageVectorHolder) mode).ratio, false), RoundedShapes.rounded(20.0F)), 1.5F,
                                    Color3.withAlpha(0.22F, Color3.base), RoundedShapes.rounded(20.0F));
                            AlignedMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int hashCode = Long.hashCode(comp.compositeKeyHash);
                            CompositionRef localMap = comp.currentCompositionLocalMap();
                            MergeableVisitor materialized = LayoutHelper.materialize(comp, modifier);
                            UiNodeDefaults.localsHolder.getClass();
                            comp.startReusableNode();
                            if (comp.inserting) {
                                comp.createNode(nodeFactory);
                            } else {
                                comp.useNode();
                            }
                            ComposeNodeSetters2.set(comp, policySetter, boxPolicy);
                            ComposeNodeSetters2.set(comp, localsSetter, localMap);
                            StringBuilderHelper.updateCompositeKey(hashCode, comp, hashSetter, comp);
                            ComposeNodeSetters2.set(comp, modifierSetter, materialized);
                            boxContent.invoke(comp, contentFlags);
                            comp.endBlock(true);
                            comp.endBlock(false);
                        } else if (mode instanceof AspectFit) {
                            comp.startReplaceableGroup(274492540);
                            // Example: ratio 1.5 in a 300×400 box compares against 0.75, so the
                            // box fills the width. When maxHeight is 0 or less the test becomes
                            // ratio > ratio, which is false, so the box fills the height.
                            float ratio = ((AspectFit) mode).aspectRatio;
                            // Wider than the available box fills the width, otherwise the height.
                            MergeableVisitor modifier = ratio > (constraints.maxHeight() > 0.0F ? constraints.maxWidth() / constraints.maxHeight() : ratio) ? Alpha.aspectRatio(BorderColors.fillWidth(companion, 1.0F), ratio, false)
                                    : Alpha.aspectRatio(BorderColors.fillHeight(companion, 1.0F), ratio, false);
                            AlignedMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int hashCode = Long.hashCode(comp.compositeKeyHash);
                            CompositionRef localMap = comp.currentCompositionLocalMap();
                            MergeableVisitor materialized = LayoutHelper.materialize(comp, modifier);
                            UiNodeDefaults.localsHolder.getClass();
                            comp.startReusableNode();
                            if (comp.inserting) {
                                comp.createNode(nodeFactory);
                            } else {
                                comp.useNode();
                            }
                            ComposeNodeSetters2.set(comp, policySetter, boxPolicy);
                            ComposeNodeSetters2.set(comp, localsSetter, localMap);
                            StringBuilderHelper.updateCompositeKey(hashCode, comp, hashSetter, comp);
                            ComposeNodeSetters2.set(comp, modifierSetter, materialized);
                            boxContent.invoke(comp, contentFlags);
                            comp.endBlock(true);
                            comp.endBlock(false);
                        } else {
                            // Any mode that is neither of the two checked types must equal
                            // CameraSourceLookup.INSTANCE; anything else makes
                            // DebugLog.illegalState throw before a group is opened.
                            if (!mode.equals(CameraSourceLookup.INSTANCE)) {
                                throw DebugLog.illegalState(comp, 8840184, false);
                            }
                            comp.startReplaceableGroup(8891316);
                            // This variant applies no ratio and sizes the box with the fill
                            // element.
                            ShapeElement fillElement = BorderColors.fillElement;
                            AlignedMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int hashCode = Long.hashCode(comp.compositeKeyHash);
                            CompositionRef localMap = comp.currentCompositionLocalMap();
                            MergeableVisitor materialized = LayoutHelper.materialize(comp, fillElement);
                            UiNodeDefaults.localsHolder.getClass();
                            comp.startReusableNode();
                            if (comp.inserting) {
                                comp.createNode(nodeFactory);
                            } else {
                                comp.useNode();
                            }
                            ComposeNodeSetters2.set(comp, policySetter, boxPolicy);
                            ComposeNodeSetters2.set(comp, localsSetter, localMap);
                            StringBuilderHelper.updateCompositeKey(hashCode, comp, hashSetter, comp);
                            ComposeNodeSetters2.set(comp, modifierSetter, materialized);
                            boxContent.invoke(comp, contentFlags);
                            comp.endBlock(true);
                            comp.endBlock(false);
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Row of three segmented buttons with keys SIMPLE, BALANCED and RICH. Their displayed
            // labels come from one of two label sets chosen by flag.
            case 2:
                {
                    String selected = (String) first;
                    OneArgFunction onSelect = (OneArgFunction) second;
                    LayoutScope rowScope = (LayoutScope) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    rowScope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerBase).changed(rowScope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(skipBit, shouldRun)) {
                        // Each option pairs a stored key with a label; the key is compared against
                        // selected and passed to onSelect.
                        String simpleLabel = flag ? "Lega" : "Airy";
                        IntPair2 simple = new IntPair2("SIMPLE", simpleLabel);
                        String balancedLabel = flag ? "Seimbang" : "Balanced";
                        IntPair2 balanced = new IntPair2("BALANCED", balancedLabel);
                        String richLabel = flag ? "Meriah" : "Lively";
                        int index = 0;
                        for (Object item : CollectionsKt2.listOfOrEmpty(new IntPair2[]{simple, balanced, new IntPair2("RICH", richLabel)})) {
                            int nextIndex = index + 1;
                            // index only turns negative after an int overflow, and in that case
                            // the loop throws instead of passing a bad position.
                            if (index < 0) {
                                CollectionsKt2.throwIndexOverflow();
                                throw null;
                            }
                            IntPair2 option = (IntPair2) item;
                            String key = (String) option.first;
                            String label = (String) option.second;
                            // "auto" selects the first option.
                            boolean isSelected = Objects2.equals(selected, key) || Objects2.equals(selected, "auto") && index == 0;
                            // The click callback for each option is remembered per loop pass,
                            // keyed on onSelect and that option's key, so it keeps its identity
                            // across recompositions.
                            boolean changedInputs = comp.changed(onSelect) | comp.changed(key);
                            Object onClick = comp.rememberedValue();
                            if (changedInputs || onClick == emptySentinel) {
                                onClick = new ItemCallback(onSelect, key, 1);
                                comp.updateRememberedValue(onClick);
                            }
                            NoArgFunction clickAction = (NoArgFunction) onClick;
                            TabStyles shapes = TabStyles.INSTANCE;
                            // itemShape(index, 3, ...) gets the option's position among three for
                            // its shape. flags & 0xe forwards the scope's change bits to the
                            // button.
                            SegmentButtons.button(rowScope, isSelected, clickAction, TabStyles.itemShape(index, 3, comp), null, false, null, null, null, null, null,
                                    LambdaCache.composableLambda(-241237863, new LabelBuilder(label, 3), comp), comp, flags & 0xe, 48, 1016);
                            index = nextIndex;
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Thin wrapper: once past the skip check, it hands config, onChange and the inverted
            // flag to the event settings content.
            case 3:
                {
                    EventConfig config = (EventConfig) first;
                    OneArgFunction onChange = (OneArgFunction) second;
                    LazyScope scope = (LazyScope) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    // Same rule as kind 0: only flags with bit 4 set and bit 0 clear allow
                    // skipping.
                    boolean shouldRun = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int skipBit = flags & 1;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(skipBit, shouldRun)) {
                        EventSettingsContentKt.content(config, onChange, !flag, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Flow of chips, one per string in the list. The chip matching selectedState's current
            // value is shown selected.
            case 4:
                {
                    List list = (List) first;
                    ObservableValue selectedState = (ObservableValue) second;
                    FlowLayoutScope scope = (FlowLayoutScope) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int skipBit = flags & 1;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(skipBit, shouldRun)) {
                        // The list is cast unchecked to List<String>; a non-String element fails
                        // here at run time.
                        for (String option : (List<String>) list) {
                            boolean isSelected = Objects2.equals((String) selectedState.getValue(), option);
                            // Each chip's click action is keyed only on its option string, because
                            // selectedState is captured unchanged from this lambda's field.
                            boolean changedOption = comp.changed(option);
                            Object onClick = comp.rememberedValue();
                            if (changedOption || onClick == emptySentinel) {
                                onClick = new FileCleanupAction(3, selectedState, option);
                                comp.updateRememberedValue(onClick);
                            }
                            // The chip label is a cached composable built from the option text;
                            // !flag is passed into the chip's parameters.
                            Check.chip(isSelected, (NoArgFunction) onClick, LambdaCache.composableLambda(1524605676, new TextLabel(option, 12), comp), null, !flag, null, null, null, null,
                                    null, null, null, comp, 384, 16360);
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Two status option slots, QRIS then VOUCHER. They are stacked in a column or shared
            // side by side in a row, depending on width and font scale.
            case 5:
                {
                    ComposeActionLambda modifierSetter = ComposeNodeSetters.modifier;
                    ComposeActionLambda hashSetter = ComposeNodeSetters.keyHash;
                    ComposeActionLambda localsSetter = ComposeNodeSetters.locals;
                    ComposeActionLambda policySetter = ComposeNodeSetters.measurePolicy;
                    StatusType status = (StatusType) first;
                    OneArgFunction onSelect = (OneArgFunction) second;
                    BoxScope2 constraints = (BoxScope2) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    Integer weightFlags = 390;
                    Integer widthFlags = 438;
                    constraints.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerBase).changed(constraints) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(skipBit, shouldRun)) {
                        // Narrow screens with large font scale stack the options vertically.
                        int stacked;
                        // Example: maxWidth 320 with fontScale 1.5 gives stacked 1; maxWidth 320
                        // with fontScale 1.2, or any width of 360 or more, gives 0. Both paths
                        // open and close a replaceable group so the slot layout stays consistent.
                        if (Dimension.compare(constraints.maxWidth(), 360.0F) < 0) {
                            comp.startReplaceableGroup(1654111539);
                            stacked = ((ScreenDensity) comp.consume(CompositionLocals2.density)).fontScale() > 1.3F ? 1 : 0;
                            comp.endBlock(false);
                        } else {
                            comp.startReplaceableGroup(-262148606);
                            comp.endBlock(false);
                            stacked = 0;
                        }
                        // The slot lambda captures the current status, onSelect and flag; it is
                        // invoked once per option with that option's modifier.
                        Function3Holder slot = LambdaCache.composableLambda(392035641, new SlotFactory(status, onSelect, flag), comp);
                        if (stacked != 0) {
                            comp.startReplaceableGroup(1654153433);
                            // The column variant uses 4 padding and 4 spacing, and each slot fills
                            // the full width.
                            MergeableVisitor modifier = PaddingModifiers.padding(companion, 4.0F);
                            LinearMeasurePolicy columnPolicy = RowLayouts.rowPolicy(new ButtonDefaultsParams(4.0F, true, new ColorParams(26)), ComposeDefaults.columnAlignment, comp, 6);
                            int hashCode = Long.hashCode(comp.compositeKeyHash);
                            CompositionRef localMap = comp.currentCompositionLocalMap();
                            MergeableVisitor materialized = LayoutHelper.materialize(comp, modifier);
                            UiNodeDefaults.localsHolder.getClass();
                            comp.startReusableNode();
                            if (comp.inserting) {
                                comp.createNode(nodeFactory);
                            } else {
                                comp.useNode();
                            }
                            ComposeNodeSetters2.set(comp, policySetter, columnPolicy);
                            ComposeNodeSetters2.set(comp, localsSetter, localMap);
                            ComposeNodeSetters2.set(comp, hashSetter, hashCode);
                            ComposeNodeSetters2.endSetters(comp);
                            ComposeNodeSetters2.set(comp, modifierSetter, materialized);
                            slot.invoke(StatusType.QRIS, BorderColors.fillWidth(companion, 1.0F), comp, widthFlags);
                            slot.invoke(StatusType.VOUCHER, BorderColors.fillWidth(companion, 1.0F), comp, widthFlags);
                            comp.endBlock(true);
                            comp.endBlock(false);
                        } else {
                            comp.startReplaceableGroup(1654161136);
                            MergeableVisitor modifier = PaddingModifiers.padding(companion, 4.0F);
                            DialogState rowPolicy = ContentColorHelper.rememberDialogState(new ButtonDefaultsParams(4.0F, true, new ColorParams(26)), ComposeDefaults.rowAlignment, comp, 6);
                            int hashCode = Long.hashCode(comp.compositeKeyHash);
                            CompositionRef localMap = comp.currentCompositionLocalMap();
                            MergeableVisitor materialized = LayoutHelper.materialize(comp, modifier);
                            UiNodeDefaults.localsHolder.getClass();
                            comp.startReusableNode();
                            if (comp.inserting) {
                                comp.createNode(nodeFactory);
                            } else {
                                comp.useNode();
                            }
                            ComposeNodeSetters2.set(comp, policySetter, rowPolicy);
                            ComposeNodeSetters2.set(comp, localsSetter, localMap);
                            ComposeNodeSetters2.set(comp, hashSetter, hashCode);
                            ComposeNodeSetters2.endSetters(comp);
                            ComposeNodeSetters2.set(comp, modifierSetter, materialized);
                            // In the row variant each slot receives a weight of 1, so the two
                            // options split the row's width equally.
                            StatusType qris = StatusType.QRIS;
                            if (!(1.0F > 0.0)) {
                                ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            slot.invoke(qris, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), comp, weightFlags);
                            StatusType voucher = StatusType.VOUCHER;
                            if (!(1.0F > 0.0)) {
                                ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            slot.invoke(voucher, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), comp, weightFlags);
                            comp.endBlock(true);
                            comp.endBlock(false);
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Theme picker row whose item width is derived from the available height of the box.
            case 6:
                {
                    ThemeState theme = (ThemeState) first;
                    OneArgFunction onPick = (OneArgFunction) second;
                    BoxScope2 constraints = (BoxScope2) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    constraints.getClass();
                    if ((flags & 6) == 0) {
                        // Same scope-change check as kinds 1 and 5: 2 when unchanged, 4 when
                        // changed.
                        flags |= !((UiComposerImpl) composerBase).changed(constraints) ? 2 : four;
                    }
                    boolean shouldRun = (flags & 0x13) != 18 ? true : alwaysFalse;
                    int skipBit = flags & 1;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(skipBit, shouldRun)) {
                        // 92 is subtracted from maxHeight, and the result is clamped to 160..460.
                        // Example: 400 → 308, 200 → 108 → 160, 700 → 608 → 460.
                        float available = constraints.maxHeight() - 76.0F - 16.0F;
                        float itemWidth = ((Dimension) RangesHelper.coerceIn(new Dimension(available), new Dimension(160.0F), new Dimension(460.0F))).value;
                        MergeableVisitor modifier = BorderColors.fillWidth(companion, 1.0F);
                        EdgeInsets insets = new EdgeInsets(8.0F, 8.0F, 8.0F, 8.0F);
                        // flag narrows the gap between items from 28 to 16.
                        float spacing = flag ? 16.0F : 28.0F;
                        Alignment22 alignment = ComposeDefaults.arrangementAlignment;
                        ButtonDefaultsParams arrangement = new ButtonDefaultsParams(spacing, true, new WrappedCallback(alignment, 3));
                        ColorScheme2 verticalAlignment = ComposeDefaults.listAlignment;
                        // The row content is rebuilt when theme, the derived itemWidth or onPick
                        // changes, so any change in available height that alters itemWidth
                        // refreshes the items.
                        boolean changedInputs = comp.changed(theme) | comp.changed(itemWidth) | comp.changed(onPick);
                        Object rowContent = comp.rememberedValue();
                        if (changedInputs || rowContent == emptySentinel) {
                            rowContent = new LambdaBinder(theme, itemWidth, onPick, 3);
                            comp.updateRememberedValue(rowContent);
                        }
                        ResponsiveItemRow.row(modifier, null, insets, arrangement, verticalAlignment, null, false, null, (OneArgFunction) rowContent, comp, 196998, 458);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Labelled button content: a leading spinner or icon, an 8-wide spacer and the label
            // text.
            case 7:
                {
                    CustomTextStyle iconSource = (CustomTextStyle) first;
                    String label = (String) second;
                    RowContentScope scope = (RowContentScope) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    if (comp.shouldExecute(skipBit, shouldRun)) {
                        // flag shows a 16-size progress spinner in place of the 20-size icon. Each
                        // choice sits in its own keyed group, so toggling flag swaps the leading
                        // element cleanly.
                        if (flag) {
                            comp.startReplaceableGroup(268832428);
                            ProgressIndicator.spinner(BorderColors.size(companion, 16.0F), 0L, null, comp, 6, 6);
                            comp.endBlock(false);
                        } else {
                            comp.startReplaceableGroup(268920344);
                            IconViews.icon(iconSource, null, BorderColors.size(companion, 20.0F), 0L, comp, 432, 8);
                            comp.endBlock(false);
                        }
                        ContentLayoutUtils.addSpacer(comp, BorderColors.width(companion, 8.0F));
                        MutableStateHolderHelper.text(label, null, 0L, 0L, TypographyDefaults.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 1572864, 0,
                                262078);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Modifier builder: here the receiver is a modifier, not a scope, and the built
            // modifier is returned instead of unit. No skip check is made, and the body always
            // runs inside one replaceable group.
            default:
                {
                    ScrollAreaState state = (ScrollAreaState) first;
                    ParcelableMutableState orientationState = state.orientationState;
                    ActionCallback callback = (ActionCallback) second;
                    MergeableVisitor modifier = (MergeableVisitor) receiver;
                    UiComposer composerBase = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    UiComposerImpl comp = (UiComposerImpl) composerBase;
                    comp.startReplaceableGroup(-2137546592);
                    int rtl = comp.consume(CompositionLocals2.layoutDirection) == UiDirection.Rtl ? 1 : 0;
                    // forward is false only for a horizontal orientation under right-to-left
                    // layout; a vertical orientation, or left-to-right, gives true.
                    boolean forward = (AxisOrientation) orientationState.getValue() == AxisOrientation.Vertical || rtl == 0;
                    boolean changedState = comp.changed(state);
                    Object factory = comp.rememberedValue();
                    // The factory lambda is rebuilt only when state changes. rememberUpdated then
                    // exposes the latest factory as an observable value, so holders created
                    // earlier still see the current one.
                    if (changedState || factory == emptySentinel) {
                        factory = new DispatchLambda2(state, 27);
                        comp.updateRememberedValue(factory);
                    }
                    ObservableValue updatedState = RememberedState.rememberUpdated((OneArgFunction) factory, comp);
                    Object holder = comp.rememberedValue();
                    // The provider is created once, with no keys, and captures the updated
                    // observable; it therefore stays the same object for the life of this group.
                    if (holder == emptySentinel) {
                        CaptureHelper capture = new CaptureHelper(updatedState, 4);
                        ProviderHolder provider = new ProviderHolder(capture);
                        comp.updateRememberedValue(provider);
                        holder = provider;
                    }
                    RequestConfig config = (RequestConfig) holder;
                    // The request callback is keyed on both the provider and state, so a new state
                    // produces a new callback even though the provider stays the same.
                    boolean changedInputs = comp.changed(config) | comp.changed(state);
                    Object callbackObject = comp.rememberedValue();
                    if (changedInputs || callbackObject == emptySentinel) {
                        callbackObject = new RequestCallback(config, state);
                        comp.updateRememberedValue(callbackObject);
                    }
                    RequestCallback requestCallback = (RequestCallback) callbackObject;
                    AxisOrientation orientation = (AxisOrientation) orientationState.getValue();
                    // The behaviour is enabled only when flag is set and the state's current
                    // offset is non-zero; an offset of exactly 0.0 disables it.
                    boolean enabled = flag && state.offset.current() != 0.0F;
                    MergeableVisitor result = FlowHelpers2.wrapFlow(ModifierCompanion.INSTANCE, requestCallback, orientation, enabled, forward, callback);
                    // The group opened on entry is closed before returning, which keeps the
                    // composer's group nesting balanced.
                    comp.endBlock(false);
                    return result;
                }
        }
    }
}
