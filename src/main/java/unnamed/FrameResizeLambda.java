/*
 * Composable body that lays out the frame resize screen inside a constraints box. It picks a
 * side-by-side layout when the box is wider than tall and a stacked stage otherwise. The landscape
 * path only reads theme colours and hands everything to FrameComposables3.landscapeLayout. The
 * portrait path derives a list of shell height steps from the box size and keeps a pager, an
 * animated shell height and a coroutine scope in composition. It then emits nested boxes: the
 * frame preview, a shell panel holding the frame list or details, and, when there is more than one
 * step, a drag handle for moving between steps.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;

public final class FrameResizeLambda implements ThreeArgFunction {

    public final List frames;
    public final int selectedIndex;
    public final OneArgFunction onFrameSelected;
    public final List sizes;
    public final FrameEntity frame;
    public final OneArgFunction onConfirm;
    public final Function0 onBack;
    public final Function0 onNext;
    public final FrameNavigator navigator;
    public final FrameResizeState resizeState;
    public final boolean isTablet;
    /**
     * Supplies resizeStageIndex, the saved step index, and is handed to the drag and click
     * handlers of the handle.
     */
    public final AppSettingsStore viewModel;

    public FrameResizeLambda(List frames, int selectedIndex, OneArgFunction onFrameSelected, List sizes, FrameEntity frame, OneArgFunction onConfirm, Function0 onBack, Function0 onNext, FrameNavigator navigator, FrameResizeState resizeState, boolean isTablet, AppSettingsStore viewModel) {
        this.frames = frames;
        this.selectedIndex = selectedIndex;
        this.onFrameSelected = onFrameSelected;
        this.sizes = sizes;
        this.frame = frame;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.onNext = onNext;
        this.navigator = navigator;
        this.resizeState = resizeState;
        this.isTablet = isTablet;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj1;
        // The third argument is an int of change flags; the checks below read it and add bits to
        // it.
        int num = ((Number) obj2).intValue();
        boxWithConstraintsScope.getClass();
        // When both bits of mask 6 are clear, 4 or 2 is ORed in from a check of the scope, so the
        // skip test below has a value for it.
        if ((num & 6) == 0) {
            num |= ((ComposerImpl) composer).g(boxWithConstraintsScope) ? 4 : 2;
        }
        // With flags 18, (18 & 19) equals 18 and the second argument is false; when this check
        // fails the body is skipped and Unit.a is returned without emitting anything.
        if (!(((ComposerImpl) composer).W(num & 1, (num & 19) != 18))) {
            ((ComposerImpl) composer).Z();
            return Unit.a;
        }
        // Wider than tall: the side-by-side layout is used.
        boolean isLandscape = Dimension.compare(boxWithConstraintsScope.b(), boxWithConstraintsScope.c()) > 0;
        // Compact when b() is under 500, or when landscape with c() under 400; e.g. b() of 480
        // gives margins of 16 and 12, while b() of 900 with c() of 600 gives 24 and 24.
        boolean isCompactPhone = Dimension.compare(boxWithConstraintsScope.b(), 500.0f) < 0 || (isLandscape && Dimension.compare(boxWithConstraintsScope.c(), 400.0f) < 0);
        float stageHorizontalMargin = isCompactPhone ? 16.0f : 24.0f;
        float stageVerticalMargin = isCompactPhone ? 12.0f : 24.0f;
        List frames = this.frames;
        int selectedIndex = this.selectedIndex;
        OneArgFunction onFrameSelected = this.onFrameSelected;
        List sizes = this.sizes;
        FrameEntity frame = this.frame;
        OneArgFunction onConfirm = this.onConfirm;
        Function0 onBack = this.onBack;
        Function0 onNext = this.onNext;
        FrameNavigator navigator = this.navigator;
        FrameResizeState resizeState = this.resizeState;
        boolean isTablet = this.isTablet;
        if (isLandscape) {
            ((ComposerImpl) composer).f0(-678827695);
            CacheEntry localKey2 = ThemeLocals.theme;
            long canvasPanelStartColor = ((SettingsHolder) ((ComposerImpl) composer).k(localKey2)).colors.primary;
            long canvasPanelEndColor = ((SettingsHolder) ((ComposerImpl) composer).k(localKey2)).colors.onPrimary;
            long canvasActionBorderColor;
            // The tablet border takes surface at alpha 0.74 and other devices at 0.96, so it is
            // more see-through on tablets.
            if (isTablet) {
                ((ComposerImpl) composer).f0(-678107782);
                canvasActionBorderColor = ColorValues.withAlpha(0.74f, ((SettingsHolder) ((ComposerImpl) composer).k(localKey2)).colors.surface);
                ((ComposerImpl) composer).r(false);
            } else {
                ((ComposerImpl) composer).f0(-678009574);
                canvasActionBorderColor = ColorValues.withAlpha(0.96f, ((SettingsHolder) ((ComposerImpl) composer).k(localKey2)).colors.surface);
                ((ComposerImpl) composer).r(false);
            }
            long detailCardEndColor = ((SettingsHolder) ((ComposerImpl) composer).k(localKey2)).colors.onSurface;
            // The landscape layout fills the whole box through fillMaxSize and takes all state
            // from the captured fields; nothing further in this method runs for landscape.
            FrameComposables3.landscapeLayout(frames, selectedIndex, onFrameSelected, sizes, frame, onConfirm, onBack, onNext, navigator, resizeState, canvasPanelStartColor, canvasPanelEndColor, canvasActionBorderColor, detailCardEndColor, BorderColors.fillMaxSize, (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).r(false);
        } else {
            ((ComposerImpl) composer).f0(-677439515);
            // Resource string used only as the semantics text of the drag handle.
            String stagePanelDescription = LogUtil.getStringRes((ComposerImpl) composer, R.string.frame_resize_panel);
            // Shell fill: outlineVariant at alpha 0.6, later drawn behind the shell panel.
            long stagePanelFillColor = ColorValues.withAlpha(0.6f, ((SettingsHolder) ((ComposerImpl) composer).k(ThemeLocals.theme)).colors.outlineVariant);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The step list is rebuilt when c() or isCompactPhone has changed or nothing was
            // stored yet; otherwise the list stored earlier is reused.
            boolean changed1 = composerImpl.d(boxWithConstraintsScope.c()) | composerImpl.h(isCompactPhone);
            Object thumbnails = composerImpl.R();
            ComposerSentinel composerEmpty = ComposerEmpty.marker;
            if (changed1 || thumbnails == composerEmpty) {
                // First step: 42% of c(), held between 320 and 460; e.g. c() of 900 gives 378, 600
                // gives 252 raised to 320, and 1200 gives 504 capped at 460.
                float maxFrameHeight = boxWithConstraintsScope.c() * 0.42f;
                Dimension initialHeight = (Dimension) RangeUtils.coerceIn(
                        new Dimension(maxFrameHeight),
                        new Dimension(320.0f),
                        new Dimension(460.0f)
                );
                float stageAvailableHeight = boxWithConstraintsScope.c() * 0.6f;
                AssetList thumbnailSizes = CollectionUtilsKt.newListBuilder();
                thumbnailSizes.add(initialHeight);
                // Steps for three and four items, kept only while growing and within the available height.
                for (Number value : (List<Number>) CollectionUtilsKt.listOf(new Integer[]{3, 4})) {
                    int thumbnailVisibleCount = value.intValue();
                    // Width for n thumbnails of 140 with gaps of 12 plus 40: n of 3 gives 484 and
                    // n of 4 gives 636. With c() of 900 (first step 378, limit 540) only 484 is
                    // added, giving [378, 484]; with c() of 600 the limit is 360 and the list
                    // stays [320].
                    float thumbnailColumnWidth = (thumbnailVisibleCount - 1) * 12.0f + thumbnailVisibleCount * 140.0f + 40.0f;
                    if (Dimension.compare(thumbnailColumnWidth, ((Dimension) ListUtils2.last(thumbnailSizes)).value) > 0 && Dimension.compare(thumbnailColumnWidth, stageAvailableHeight) <= 0) {
                        thumbnailSizes.add(new Dimension(thumbnailColumnWidth));
                    }
                }
                // The list always holds at least the first step, so get(0) below always finds an
                // element.
                thumbnails = CollectionUtilsKt.build(thumbnailSizes);
                composerImpl.p0(thumbnails);
            }
            List frameHeights = (List) thumbnails;
            AppSettingsStore settingsStore = viewModel;
            // Saved step index from the settings store, with 0 as its initial value.
            StateHolder5 initialIndexState = PrintInsetStateKt.collectAsState(settingsStore.resizeStageIndex, 0, composerImpl, 48);
            boolean pagerChanged = composerImpl.e(frameHeights.size());
            Object pagerValue = composerImpl.R();
            // The pager state is created again with 0 whenever the step count changes, and reused
            // otherwise.
            StagePagerState pagerState = (StagePagerState) (pagerChanged || pagerValue == composerEmpty ? StringFormatter2.rememberState(0, composerImpl) : pagerValue);
            Integer initialIndex = ((Number) initialIndexState.getValue()).intValue();
            Integer heightCount = frameHeights.size();
            boolean changed2 = composerImpl.g(pagerState) | composerImpl.g(initialIndexState) | composerImpl.i(frameHeights);
            Object initialIndexEffect = composerImpl.R();
            if (changed2 || initialIndexEffect == composerEmpty) {
                // Effect built from the steps, the saved index and the pager; it is relaunched
                // when the saved index or the step count changes.
                initialIndexEffect = new BoothSuspendAction((Object) frameHeights, (Object) initialIndexState, (Object) pagerState, (Continuation2) null, 21);
                composerImpl.p0(initialIndexEffect);
            }
            ComposeRuntime.launchedEffect(initialIndex, heightCount, (TwoArgFunction) initialIndexEffect, composerImpl);
            boolean changed3 = composerImpl.g(frameHeights);
            Object shellHeightState = composerImpl.R();
            if (changed3 || shellHeightState == composerEmpty) {
                // The animated height starts at the first step's value and is recreated when the
                // step list changes.
                shellHeightState = FlowBuilders.fromRadius(((Dimension) frameHeights.get(0)).value);
                composerImpl.p0(shellHeightState);
            }
            AnimatedFloat shellHeightState1 = (AnimatedFloat) shellHeightState;
            CacheEntry localKey = ThemeLocals.theme;
            MotionSpec heightSpec = ((SettingsHolder) composerImpl.k(localKey)).motion.defaultSpec();
            Integer selectedPageIndex = pagerState.currentIndex();
            boolean changed4 = composerImpl.i(shellHeightState1) | composerImpl.i(frameHeights) | composerImpl.g(pagerState) | composerImpl.i(heightSpec);
            Object heightAnimation = composerImpl.R();
            if (changed4 || heightAnimation == composerEmpty) {
                // Second effect, relaunched on a new pager index or step list, which gets the
                // animated height, the steps, the theme's default motion spec and the pager.
                heightAnimation = new BoothCoroutine(shellHeightState1, frameHeights, heightSpec, pagerState, null, 22);
                composerImpl.p0(heightAnimation);
            }
            ComposeRuntime.launchedEffect(selectedPageIndex, frameHeights, (TwoArgFunction) heightAnimation, composerImpl);
            // Current animated value; it sizes the shell, enters the stage padding and places the
            // handle, so all three follow the same number.
            float animatedStageHeight = ((Number) shellHeightState1.current()).floatValue();
            // 1 only with two or more steps; a single step emits no handle.
            int visibleIndexes = frameHeights.size() > 1 ? 1 : 0;
            Object scopeValue = composerImpl.R();
            if (scopeValue == composerEmpty) {
                // Scope created once and then kept; it is passed to the drag and click handlers.
                scopeValue = ComposeRuntime.rememberScope(composerImpl);
                composerImpl.p0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            ShapeElement shape = BorderColors.fillMaxSize;
            AlignmentValue defaultAlignment = ComposeDefaults.defaultAlignment;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(defaultAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionRef compositionLocalMap = composerImpl.m();
            // The root box fills the maximum size and holds the stage column, the shell and the
            // handle in that order.
            Modifier rootModifier = LayoutHelper.materialize(composerImpl, shape);
            CompositionLocals.node.getClass();
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            ServiceLocatorSupplier nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            BoothGestureDetector3.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeActionLambda setLocalMap = ComposeNodeSetters.setLocalMap;
            BoothGestureDetector3.set(composerImpl, setLocalMap, compositionLocalMap);
            Integer compositionKeyContent = compositeKeyHash;
            ComposeActionLambda setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            BoothGestureDetector3.set(composerImpl, setKeyHash, compositionKeyContent);
            BoothGestureDetector3.updateKeyHash(composerImpl);
            ComposeActionLambda setModifier = ComposeNodeSetters.setModifier;
            BoothGestureDetector3.set(composerImpl, setModifier, rootModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier fullWidth = BorderColors.fillMaxWidth(modifierCompanion, 1.0f);
            AlignmentValue stageAlignment = ComposeDefaults.stageAlignment;
            AlignmentScope alignmentScope = AlignmentScope.instance;
            // Stage padding uses the horizontal and vertical margins, with the third value adding
            // animatedStageHeight to the horizontal margin; e.g. margin 24 and height 378 give
            // 402.
            Modifier stageModifier = Paddings.padding(alignmentScope.align(fullWidth, stageAlignment), stageHorizontalMargin, stageVerticalMargin, animatedStageHeight + stageHorizontalMargin, stageVerticalMargin);
            AlignmentValue contentAlignment = ComposeDefaults.contentAlignment;
            MeasurePolicy stageColumnMeasure = BoxLayouts.measurePolicy(contentAlignment, false);
            int stageColumnKeyHash = Long.hashCode(composerImpl.T);
            CompositionRef stageColumnCompositionLocalMap = composerImpl.m();
            Modifier stageColumnModifier = LayoutHelper.materialize(composerImpl, stageModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            BoothGestureDetector3.set(composerImpl, setMeasurePolicy, stageColumnMeasure);
            BoothGestureDetector3.set(composerImpl, setLocalMap, stageColumnCompositionLocalMap);
            ComposeIntrinsic.applyKeyHash(stageColumnKeyHash, composerImpl, setKeyHash, composerImpl);
            BoothGestureDetector3.set(composerImpl, setModifier, stageColumnModifier);
            // Preview of the current frame with its sizes, navigator and resize state.
            FrameComposables3.framePreview(frame, sizes, navigator, resizeState, 0.0f, composerImpl, 0, 16);
            composerImpl.r(true);
            AlignmentValue shellAlignment = ComposeDefaults.shellAlignment;
            // The shell is as tall as animatedStageHeight, full width, placed at shellAlignment,
            // then given a shadow of 1 in the panel shape.
            Modifier shellModifier = BorderColors.fillMaxWidth(BorderColors.height(alignmentScope.align(modifierCompanion, shellAlignment), animatedStageHeight), 1.0f);
            CornerShape stageShell = ShapeDefaults.panelShape;
            Modifier shellShadow = Padding.shadow(shellModifier, 1.0f, stageShell, 0L, 0L, 24);
            boolean fillChanged = composerImpl.f(stagePanelFillColor);
            Object fillDrawer = composerImpl.R();
            if (fillChanged || fillDrawer == composerEmpty) {
                // The fill drawer is cached per colour, so a new one is made only when
                // stagePanelFillColor changes.
                fillDrawer = new TimestampFunction(stagePanelFillColor, 15);
                composerImpl.p0(fillDrawer);
            }
            Modifier shellBackground = FlowHelpers.drawBehind(shellShadow, (OneArgFunction) fillDrawer);
            MeasurePolicy shellMeasurePolicy = BoxLayouts.measurePolicy(defaultAlignment, false);
            int shellKeyHash = Long.hashCode(composerImpl.T);
            CompositionRef shellCompositionLocalMap = composerImpl.m();
            Modifier shellContentModifier = LayoutHelper.materialize(composerImpl, shellBackground);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            BoothGestureDetector3.set(composerImpl, setMeasurePolicy, shellMeasurePolicy);
            BoothGestureDetector3.set(composerImpl, setLocalMap, shellCompositionLocalMap);
            ComposeIntrinsic.applyKeyHash(shellKeyHash, composerImpl, setKeyHash, composerImpl);
            BoothGestureDetector3.set(composerImpl, setModifier, shellContentModifier);
            // Maps the current step height back to a thumbnail count by undoing the width formula:
            // 484 - 40 = 444 = 3 × 140 + 2 × 12, with 140 and 12 passed in.
            int centerFrameIndex = AacUtil.findStepIndex(((Dimension) frameHeights.get(pagerState.currentIndex())).value - 40.0f, 140.0f, 12.0f);
            // Tablets render the list in a GlassPanel, other devices in a SurfaceCard coloured
            // surfaceContainerLowest; both lambdas receive the same ten values, including
            // centerFrameIndex and isCompactPhone.
            if (isTablet) {
                composerImpl.f0(-14144581);
                GlassPanel.render(shape, stageShell, 0.0f, 0L, 0.0f, 0.0f, 0L, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(-1628333911, new FrameListLambda(selectedIndex, centerFrameIndex, onBack, onNext, onFrameSelected, onConfirm, frame, frames, sizes, isCompactPhone), composerImpl), composerImpl, 54, 6);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-12732190);
                SurfaceCard.render(shape, stageShell, ((SettingsHolder) composerImpl.k(localKey)).colors.surfaceContainerLowest, 0L, 1.0f, 0.0f, null, ComposableLambdaFactory.create(857411301, new FrameDetailsLambda(selectedIndex, centerFrameIndex, onBack, onNext, onFrameSelected, onConfirm, frame, frames, sizes, isCompactPhone), composerImpl), composerImpl, 12804150, 72);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            // A drag handle to switch between the height steps.
            if (visibleIndexes != 0) {
                composerImpl.f0(-740585756);
                Density density = (Density) composerImpl.k(CompositionLocals2.localDensity);
                // The handle is sized 22 by 88 and offset by animatedStageHeight - 11, with 11
                // being half of 22, floored at 0; e.g. height 378 gives 367 and height 5 gives 0.
                Modifier handleModifier = BorderColors.size(Paddings.paddingWithDefaults(alignmentScope.align(modifierCompanion, shellAlignment), 0.0f, 0.0f, ((Dimension) RangeUtils.coerceAtLeast(new Dimension(animatedStageHeight - 11.0f), new Dimension(0.0f))).value, 0.0f, 11), 22.0f, 88.0f);
                RoundedShape indicatorClip = ShapeConstants.pill;
                Modifier indicatorShape = ModifierFactory.clip(Padding.shadow(handleModifier, 1.0f, indicatorClip, 0L, 0L, 28), indicatorClip);
                Modifier indicatorColor = Backgrounds.background(indicatorShape, ((SettingsHolder) composerImpl.k(localKey)).colors.surfaceContainerLow, stageShell);
                Modifier indicatorInactiveColor = Borders.border(indicatorColor, 1.0f, ColorValues.withAlpha(0.65f, ((SettingsHolder) composerImpl.k(localKey)).colors.outlineVariant), indicatorClip);
                // Drags are read along the Horizontal orientation.
                Scheduler dragOrientation = Scheduler.Horizontal;
                boolean dragChanged = composerImpl.i(scope) | composerImpl.i(shellHeightState1) | composerImpl.g(density) | composerImpl.i(frameHeights);
                Object dragCallback = composerImpl.R();
                if (dragChanged || dragCallback == composerEmpty) {
                    // The drag handler gets density along with the scope, animated height and
                    // steps, and is rebuilt when any of them changes.
                    dragCallback = new CaptureBlock(scope, shellHeightState1, density, frameHeights);
                    composerImpl.p0(dragCallback);
                }
                DragState dragState = DraggableDefaults.rememberDraggableState((OneArgFunction) dragCallback, composerImpl);
                boolean dragStopChanged = composerImpl.i(frameHeights) | composerImpl.i(shellHeightState1) | composerImpl.g(pagerState) | composerImpl.i(scope) | composerImpl.i(settingsStore);
                Object dragStopped = composerImpl.R();
                if (dragStopChanged || dragStopped == composerEmpty) {
                    // The ThreeArgFunction passed to draggable receives the steps, scope, animated
                    // height, pager and settings store, and is rebuilt when any of them changes.
                    dragStopped = new FrameSelectionLambda(frameHeights, scope, shellHeightState1, pagerState, settingsStore, null);
                    composerImpl.p0(dragStopped);
                }
                Modifier draggableHandle = DraggableDefaults.draggable(indicatorInactiveColor, dragState, dragOrientation, false, null, (ThreeArgFunction) dragStopped, 188);
                boolean clickChanged = composerImpl.g(pagerState) | composerImpl.i(frameHeights) | composerImpl.i(scope) | composerImpl.i(settingsStore);
                Object clickAction = composerImpl.R();
                if (clickChanged || clickAction == composerEmpty) {
                    clickAction = new DispatchTask(frameHeights, scope, pagerState, settingsStore, 15);
                    composerImpl.p0(clickAction);
                }
                // Tapping the handle runs DispatchTask with the same steps, scope, pager and
                // store.
                Modifier clickableHandle = BeautyFilter.clickable(draggableHandle, false, null, (Function0) clickAction, 15);
                boolean descriptionChanged = composerImpl.g(stagePanelDescription);
                Object semanticsBlock = composerImpl.R();
                if (descriptionChanged || semanticsBlock == composerEmpty) {
                    semanticsBlock = new MultiActionLambda(stagePanelDescription, 10);
                    composerImpl.p0(semanticsBlock);
                }
                // The handle carries the frame_resize_panel text as its semantics.
                Modifier handleSemantics = SemanticsUtils.semantics(clickableHandle, false, (OneArgFunction) semanticsBlock);
                MeasurePolicy measurePolicy4 = BoxLayouts.measurePolicy(contentAlignment, false);
                int indicatorRowKeyHash = Long.hashCode(composerImpl.T);
                CompositionRef currentCompositionLocalMap = composerImpl.m();
                Modifier currentModifier = LayoutHelper.materialize(composerImpl, handleSemantics);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                BoothGestureDetector3.set(composerImpl, setMeasurePolicy, measurePolicy4);
                BoothGestureDetector3.set(composerImpl, setLocalMap, currentCompositionLocalMap);
                ComposeIntrinsic.applyKeyHash(indicatorRowKeyHash, composerImpl, setKeyHash, composerImpl);
                BoothGestureDetector3.set(composerImpl, setModifier, currentModifier);
                // Inner bar of 4 by 36 in onSurfaceVariant, clipped to the pill shape and placed
                // at contentAlignment inside the handle.
                BoxLayouts.box(0, composerImpl, Backgrounds.background(ModifierFactory.clip(BorderColors.size(modifierCompanion, 4.0f, 36.0f), indicatorClip), ((SettingsHolder) composerImpl.k(localKey)).colors.onSurfaceVariant, stageShell));
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                // Single step: no handle is emitted.
                composerImpl.f0(-737667199);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            composerImpl.r(false);
        }
        return Unit.a;
    }
}
