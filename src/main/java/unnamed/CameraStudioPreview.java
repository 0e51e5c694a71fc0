/*
 * Lays out a camera studio screen inside a box whose size limits it reads. It builds a preview
 * lambda and a controls lambda from the constructor fields, works out a source label only while
 * the preview is live, then picks a layout by shape. A box wider than it is tall gets a scaffold
 * whose bottom sheet holds the controls and whose body holds the preview. Any other box stacks the
 * preview, the label and the controls in one full-size box.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

public final class CameraStudioPreview implements ComposableFunction3 {
    /**
     * Camera controller whose runtime class picks the fallback source label: USB, DSLR, or
     * built-in for any other class.
     */
    public final CameraController3 source;
    public final CameraSourceInfo info;
    public final DslrCamera dslrSource;
    public final Context appContext;
    public final double previewScale;
    public final float ratio;
    public final CoroutineScope2 frameSpec;
    public final MutableState cameraModeState;
    /**
     * Holds a CameraStatus2; the source label is only worked out while this equals PREVIEWING.
     */
    public final MutableState previewState;
    public final String lastLabel;
    public final MutableState selectedState;
    public final State valueStore;
    public final MutableState flowState;
    public final PagerState eventHandler;
    public final MutableState sessionState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    /**
     * Nullable label read while previewing; a non-null value is shown as it is, in place of the
     * type-based resource.
     */
    public final State labelStore;
    public final CameraConfigRepository animator;
    public final Function0 callbackHost;
    public final MutableState countState;
    public final MutableState countdownState;
    public final PagerState onRetry;

    /**
     * Stores every argument in a field; the label argument becomes lastLabel and host becomes
     * callbackHost.
     */
    public CameraStudioPreview(CameraController3 source, CameraSourceInfo info, DslrCamera dslrSource, Context appContext, double previewScale, float ratio, CoroutineScope2 frameSpec, MutableState cameraModeState, MutableState previewState, String label, MutableState selectedState, MutableState valueStore, MutableState flowState, PagerState eventHandler, MutableState sessionState, MutableState titleState, MutableState subtitleState, MutableState labelStore, CameraConfigRepository animator, Function0 host, MutableState countState, MutableState countdownState, PagerState onRetry) {
        this.source = source;
        this.info = info;
        this.dslrSource = dslrSource;
        this.appContext = appContext;
        this.previewScale = previewScale;
        this.ratio = ratio;
        this.frameSpec = frameSpec;
        this.cameraModeState = cameraModeState;
        this.previewState = previewState;
        this.lastLabel = label;
        this.selectedState = selectedState;
        this.valueStore = valueStore;
        this.flowState = flowState;
        this.eventHandler = eventHandler;
        this.sessionState = sessionState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.labelStore = labelStore;
        this.animator = animator;
        this.callbackHost = host;
        this.countState = countState;
        this.countdownState = countdownState;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope2 boxScope = (BoxScope2) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        boxScope.getClass();
        // When the caller passed no change bits for the scope (bits 2 and 4 both clear), the
        // composer is asked: 4 marks the scope changed, 2 marks it unchanged.
        if ((flags & 6) == 0) flags |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;

        // Work may be skipped only when the bits under 0x13 equal exactly 18; e.g. flags 18 gives
        // false, while flags 20 (changed scope) masks to 16 and gives true.
        boolean needsRestart = (flags & 0x13) != 18;
        int skipping = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;

        if (impl.shouldExecute(skipping, needsRestart)) {
            // Landscape test: only a width strictly greater than the height selects the bottom
            // sheet layout, so a square box takes the stacked path.
            int wideFlag = Dp.compare(boxScope.maxWidth(), boxScope.maxHeight()) > 0 ? 1 : 0;
            float density = ((CoroutineDispatcher2) impl.consume(DensityLocals.density)).fontScale();
            // Compact when the box is under 900 dp tall or the font scale is at least 1.15; e.g. a
            // height of 1000 with scale 1.2 is compact, and with scale 1.0 it is not.
            boolean compact = Dp.compare(boxScope.maxHeight(), 900.0F) < 0 || density >= 1.15F;
            float boxWidth = boxScope.maxWidth();
            CameraController3 source;
            PagerState eventHandler;
            MutableState previewState;
            MutableState cameraModeState;
            // The locals source, cameraModeState, previewState and eventHandler are assigned
            // inside this argument list, so this call must stay before their later uses.
            ComposableLambda previewContent = ComposableLambdaFactory.create(1721060901, new PreviewContent(this.info, this.dslrSource, appContext, source = this.source, previewScale, ratio, frameSpec, cameraModeState = this.cameraModeState, previewState = this.previewState, lastLabel, selectedState, valueStore, flowState, eventHandler = this.eventHandler, sessionState, titleState, subtitleState), impl);
            CameraStatus2 status = (CameraStatus2) previewState.getValue();
            CameraStatus2 previewing = CameraStatus2.PREVIEWING;
            State labelState = this.labelStore;
            String sourceLabel;
            // Each branch opens its own replace group with a distinct key and closes it before
            // going on, so the composer can tell the previewing and non-previewing shapes apart.
            if (status == previewing) {
                impl.startReplaceGroup(1461600330);
                sourceLabel = (String) labelState.getValue();
                if (sourceLabel == null) {
                    impl.startReplaceGroup(1461622433);
                    int groupKey, labelRes;
                    // Fallback label from string resources, chosen by the controller's class
                    // inside its own nested group; any class other than the two checked gets the
                    // built-in label.
                    if (source instanceof UsbCameraController) {
                        groupKey = -1753964529;
                        labelRes = R.string.camera_studio_source_usb;
                    } else if (source instanceof DslrCamera) {
                        groupKey = -1753961680;
                        labelRes = R.string.camera_studio_source_dslr;
                    } else {
                        groupKey = -1753959277;
                        labelRes = R.string.camera_studio_source_builtin;
                    }
                    sourceLabel = DebugLog.stringResource(impl, groupKey, labelRes, impl, false);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-1753966920);
                    impl.end(false);
                }
                impl.end(false);
            } else {
                impl.startReplaceGroup(1461918079);
                impl.end(false);
                // Outside previewing no label is passed on, and both layouts below receive null.
                sourceLabel = null;
            }
            Function0 callbackHost;
            // Controls lambda, built once here and handed to whichever layout is chosen below.
            ComposableLambda controlsContent = ComposableLambdaFactory.create(-1671665819, new ScreenSectionLambda(this.animator, source, callbackHost = this.callbackHost, cameraModeState, this.countState, labelState, eventHandler, this.countdownState, this.onRetry), impl);
            if (wideFlag != 0) {
                impl.startReplaceGroup(1462615766);
                SheetValue[] sheetValues = new SheetValue[2];
                SheetValue sheetValue = sheetValues[0] = SheetValue.PartiallyExpanded;
                sheetValues[1] = SheetValue.Expanded;
                // The sheet starts partially expanded and may only move between partially expanded
                // and expanded.
                SheetState sheetState = SheetDefaults.rememberSheetState(sheetValue, ArrayCopies.toSet(sheetValues), impl, 54, 4);
                Object fontCache = impl.rememberedValue();
                ComposerSentinel sentinel = ComposerEmpty.EMPTY;
                // The font cache is created on first composition only and then read back from the
                // slot table.
                if (fontCache == sentinel) {
                    fontCache = new FontCache();
                    impl.updateRememberedValue(fontCache);
                }
                FontCache fontCache1 = (FontCache) fontCache;
                // The non-short-circuit | makes both changed() calls run on every pass, which
                // keeps the composer's slot reads in a fixed order; the scroll animator is rebuilt
                // whenever either input changes.
                boolean changed = impl.changed(sheetState) | impl.changed(fontCache1);
                Object scrollState = impl.rememberedValue();
                if (changed || scrollState == sentinel) {
                    scrollState = new ScrollAnimator(sheetState, fontCache1);
                    impl.updateRememberedValue(scrollState);
                }
                ScrollAnimator scroll = (ScrollAnimator) scrollState;
                long sheetColor = ((AppThemeValues) impl.consume(LocalAppTheme.key)).colors.sheetColor;
                RoundedShape shape = DpValues.rounded(32.0F, 32.0F, 0.0F, 0.0F, 12);
                long scrimColor = Color3.fillColor;
                // Scaffold with a 112 dp peek and 32 dp rounded top corners: the sheet shows
                // controlsContent sized to the box width, and the body shows the preview with
                // callbackHost and sourceLabel.
                SettingsHolder.scaffold(ComposableLambdaFactory.create(-1211456568, new SheetPeekContent(boxWidth, 1, controlsContent), impl), null, scroll, 112.0F, 0.0F, shape, sheetColor, 0L, 0.0F, null, false, null, scrimColor, 0L, ComposableLambdaFactory.create(1079533982, new BoothComposableLambda(previewContent, callbackHost, sourceLabel, 2), impl), impl, 3078);
                impl.end(false);
            } else {
                // Stacked layout: one full-size box node whose children are the preview, the
                // source label line and the controls, with the controls in compact or normal form.
                impl.startReplaceGroup(1463880814);
                ShapeElement fillModifier = Modifier2.fillMax;
                BoxLayoutPolicy boxPolicy = VectorDefaults.boxPolicy(Colors.boxAlignment, false);
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                CompositionRef locals = impl.currentLocals();
                Modifier3 materialized = Builder.materialize(impl, fillModifier);
                CompositionLocals.nodeCompanion.getClass();
                // The existing layout node is reused on recomposition and created only while
                // inserting; the setters below then push the policy, locals, key hash and modifier
                // onto it.
                impl.startReusableNode();
                if (impl.inserting) impl.createNode(Colors2.defaultStyle);

                else impl.useNode();

                ComposeNodeSetters.set(impl, CompositionLocals2.setPolicy, boxPolicy);
                ComposeNodeSetters.set(impl, CompositionLocals2.setLocals, locals);
                Integer integer = hashCode;
                ComposeNodeSetters.set(impl, CompositionLocals2.setHash, integer);
                ComposeNodeSetters.applyHash(impl);
                ComposeNodeSetters.set(impl, CompositionLocals2.setModifier, materialized);
                previewContent.invoke(fillModifier, impl, Integer.valueOf(54));
                StateNotifier.label(0, impl, callbackHost, sourceLabel);
                StateNotifier.controls(compact, ComposableLambdaFactory.create(-859981027, new ControlsContent(controlsContent, 1), impl), impl, 390);
                // end(true) closes the box node, and end(false) closes the replace group opened
                // above.
                impl.end(true);
                impl.end(false);
            }
        } else impl.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
