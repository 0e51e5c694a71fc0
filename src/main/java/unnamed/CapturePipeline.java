/*
 * Composable content for the screen drawn by CaptureReviewUi.ReviewScreen, run as a three-argument
 * function that takes a column scope, a composer and a flags value. Each call collects the latest
 * slot snapshot, reads the current pages of three pagers, and sizes the column from the dimens of
 * the settings consumed through LocalSettings. It then remembers three callbacks in a fixed order:
 * a PipelineStep, a CaptureStarter and a page consumer on shutterPager. The first two are
 * recreated only when their compared inputs change, and all three go with the snapshot to
 * ReviewScreen. State lives in the injected holders and pagers; this object only keeps final
 * references to them.
 */
package unnamed;

import android.content.Context;
import android.media.MediaActionSound;
import android.media.ToneGenerator;

import com.jiangdg.ausbc.CameraClient;
import com.norvilor.photobooth.data.database.FrameEntity;

import java.io.File;
import java.util.List;

public final class CapturePipeline implements ThreeArgFunction {
    /**
     * Read on every invoke for the snapshot handed to ReviewScreen, and also captured by both
     * PipelineStep and CaptureStarter; it is not among the values compared before reusing them.
     */
    public final ObservableFlow slotsFlow;
    /**
     * ratio and items go straight to ReviewScreen without being compared or remembered.
     */
    public final float ratio;
    public final List items;
    /**
     * The fields from here through cameraClient are exactly the inputs compared before reusing the
     * remembered PipelineStep; a change in any one of them builds a new step.
     */
    public final TaskScope scope;
    public final CaptureController cameraController;
    public final Context context;
    public final CaptureEngine engine;
    public final MutableValue filterState;
    public final boolean mirrored;
    public final CaptureSettings settings;
    public final String title;
    public final int columns;
    public final int rows;
    public final ToneGenerator toneGenerator;
    public final boolean playSound;
    /**
     * Its current page is shown, and a change in this pager value rebuilds both PipelineStep and
     * CaptureStarter.
     */
    public final PagerPosition groupPager;
    public final File outputFile;
    public final FrameEntity frame;
    public final String frameName;
    public final MutableValue selectedState;
    public final ValueHolder colorState;
    public final ValueHolder exposureState;
    public final ValueHolder zoomState;
    public final MutableValue flashState;
    public final CameraMode cameraMode;
    public final ValueHolder focusState;
    public final MediaActionSound shutterSound;
    public final CameraClient cameraClient;
    /**
     * photoCount and onResult reach only CaptureStarter, and a change in either rebuilds it.
     */
    public final int photoCount;
    public final BinaryLambda onResult;
    /**
     * previewPager and resultPager supply two of the page numbers shown and are captured by
     * PipelineStep, but their changes alone do not rebuild it.
     */
    public final PagerPosition previewPager;
    public final PagerPosition resultPager;
    /**
     * None of the values from here through resultState is compared before reuse. They are captured
     * by the remembered PipelineStep or CaptureStarter, so replacing one with a new object leaves
     * the old callback in place until a compared input changes.
     */
    public final MutableValue captionState;
    public final MutableValue countState;
    public final MutableValue offsetState;
    public final MutableValue alphaState;
    public final MutableValue rotationState;
    public final MutableValue progressState;
    public final MutableValue statusState;
    public final MutableValue errorState;
    public final MutableValue hintState;
    public final MutableValue busyState;
    public final MutableValue retryState;
    public final MutableValue doneState;
    public final MutableValue stepState;
    public final MutableValue lastState;
    public final PagerPosition listPager;
    public final MutableValue pendingState;
    public final MutableValue holdState;
    public final MutableValue tapState;
    public final ObservableFlow pendingSlots;
    public final MutableValue lockState;
    public final MutableValue sizeState;
    public final PagerPosition gridPager;
    public final MutableValue selectionState;
    public final MutableValue resultState;
    /**
     * Wrapped in the page consumer only on the pass that finds its slot empty, so a different
     * pager passed later is not picked up.
     */
    public final PagerPosition shutterPager;

