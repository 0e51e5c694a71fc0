/*
 * Emits the content of a constraints-aware box and picks one of two layouts from the space
 * available. A box wider than tall and at least 720 wide gets a row: a photo selector on the left,
 * and on the right a column with the preview card, print controls and a full-width back button.
 * Any other size gets a box holding a scrolling column with the selector and print status, a
 * bottom gradient overlay and action buttons. All thirteen captured values are fixed at
 * construction. State holders are read during composition, and callbacks are stored as remembered
 * values so they are reused across passes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

import java.util.List;

public final class PrintStatusContent implements ComposableFunction3 {
    public final String $label;
    public final MutableState $stateFlow;
    /**
     * Read with getIntValue as the selected photo index given to photoSelector in both layouts;
     * the remembered IndexedIntConsumer wraps this same holder.
     */
    public final CounterState $layoutConfig;
    public final Function0 $onBackClick;
    public final PasPhotoViewModel $printActions;
    public final String $printerName;
    public final String $statusMessage;
    /**
     * Passed to printControls next to the live count read from copiesCount; the narrow layout does
     * not use it.
     */
    public final int $copies;
    public final Context $context;
    public final MutableState $bitmapState;
    public final StateHolder $copiesCount;
    public final MutableState $retryAction;
    public final MutableState $doneAction;

    public PrintStatusContent(
        String label,
        MutableState stateFlow,
        CounterState counterState,
        Function0 onBackClick,
        PasPhotoViewModel pasPhotoViewModel,
        String printerName,
        String statusMessage,
        int copies,
        Context context,
        MutableState bitmapState,
        StateHolder copiesCount,
        MutableState retryAction,
        MutableState doneAction
    ) {
        this.$label = label;
        this.$stateFlow = stateFlow;
        this.$layoutConfig = counterState;
        this.$onBackClick = onBackClick;
        this.$printActions = pasPhotoViewModel;
        this.$printerName = printerName;
        this.$statusMessage = statusMessage;
        this.$copies = copies;
        this.$context = context;
        this.$bitmapState = bitmapState;
        this.$copiesCount = copiesCount;
        this.$retryAction = retryAction;
        this.$doneAction = doneAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeActionLambda setModifier = ComposeNodeSetters.setModifier;
        ComposeActionLambda setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        ComposeActionLambda setLocalMap = ComposeNodeSetters.setLocalMap;
        ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)obj;
        Composer composer = (Composer)obj2;
        int intValue = (Integer)obj3;
        // When bits 2 and 4 (mask 6) are both clear, the caller gave no change information for the
        // scope, so it is computed here: 4 if the scope changed, 2 if not. For example, flags 0
        // with an unchanged scope become 2.
        if (((intValue & 6) == 0)) {
            intValue |= (((ComposerImpl)composer).changed(boxWithConstraintsScope) ? 4 : 2);
        }
        // Skipping is possible only when the masked bits equal 18 (0x12), which also needs bit 1,
        // the force flag, to be clear. With flags 2 from the example, 2 & 0x13 is 2, so
        // paramsChanged is true and the content is emitted.
        boolean paramsChanged = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
            // Positive when the maximum width exceeds the maximum height.
            int widthComparedToHeight = Dimension.compare(boxWithConstraintsScope.getMaxWidth(), boxWithConstraintsScope.getMaxHeight());
            final ModifierCompanion fillMaxSize2 = ModifierCompanion.INSTANCE;
            final String str = this.$label;
            final StateHolder stateFlow = this.$stateFlow;
            final CounterState counterState = this.$layoutConfig;
            final Function0 function0 = this.$onBackClick;
            ArrangementPlaceholder verticalArrangementTop = VerticalArrangement.Top;
            ComposeIntrinsic composeIntrinsic0 = ComposerEmpty.EMPTY;
            ServiceLocatorSupplier nodeConstructor = LayoutNodes.CONSTRUCTOR;
            // Side-by-side layout only for wide landscape screens.
            if ((widthComparedToHeight > 0) && (Dimension.compare(boxWithConstraintsScope.getMaxWidth(), 720.0F) >= 0)) {
                // Each layout opens a replace group under its own integer key. For example, a 1000
                // by 600 box takes this branch, while 700 by 400 (narrower than 720) and 900 by
                // 1200 (taller than wide) take the other.
                composerImpl.startReplaceGroup(-664111245);
                // Outer row: full size over the default background, with padding values 20, 12, 20
                // and 16.
                MergeableVisitor mModifier = PaddingKt.padding(ColorBrushes.background(BorderColors.fillMaxSize, ColorBrushes.defaultBackground), 20.0F, 12.0F, 20.0F, 16.0F);
                DialogState rowPolicy = ContentColorKt.measurePolicy(new ComposeArgs(24.0F, true, new ColorParams(26)), ComposeDefaults.top, composerImpl, 6);
                // Every layout node here is emitted in the same steps. Capture the key hash and
                // composition locals, materialize the modifier, and start a reusable node. Create
                // the node on first insertion or reuse the existing one otherwise, then set its
                // measure policy, locals, key hash and modifier.
                int hash0 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef compositionLocalMap0 = composerImpl.currentCompositionLocalMap();
                MergeableVisitor materializedModifier0 = LayoutHelper.materialize(composerImpl, mModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                }
                else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeNodeSetters2.set(composerImpl, setLocalMap, compositionLocalMap0);
                StringBuilderHelper.setCompositeKeyHash(hash0, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier0);
                // Photos come from the current FrameEditorState value; each later
                // stateFlow.getValue call reads the state again.
                List photos = ((FrameEditorState)stateFlow.getValue()).photos;
                int selectedIndex = counterState.getIntValue();
                // rememberedValue returns the ComposerEmpty.EMPTY sentinel on the first pass, so
                // the select callback is created once and stored. Only EMPTY is checked, so it is
                // not rebuilt on later passes.
                Object object0 = composerImpl.rememberedValue();
                if (object0 == composeIntrinsic0) {
                    object0 = new IndexedIntConsumer(counterState, 6);
                    composerImpl.updateRememberedValue(object0);
                }
                Function1 onSelect = (Function1)object0;
                // The weight guard and the clamp to Float.MAX_VALUE (3.4028235E38) cannot trigger
                // for the constant 0.6, so 0.6 is passed unchanged; with the right pane's 0.4, the
                // weights stand 3:2.
                float leftWeight = 0.6f;
                if (leftWeight <= 0.0) {
                    ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                MergeableVisitor mModifier1 = BorderColors.fillMaxHeight(new LayoutDataElement((0.6f > 3.4028235E38f ? 3.4028235E38f : leftWeight), true), 1.0f);
                PrintPreviewKt2.photoSelector(str, photos, selectedIndex, onSelect, mModifier1, composerImpl, 3072);
                float rightWeight = 0.4f;
                if (rightWeight <= 0.0) {
                    ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                MergeableVisitor mModifier2 = BorderColors.fillMaxHeight(new LayoutDataElement((0.4f > 3.4028235E38f ? 3.4028235E38f : rightWeight), true), 1.0f);
                ModifierRef startAlignment = ComposeDefaults.start;
                RowMeasurePolicy rowMeasurePolicy1 = RowLayouts.measurePolicy(verticalArrangementTop, startAlignment, composerImpl, 0);
                int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef compositionLocalMap1 = composerImpl.currentCompositionLocalMap();
                MergeableVisitor materializedModifier1 = LayoutHelper.materialize(composerImpl, mModifier2);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                }
                else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowMeasurePolicy1);
                ComposeNodeSetters2.set(composerImpl, setLocalMap, compositionLocalMap1);
                StringBuilderHelper.setCompositeKeyHash(hash1, composerImpl, setCompositeKeyHash, composerImpl);
                // The inner column is made vertically scrollable with a scroll state obtained
                // through rememberScrollState.
                MergeableVisitor mModifier3 = CameraFrameFactory.verticalScroll(StringBuilderAppender.setModifierWithWeight(composerImpl, materializedModifier1, setModifier, 1.0f, true), CameraFrameFactory.rememberScrollState(composerImpl), true);
                RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.measurePolicy(new ComposeArgs(16.0f, true, new ColorParams(26)), startAlignment, composerImpl, 6);
                int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                MergeableVisitor materializedModifier2 = LayoutHelper.materialize(composerImpl, mModifier3);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                }
                else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
                ComposeNodeSetters2.set(composerImpl, setLocalMap, compositionLocalMap2);
                StringBuilderHelper.setCompositeKeyHash(hash2, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier2);
                FrameEditorState frameEditorState0 = (FrameEditorState)stateFlow.getValue();
                // The current bitmap comes from bitmapState and goes to the preview card together
                // with the editor state.
                Bitmap bitmap0 = (Bitmap)this.$bitmapState.getValue();
                PasPhotoViewModel pasPhotoViewModel0 = this.$printActions;
                // The preview callback is rebuilt on the first pass or when a different view model
                // instance arrives; otherwise the stored one is reused, so its identity stays
                // stable.
                boolean viewModelChanged = composerImpl.changedInstance(pasPhotoViewModel0);
                Object object1 = composerImpl.rememberedValue();
                if (viewModelChanged || object1 == composeIntrinsic0) {
                    object1 = new ViewModelAction2(pasPhotoViewModel0, 5);
                    composerImpl.updateRememberedValue(object1);
                }
                PrintPreviewKt2.previewCard(frameEditorState0, bitmap0, ((Function0)object1), BorderColors.fillMaxWidth(fillMaxSize2, 1.0f), composerImpl, 3080);
                // Print controls receive whether a composed image exists yet, the current print
                // state and the live copy count.
                boolean hasComposedImage = ((FrameEditorState)stateFlow.getValue()).composedImage != null;
                UnifiedPrintState unifiedPrintState0 = ((FrameEditorState)stateFlow.getValue()).printState;
                int copiesCount = ((Number)this.$copiesCount.getValue()).intValue();
                boolean viewModelChanged1 = composerImpl.changedInstance(pasPhotoViewModel0);
                Context context = this.$context;
                // Non-short-circuit | makes both changedInstance checks run on every pass, so the
                // composer sees the same sequence of calls whatever the first result. The print
                // callback is rebuilt if either the view model or the context changed.
                boolean printInputsChanged = viewModelChanged1 | composerImpl.changedInstance(context);
                Object object2 = composerImpl.rememberedValue();
                if (printInputsChanged || object2 == composeIntrinsic0) {
                    object2 = new WrappedLambda(pasPhotoViewModel0, context);
                    composerImpl.updateRememberedValue(object2);
                }
                Function1 onPrint = (Function1)object2;
                MergeableVisitor controlsModifier = BorderColors.fillMaxWidth(fillMaxSize2, 1.0f);
                PrintPreviewKt2.printControls(hasComposedImage, unifiedPrintState0, this.$printerName, this.$statusMessage, this.$copies, copiesCount, onPrint, controlsModifier, composerImpl, 12582912);
                StringBuilderHelper.endNodeWithSpacer(composerImpl, true, fillMaxSize2, 16.0f, composerImpl);
                PaddingValues paddingValues1 = PaddingDefaults.contentPadding;
                Shape buttonColors = PaddingDefaults.colors(EmptyLambdas.buttonBackground, EmptyLambdas.buttonForeground, 0L, 0L, composerImpl, 12);
                // Full-width back button, 56 high, that invokes onBackClick.
                SwitchComponent.button(function0, BorderColors.height(BorderColors.fillMaxWidth(fillMaxSize2, 1.0f), 56.0f), false, null, buttonColors, null, null, null, null, PrintStatusLambdas.buttonContent, composerImpl, 805306416, 492);
                StringBuilderFactory.endNodes(composerImpl, true, true, false);
            }
            else {
                composerImpl.startReplaceGroup(-660467815);
                // Narrow layout: the selector height is 70% of the maximum height clamped into
                // 480..760. For example, 600 gives 420, raised to 480; 900 gives 630; 1200 gives
                // 840, lowered to 760.
                float preferredHeight = boxWithConstraintsScope.getMaxHeight() * 0.7f;
                float selectorHeight = ((Dimension)RangeUtils.coerceIn(new Dimension(preferredHeight), new Dimension(480.0f), new Dimension(760.0f))).value;
                ShapeElement fillMaxSizeElement = BorderColors.fillMaxSize;
                // A top-start box holds the scrolling column, the gradient overlay and the action
                // buttons, emitted in that order.
                MeasurePolicy boxMeasurePolicy0 = ProvidedValue.boxMeasurePolicy(ComposeDefaults.topStart, false);
                int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef compositionLocalMap3 = composerImpl.currentCompositionLocalMap();
                MergeableVisitor materializedModifier3 = LayoutHelper.materialize(composerImpl, fillMaxSizeElement);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                }
                else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, boxMeasurePolicy0);
                ComposeNodeSetters2.set(composerImpl, setLocalMap, compositionLocalMap3);
                StringBuilderHelper.setCompositeKeyHash(hash3, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier3);
                // Bottom padding of 140 exceeds the 120-high overlay, so the last scrolled content
                // can come to rest above the gradient band.
                MergeableVisitor mModifier4 = PaddingKt.padding(CameraFrameFactory.verticalScroll(fillMaxSizeElement, CameraFrameFactory.rememberScrollState(composerImpl), true), 16.0f, 12.0f, 16.0f, 140.0f);
                // Children are stacked from the top and centered horizontally.
                RowMeasurePolicy rowMeasurePolicy3 = RowLayouts.measurePolicy(verticalArrangementTop, ComposeDefaults.centerHorizontally, composerImpl, 48);
                int hash4 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef compositionLocalMap4 = composerImpl.currentCompositionLocalMap();
                MergeableVisitor materializedModifier4 = LayoutHelper.materialize(composerImpl, mModifier4);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                }
                else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowMeasurePolicy3);
                ComposeNodeSetters2.set(composerImpl, setLocalMap, compositionLocalMap4);
                StringBuilderHelper.setCompositeKeyHash(hash4, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier4);
                List photos = ((FrameEditorState)stateFlow.getValue()).photos;
                int selectedIndex = counterState.getIntValue();
                Object object3 = composerImpl.rememberedValue();
                if (object3 == composeIntrinsic0) {
                    object3 = new IndexedIntConsumer(counterState, 7);
                    composerImpl.updateRememberedValue(object3);
                }
                Function1 onSelect = (Function1)object3;
                // The selector fills the available width up to a cap of 640, and its height comes
                // from the clamped selectorHeight.
                MergeableVisitor mModifier5 = BorderColors.height(BorderColors.fillMaxWidth(BorderColors.widthIn(fillMaxSize2, 0.0f, 640.0f, 1), 1.0f), selectorHeight);
                // Allocated here and filled only once both gradient colors are known further down.
                ColorValues[] gradientColors = new ColorValues[2];
                PrintPreviewKt2.photoSelector(str, photos, selectedIndex, onSelect, mModifier5, composerImpl, 3072);
                ContentLayoutUtils.spacer(composerImpl, BorderColors.height(fillMaxSize2, 16.0f));
                // Print status uses the same 640 width cap as the selector.
                PrintPreviewKt2.printStatus(((FrameEditorState)stateFlow.getValue()).printState, BorderColors.fillMaxWidth(BorderColors.widthIn(fillMaxSize2, 0.0f, 640.0f, 1), 1.0f), composerImpl, 48);
                // Ends the scrolling column, so the overlay and buttons become children of the
                // box.
                composerImpl.end(true);
                MergeableVisitor overlayModifier = BorderColors.height(BorderColors.fillMaxWidth(fillMaxSize2, 1.0f), 120.0f);
                BoxAlignment bottomCenter = ComposeDefaults.bottomCenter;
                AlignmentHorizontal boxScope = AlignmentHorizontal.INSTANCE;
                // The overlay is full width, 120 high and aligned to the bottom center of the box.
                MergeableVisitor alignedOverlay = boxScope.align(overlayModifier, bottomCenter);
                long transparent = ColorValues.transparent;
                gradientColors[0] = new ColorValues(transparent);
                // The second gradient stop is the theme surface color at 85% alpha, read from the
                // current color scheme, so the fade runs from transparent into the surface tone.
                long fadedSurface = ColorValues.withAlpha(0.85f, ((MaterialThemeConfig)composerImpl.consume(ColorSchemeKt.localColorScheme)).colors.surface);
                gradientColors[1] = new ColorValues(fadedSurface);
                // Gradient fade behind the bottom action buttons.
                ProvidedValue.box(0, composerImpl, QualifierKt.background(alignedOverlay, SafeThemeStrategies.verticalGradient(ComposerUtilsKt.listOf(gradientColors), 0.0f, 14), null, 6));
                boolean hasComposedImage = ((FrameEditorState)stateFlow.getValue()).composedImage != null;
                // Upload counts as present when a gallery URL exists or an upload is still in
                // progress.
                boolean hasUpload = (((FrameEditorState)stateFlow.getValue()).galleryUrl != null) || ((FrameEditorState)stateFlow.getValue()).uploadInProgress;
                // Retry and done callbacks are each created once around their MutableState and
                // reused on every later pass.
                Object object4 = composerImpl.rememberedValue();
                if (object4 == composeIntrinsic0) {
                    object4 = new StateAction(this.$retryAction, 19);
                    composerImpl.updateRememberedValue(object4);
                }
                Function0 onRetry = (Function0)object4;
                Object object5 = composerImpl.rememberedValue();
                if (object5 == composeIntrinsic0) {
                    object5 = new StateAction(this.$doneAction, 20);
                    composerImpl.updateRememberedValue(object5);
                }
                // Action buttons get onBackClick as their third callback and are aligned to the
                // box's bottom center, like the overlay.
                PrintPreviewKt2.actionButtons(hasComposedImage, hasUpload, onRetry, ((Function0)object5), function0, boxScope.align(fillMaxSize2, bottomCenter), composerImpl, 3456);
                composerImpl.end(true);
                composerImpl.end(false);
            }
        }
        else {
            // Nothing relevant changed and skipping was allowed, so the composer skips this
            // group's content and keeps what it emitted before.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