    /**
     * Only stores its arguments; colorState, exposureState, zoomState and focusState arrive as
     * MutableValue and are kept through their ValueHolder type.
     */
    public CapturePipeline(ObservableFlow slotsFlow, float ratio, List items, TaskScope scope,
            CaptureController cameraController, Context context, CaptureEngine engine, MutableValue filterState,
            boolean mirrored, CaptureSettings settings, String title, int columns, int rows,
            ToneGenerator toneGenerator, boolean playSound, PagerPosition groupPager, File outputFile,
            FrameEntity frame, String frameName, MutableValue selectedState, MutableValue colorState,
            MutableValue exposureState, MutableValue zoomState, MutableValue flashState, CameraMode cameraMode,
            MutableValue focusState, MediaActionSound shutterSound, CameraClient cameraClient, int photoCount,
            BinaryLambda onResult, PagerPosition previewPager, PagerPosition resultPager, MutableValue captionState,
            MutableValue countState, MutableValue offsetState, MutableValue alphaState, MutableValue rotationState,
            MutableValue progressState, MutableValue statusState, MutableValue errorState, MutableValue hintState,
            MutableValue busyState, MutableValue retryState, MutableValue doneState, MutableValue stepState,
            MutableValue lastState, PagerPosition listPager, MutableValue pendingState, MutableValue holdState,
            MutableValue tapState, ObservableFlow pendingSlots, MutableValue lockState, MutableValue sizeState,
            PagerPosition gridPager, MutableValue selectionState, MutableValue resultState,
            PagerPosition shutterPager) {
        SharedKey sharedKey = SharedKey.INSTANCE;
        this.slotsFlow = slotsFlow;
        this.ratio = ratio;
        this.items = items;
        this.scope = scope;
        this.cameraController = cameraController;
        this.context = context;
        this.engine = engine;
        this.filterState = filterState;
        this.mirrored = mirrored;
        this.settings = settings;
        this.title = title;
        this.columns = columns;
        this.rows = rows;
        this.toneGenerator = toneGenerator;
        this.playSound = playSound;
        this.groupPager = groupPager;
        this.outputFile = outputFile;
        this.frame = frame;
        this.frameName = frameName;
        this.selectedState = selectedState;
        this.colorState = colorState;
        this.exposureState = exposureState;
        this.zoomState = zoomState;
        this.flashState = flashState;
        this.cameraMode = cameraMode;
        this.focusState = focusState;
        this.shutterSound = shutterSound;
        this.cameraClient = cameraClient;
        this.photoCount = photoCount;
        this.onResult = onResult;
        this.previewPager = previewPager;
        this.resultPager = resultPager;
        this.captionState = captionState;
        this.countState = countState;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.rotationState = rotationState;
        this.progressState = progressState;
        this.statusState = statusState;
        this.errorState = errorState;
        this.hintState = hintState;
        this.busyState = busyState;
        this.retryState = retryState;
        this.doneState = doneState;
        this.stepState = stepState;
        this.lastState = lastState;
        this.listPager = listPager;
        this.pendingState = pendingState;
        this.holdState = holdState;
        this.tapState = tapState;
        this.pendingSlots = pendingSlots;
        this.lockState = lockState;
        this.sizeState = sizeState;
        this.gridPager = gridPager;
        this.selectionState = selectionState;
        this.resultState = resultState;
        this.shutterPager = shutterPager;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        SharedKey sharedKey = SharedKey.INSTANCE;
        ColumnReceiver it = (ColumnReceiver) receiver;
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) flags).getClass();
        it.getClass();
        ObservableFlow slotsFlow = this.slotsFlow;
        // Current value of the slot flow as collected through StateCollector; the snapshot reaches
        // ReviewScreen unchanged.
        SlotSnapshot slotSnapshot = StateCollector.collect(slotsFlow).value;
        PagerPosition groupPager = this.groupPager;
        int page = groupPager.getPage();
        int page2 = this.previewPager.getPage();
        int page3 = this.resultPager.getPage();
        Placement placement = PreviewDefaults.placement;
        CompositionKey settingsKey = LocalSettings.key;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // The horizontal and vertical dimens of the settings, consumed under LocalSettings.key, go
        // through Scaler with fractions 0.975 and 0.985, and the result becomes the column
        // modifier.
        UiModifier heroModifier = it.column(Scaler.scaleWidth(((SettingsHolder) composerImpl.consume(settingsKey)).dimens.getHorizontal(), 0.975F, 0L, 4), Scaler.scaleHeight(((SettingsHolder) composerImpl.consume(settingsKey)).dimens.getVertical(), 0.985F, 0L, 4));
        // Using single | rather than || makes every changed call run on each pass, so the composer
        // performs the same comparisons every time. The result is true if any of these inputs
        // differs from the previous pass.
        boolean changed = composerImpl.changed(this.scope) | composerImpl.changed(this.cameraController) | composerImpl.changed(this.context) | composerImpl.changed(this.engine) | composerImpl.changed(sharedKey) | composerImpl.changedValue(this.filterState) | composerImpl.changedBoolean(this.mirrored) | composerImpl.changedValue(this.settings) | composerImpl.changedValue(this.title) | composerImpl.changedInt(this.columns) | composerImpl.changedInt(this.rows) | composerImpl.changed(this.toneGenerator) | composerImpl.changedBoolean(this.playSound) | composerImpl.changedValue(groupPager) | composerImpl.changed(this.outputFile) | composerImpl.changedValue(this.frame) | composerImpl.changedValue(this.frameName) | composerImpl.changedValue(this.selectedState) | composerImpl.changedValue(this.colorState) | composerImpl.changedValue(this.exposureState) | composerImpl.changedValue(this.zoomState) | composerImpl.changedValue(this.flashState) | composerImpl.changedValue(this.cameraMode) | composerImpl.changedValue(this.focusState) | composerImpl.changed(this.shutterSound) | composerImpl.changed(this.cameraClient);
        Object rememberedValue = composerImpl.rememberedValue();
        ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
        // Builds a new PipelineStep when a compared input changed or when the slot still holds the
        // ComposerEmpty.EMPTY marker, as on the first pass; otherwise the stored step is reused.
        if (changed || rememberedValue == composeIntrinsic) {
            Object step = new PipelineStep(this.scope, slotsFlow, this.cameraController, this.context, this.engine, this.title, this.columns, this.rows, this.playSound, this.captionState, this.countState, this.offsetState, this.alphaState, this.rotationState, this.progressState, this.statusState, this.errorState, this.hintState, this.busyState, this.retryState, this.doneState, this.mirrored, this.settings, this.filterState, this.stepState, this.lastState, this.listPager, this.toneGenerator, this.pendingState, this.holdState, this.tapState, this.outputFile, this.frame, this.frameName, this.pendingSlots, this.cameraClient, this.lockState, groupPager, this.selectedState, this.colorState, this.sizeState, this.cameraMode, this.exposureState, this.zoomState, this.flashState, this.focusState, this.shutterSound, this.gridPager, this.selectionState, this.previewPager, this.resultPager);
            composerImpl.updateRememberedValue(step);
            rememberedValue = step;
        }
        UnaryFunction function1 = (UnaryFunction) rememberedValue;
        // CaptureStarter has its own, smaller key set: scope, context, sharedKey, photoCount,
        // groupPager, onResult, mirrored and rows.
        boolean changed2 = composerImpl.changed(this.scope) | composerImpl.changed(this.context);
        boolean changed3 = composerImpl.changed(sharedKey) | changed2 | composerImpl.changedInt(this.photoCount) | composerImpl.changedValue(groupPager) | composerImpl.changedValue(this.onResult) | composerImpl.changedBoolean(this.mirrored) | composerImpl.changedInt(this.rows);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed3 || rememberedValue2 == composeIntrinsic) {
            Object starter = new CaptureStarter(this.scope, this.context, this.photoCount, this.onResult, this.mirrored, this.rows, this.captionState, this.countState, this.doneState, this.hintState, slotsFlow, this.resultState, this.alphaState, groupPager, this.statusState);
            composerImpl.updateRememberedValue(starter);
            rememberedValue2 = starter;
        }
        NoArgAction action = (NoArgAction) rememberedValue2;
        Object rememberedValue3 = composerImpl.rememberedValue();
        // No keys are checked here: the page consumer is made once, when the slot is empty, and
        // kept after that.
        if (rememberedValue3 == composeIntrinsic) {
            IndexedIntConsumer indexedIntConsumer = new IndexedIntConsumer(this.shutterPager, 0);
            composerImpl.updateRememberedValue(indexedIntConsumer);
            rememberedValue3 = indexedIntConsumer;
        }
        UnaryFunction pageConsumer = (UnaryFunction) rememberedValue3;
        // function1 and action are the remembered step and starter, so ReviewScreen receives the
        // same instances across passes unless their keys changed.
        CaptureReviewUi.ReviewScreen(slotSnapshot, page, page2, this.ratio, this.items, page3, function1, action, pageConsumer, placement, heroModifier, composerImpl, 905969664);
        return UnitValue.INSTANCE;
    }
}
