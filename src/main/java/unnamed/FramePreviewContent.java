/*
 * Draws one frame's preview inside a box whose maximum width and height come from the layout,
 * scaling the frame canvas to fit and keeping the preview's aspect ratio. Each pass first
 * remembers values derived from the frame and inputs (photo slots, slot scale, string cache keys)
 * and a set of mutable state holders that live across passes. A produced-state render task turns
 * the captured paths, frame image and filter into a PreviewRender. Launched effects then read that
 * result and write the bitmap to show, plus loading and failure flags, into the shared state. The
 * emitted tree reads that state to draw the bitmap or a broken-image icon, a slot editor overlay,
 * the slot layer, loading and selection overlays, an action bar and an optional strip marker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.FrameEntityExtKt;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.SlotTransform;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A three-argument callable that holds fifteen inputs and runs as a composable body: invoke gets
 * the constraints box scope, the composer and the dirty bit flags.
 */
public final class FramePreviewContent implements Lambda3 {
    public final FrameCanvasSpec $canvasSpec;
    public final FrameEntity $frame;
    public final List $capturedPaths;
    public final FilterEntity $activeFilter;
    /**
     * Nullable. When null, no selected slot bitmap is looked up, slot editing is off and the full
     * loading overlay may show.
     */
    public final Integer $selectedSlotIdx;
    public final List $slotImages;
    public final boolean $isSelected;
    public final Lambda1 $onSlotClick;
    public final Lambda2 $onSlotLongClick;
    /**
     * Passed to the shadow modifier of the preview box as a color argument.
     */
    public final long $backdropColor;
    public final long $activeAccentColor;
    /**
     * When true, slots are disabled, slot editing is blocked, and a dimmed overlay with a spinner
     * shows once loading ends.
     */
    public final boolean $isSelectable;
    public final boolean $isLoading;
    public final Lambda1 $onSlotImageFilterChange;
    public final Lambda1 $onPreviewFilterChange;

    /**
     * Stores every input as is and does no work; all logic runs in invoke.
     */
    public FramePreviewContent(FrameCanvasSpec canvasSpec, FrameEntity frame, List capturedPaths, FilterEntity activeFilter,
            Integer selectedSlotIdx, List slotImages, boolean isSelected, Lambda1 onSlotClick, Lambda2 onSlotLongClick,
            long backdropColor, long activeAccentColor, boolean isSelectable, boolean isLoading,
            Lambda1 onSlotImageFilterChange, Lambda1 onPreviewFilterChange) {
        this.$canvasSpec = canvasSpec;
        this.$frame = frame;
        this.$capturedPaths = capturedPaths;
        this.$activeFilter = activeFilter;
        this.$selectedSlotIdx = selectedSlotIdx;
        this.$slotImages = slotImages;
        this.$isSelected = isSelected;
        this.$onSlotClick = onSlotClick;
        this.$onSlotLongClick = onSlotLongClick;
        this.$backdropColor = backdropColor;
        this.$activeAccentColor = activeAccentColor;
        this.$isSelectable = isSelectable;
        this.$isLoading = isLoading;
        this.$onSlotImageFilterChange = onSlotImageFilterChange;
        this.$onPreviewFilterChange = onPreviewFilterChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ConstraintsBoxScope boxScope = (ConstraintsBoxScope) p0;
        UiComposer composerArg = (UiComposer) p1;
        int dirty = (Integer) p2;
        BoxAlignment center = Alignments.center;
        // When bits 1–2 (mask 6) are both zero, the caller has not said whether boxScope changed,
        // so the composer is asked directly: 4 means changed and 2 means the same.
        if ((dirty & 6) == 0) {
            dirty |= ((UiComposerImpl) composerArg).changed(boxScope) ? 4 : 2;
        }
        // A skip is possible only when bits 16 and 2 are set and bit 1 is clear: dirty 18 gives 18
        // & 19 = 18, so shouldRun is false, while dirty 20 gives 16, so the body runs. Bit 1 is
        // passed on as the force flag.
        boolean shouldRun = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            ScreenDensity density = (ScreenDensity) composer.consume(LocalsRegistry.localDensity);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            FrameCanvasSpec canvasSpec = this.$canvasSpec;
            float canvasWidth = canvasSpec.getCanvasWidthPx();
            // Canvas sizes are clamped to at least 1 so the fit scale below never divides by zero.
            if (canvasWidth < 1.0F) {
                canvasWidth = 1.0F;
            }
            float canvasHeight = canvasSpec.getCanvasHeightPx();
            if (canvasHeight < 1.0F) {
                canvasHeight = 1.0F;
            }
            float maxWidth = boxScope.getMaxWidth();
            float availableWidth = ((DpValue) RangeUtils.coerceAtLeast(new DpValue(maxWidth), new DpValue(1.0F))).value;
            float maxHeight = boxScope.getMaxHeight();
            // The fit scale is the smaller of the width and height ratios, so the whole canvas
            // fits. Example: a 300 x 400 box and a 1200 x 1800 canvas give min(0.25, 0.222) =
            // 0.222, so the preview is about 266.7 x 400.
            float fitScale = Math.min(availableWidth / canvasWidth,
                    ((DpValue) RangeUtils.coerceAtLeast(new DpValue(maxHeight), new DpValue(1.0F))).value / canvasHeight);
            Float validScale = fitScale;
            // Rejects NaN (both comparisons fail), infinite and non-positive scales. Those cases
            // fall back to 0.1 below.
            if (!(Math.abs(fitScale) <= Float.MAX_VALUE) || !(fitScale > 0.0F)) {
                validScale = null;
            }
            float displayScale;
            if (validScale != null) {
                displayScale = validScale;
            } else {
                displayScale = 0.1F;
            }
            float previewWidth = canvasWidth * displayScale;
            float previewHeight = canvasHeight * displayScale;
            // The render scale is screen density times display scale, kept within 0.12 to 0.75.
            // Example: density 2.75 × 0.222 ≈ 0.611 is kept, while 3 × 0.5 = 1.5 is cut to 0.75.
            float renderScale = RangeUtils.coerceIn(density.getDensity() * displayScale, 0.12F, 0.75F);
            FrameEntity frame = this.$frame;
            int frameId = frame.getId();
            long updatedAt = frame.getUpdatedAt();
            String slotDefinitions = frame.getSlotDefinitions();
            // The non-short-circuit | runs every changed call on every pass, so the composer
            // always sees the same sequence of checks. Photo slots are parsed again only when the
            // frame id, update time or slot definitions change.
            boolean slotsChanged = composer.changedInt(frameId) | composer.changedLong(updatedAt)
                    | composer.changed(slotDefinitions);
            Object cachedSlots = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (slotsChanged || cachedSlots == empty) {
                cachedSlots = FrameEntityExtKt.getPhotoSlots(frame);
                composer.updateRememberedValue(cachedSlots);
            }
            List photoSlots = (List) cachedSlots;
            int scaleFrameId = frame.getId();
            long scaleUpdatedAt = frame.getUpdatedAt();
            Integer slotCanvasWidth = frame.getSlotCanvasWidth();
            Integer slotCanvasHeight = frame.getSlotCanvasHeight();
            String paperSize = frame.getPaperSize();
            String specId = canvasSpec.getId();
            boolean idChanged = composer.changedInt(scaleFrameId);
            boolean scaleKeysChanged = composer.changedLong(scaleUpdatedAt) | idChanged | composer.changed(slotCanvasWidth)
                    | composer.changed(slotCanvasHeight) | composer.changed(paperSize) | composer.changed(specId);
            Object cachedScale = composer.rememberedValue();
            if (scaleKeysChanged || cachedScale == empty) {
                // The slot scale depends on the frame's slot canvas size and paper size as well as
                // the spec id, so any of those changing recomputes it.
                cachedScale = FrameEntityExtKt.slotScale(frame, canvasSpec);
                composer.updateRememberedValue(cachedScale);
            }
            float slotScale = ((Number) cachedScale).floatValue();
            Object cachedPreviewStatus = composer.rememberedValue();
            if (cachedPreviewStatus == empty) {
                // Holds the Bitmap shown in the preview box. It starts null, and effects write it.
                cachedPreviewStatus = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedPreviewStatus);
            }
            MutableValueState previewStatus = (MutableValueState) cachedPreviewStatus;
            Object cachedLoading = composer.rememberedValue();
            if (cachedLoading == empty) {
                // Starts true, so a spinner shows until an effect clears it.
                cachedLoading = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(cachedLoading);
            }
            MutableValueState loadingState = (MutableValueState) cachedLoading;
            Object cachedFailed = composer.rememberedValue();
            if (cachedFailed == empty) {
                cachedFailed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFailed);
            }
            MutableValueState failedState = (MutableValueState) cachedFailed;
            Object cachedEditingOrder = composer.rememberedValue();
            if (cachedEditingOrder == empty) {
                // Order number of the slot being edited, or null when no slot editor is open.
                cachedEditingOrder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedEditingOrder);
            }
            MutableValueState editingSlotOrder = (MutableValueState) cachedEditingOrder;
            Object cachedTransform = composer.rememberedValue();
            if (cachedTransform == empty) {
                cachedTransform = StateFactory.mutableStateOf(SlotTransform.Companion.getIDENTITY());
                composer.updateRememberedValue(cachedTransform);
            }
            MutableValueState slotTransformState = (MutableValueState) cachedTransform;
            Object cachedPreviewMode = composer.rememberedValue();
            if (cachedPreviewMode == empty) {
                cachedPreviewMode = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedPreviewMode);
            }
            MutableValueState bgRemovalPreviewMode = (MutableValueState) cachedPreviewMode;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                // The coroutine scope is handed to the action callbacks so their work can outlive
                // a single call.
                cachedScope = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;
            Object cachedPathNonce = composer.rememberedValue();
            if (cachedPathNonce == empty) {
                // The two reload nonces start null. They are shared by the reload effect, the
                // action callbacks and the replace callback.
                cachedPathNonce = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedPathNonce);
            }
            MutableValueState slotPathReloadNonce = (MutableValueState) cachedPathNonce;
            Object cachedFrameNonce = composer.rememberedValue();
            if (cachedFrameNonce == empty) {
                cachedFrameNonce = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedFrameNonce);
            }
            MutableValueState slotFrameReloadNonce = (MutableValueState) cachedFrameNonce;
            List capturedPaths = this.$capturedPaths;
            boolean pathsChanged = composer.changed(capturedPaths);
            Object cachedPathsKey = composer.rememberedValue();
            if (pathsChanged || cachedPathsKey == empty) {
                // Nulls are dropped and the paths sorted before joining with "|", so reordering
                // the same captured files does not change this key.
                cachedPathsKey = CollectionHelpers.joinToString(
                        (Iterable) CollectionHelpers.sorted((Iterable) CollectionHelpers.filterNotNull((Iterable) capturedPaths)),
                        "|", null, null, new KeySelectorLambda(25), 30);
                composer.updateRememberedValue(cachedPathsKey);
            }
            String pathsKey = (String) cachedPathsKey;
            String imagePath = frame.getImagePath();
            long imageUpdatedAt = frame.getUpdatedAt();
            boolean imagePathChanged = composer.changed(imagePath);
            boolean imageChanged = composer.changedLong(imageUpdatedAt) | imagePathChanged;
            Object cachedImageKey = composer.rememberedValue();
            if (imageChanged || cachedImageKey == empty) {
                // The key adds the file's last-modified time and length to the path, so a file
                // rewritten in place gives a new key. For a missing file, java.io.File reports 0
                // for both. It is only rebuilt when the image path or the frame's update time
                // changes.
                File file = new File(frame.getImagePath());
                cachedImageKey = frame.getImagePath() + ":" + file.lastModified() + ":" + file.length();
                composer.updateRememberedValue(cachedImageKey);
            }
            String frameImageKey = (String) cachedImageKey;
            FilterEntity activeFilter = this.$activeFilter;
            boolean filterChanged = composer.changed(activeFilter);
            Object cachedFilterKey = composer.rememberedValue();
            if (filterChanged || cachedFilterKey == empty) {
                // With no active filter the key is the literal "original".
                cachedFilterKey = activeFilter != null ? FramePreviewParts.filterKey(activeFilter) : "original";
                composer.updateRememberedValue(cachedFilterKey);
            }
            String filterKey = (String) cachedFilterKey;
            boolean cacheKeysChanged = composer.changed(pathsKey) | composer.changed(frameImageKey);
            Object cachedPreviewCache = composer.rememberedValue();
            // A fresh PreviewCache is made only when the photo set or the frame image changes. A
            // filter or size change reuses the cached work.
            if (cacheKeysChanged || cachedPreviewCache == empty) {
                cachedPreviewCache = new PreviewCache();
                composer.updateRememberedValue(cachedPreviewCache);
            }
            PreviewCache previewCache = (PreviewCache) cachedPreviewCache;
            // The render size is the canvas size times the render scale, truncated and kept at
            // least 1 px. Example: 1200 × 0.611 ≈ 733 px wide.
            int renderWidth = (int) (canvasSpec.getCanvasWidthPx() * renderScale);
            if (renderWidth < 1) {
                renderWidth = 1;
            }
            int renderHeight = (int) (canvasSpec.getCanvasHeightPx() * renderScale);
            if (renderHeight < 1) {
                renderHeight = 1;
            }
            // Cache key for the rendered preview
            String renderKey = pathsKey + "|" + frameImageKey + "|" + filterKey + "|" + renderWidth + "x" + renderHeight;
            // The same five values that make up renderKey also serve as produceState keys. A
            // change to any of them restarts production.
            Object[] renderKeys = {pathsKey, frameImageKey, filterKey, renderWidth, renderHeight};
            boolean renderInputsChanged = composer.changedInstance(previewCache) | composer.changedInstance(context)
                    | composer.changedInstance(capturedPaths) | composer.changed(frame) | composer.changed(activeFilter)
                    | composer.changed(filterKey) | composer.changed(renderKey) | composer.changedInt(renderWidth)
                    | composer.changedInt(renderHeight);
            Object cachedRenderTask = composer.rememberedValue();
            // The render task is rebuilt when any render input changes. It receives the failed and
            // loading states so it can report progress to the UI.
            if (renderInputsChanged || cachedRenderTask == empty) {
                cachedRenderTask = new PreviewRenderTask(failedState, previewCache, context, capturedPaths, frame,
                        activeFilter, filterKey, renderKey, renderWidth, renderHeight, loadingState, null);
                composer.updateRememberedValue(cachedRenderTask);
            }
            // Starts as null and later holds a PreviewRender whose bitmaps map is keyed by
            // captured path.
            MutableValueState previewResult = ProducerHelpers.produceState(null, renderKeys, (Lambda2) cachedRenderTask,
                    composer);
            Integer selectedIdx = this.$selectedSlotIdx;
            String selectedPath;
            Bitmap selectedSlotBitmap;
            // The selected bitmap is found only when an index is set, the index is in range
            // (getOrNull returns null otherwise) and its path is not null. It stays null until a
            // render exists or when that path has no bitmap.
            if (selectedIdx != null
                    && (selectedPath = (String) CollectionHelpers.getOrNull(selectedIdx.intValue(), capturedPaths)) != null) {
                PreviewRender render = (PreviewRender) previewResult.getValue();
                selectedSlotBitmap = render != null ? (Bitmap) render.bitmaps.get(selectedPath) : null;
            } else {
                selectedSlotBitmap = null;
            }
            Bitmap previewBitmap = (Bitmap) previewStatus.getValue();
            Object cachedBitmapEffect = composer.rememberedValue();
            if (cachedBitmapEffect == empty) {
                // Created once. Because launchedEffect is keyed on the shown bitmap, the effect
                // restarts each time previewStatus holds a different bitmap.
                cachedBitmapEffect = new PreviewBitmapEffect(bgRemovalPreviewMode, editingSlotOrder, null, 1);
                composer.updateRememberedValue(cachedBitmapEffect);
            }
            Effects.launchedEffect(composer, (Lambda2) cachedBitmapEffect, previewBitmap);
            Object cachedReloadEffect = composer.rememberedValue();
            if (cachedReloadEffect == empty) {
                cachedReloadEffect = new SlotReloadEffect(slotPathReloadNonce, slotFrameReloadNonce, editingSlotOrder,
                        bgRemovalPreviewMode, null);
                composer.updateRememberedValue(cachedReloadEffect);
            }
            // Restarts when the selection, the filter key or the sorted paths key changes. It gets
            // both reload nonces, the editing order and the background-removal flag.
            Effects.launchedEffect3(selectedIdx, filterKey, pathsKey, (Lambda2) cachedReloadEffect, composer);
            boolean slotPathsChanged = composer.changed(capturedPaths);
            Object cachedSlotPathsKey = composer.rememberedValue();
            if (slotPathsChanged || cachedSlotPathsKey == empty) {
                // Unlike pathsKey, this key keeps list order and null entries, so moving a photo
                // to another slot changes the preview key.
                cachedSlotPathsKey = CollectionHelpers.joinToString((Iterable) capturedPaths, "|", null, null,
                        new KeySelectorLambda(26), 30);
                composer.updateRememberedValue(cachedSlotPathsKey);
            }
            String slotPathsKey = (String) cachedSlotPathsKey;
            List slotImages = this.$slotImages;
            boolean slotImagesChanged = composer.changed(slotImages);
            Object cachedSlotImagesKey = composer.rememberedValue();
            if (slotImagesChanged || cachedSlotImagesKey == empty) {
                cachedSlotImagesKey = CollectionHelpers.joinToString((Iterable) slotImages, "|", null, null,
                        new KeySelectorLambda(27), 30);
                composer.updateRememberedValue(cachedSlotImagesKey);
            }
            String slotImagesKey = (String) cachedSlotImagesKey;
            int keyFrameId = frame.getId();
            long keyUpdatedAt = frame.getUpdatedAt();
            String keySlotDefinitions = frame.getSlotDefinitions();
            String keySpecId = canvasSpec.getId();
            boolean previewInputsChanged = composer.changed(slotPathsKey) | composer.changed(frameImageKey)
                    | composer.changedInt(keyFrameId) | composer.changedLong(keyUpdatedAt)
                    | composer.changed(keySlotDefinitions) | composer.changed(filterKey) | composer.changed(slotImagesKey);
            boolean isSelected = this.$isSelected;
            // The preview key is rebuilt when any of its eleven parts changes. The selection flag,
            // spec id and the two scales are part of it, so a rescale gives a new key even with
            // the same photos.
            boolean previewKeyChanged = previewInputsChanged | composer.changedBoolean(isSelected)
                    | composer.changed(keySpecId) | composer.changedFloat(renderScale) | composer.changedFloat(slotScale);
            Object cachedPreviewKey = composer.rememberedValue();
            if (previewKeyChanged || cachedPreviewKey == empty) {
                Integer idValue = frame.getId();
                Long updatedValue = frame.getUpdatedAt();
                String definitions = frame.getSlotDefinitions();
                // Null slot definitions become "", so null and empty definitions give the same
                // key.
                String definitionsKey = definitions == null ? "" : definitions;
                Object[] parts = new Object[11];
                Boolean selectedValue = isSelected;
                String specIdValue = canvasSpec.getId();
                Float renderScaleValue = renderScale;
                Float slotScaleValue = slotScale;
                parts[0] = slotPathsKey;
                parts[1] = frameImageKey;
                parts[2] = idValue;
                parts[3] = updatedValue;
                parts[4] = definitionsKey;
                parts[5] = filterKey;
                parts[6] = slotImagesKey;
                parts[7] = selectedValue;
                parts[8] = specIdValue;
                parts[9] = renderScaleValue;
                parts[10] = slotScaleValue;
                // The parts are joined with "|" in a fixed order. For example, the last two parts
                // are the render and slot scales, such as "…|0.611|1.0".
                cachedPreviewKey = CollectionHelpers.joinToString((Iterable) ListHelpers.listOf(parts), "|", null, null,
                        null, 62);
                composer.updateRememberedValue(cachedPreviewKey);
            }
            String previewKey = (String) cachedPreviewKey;
            // This always holds the newest previewKey, so an effect that keeps running can compare
            // against the current key without restarting.
            MutableValueState latestPreviewKey = StateFactory.rememberUpdatedState(previewKey, composer);
            Object cachedAppliedKey = composer.rememberedValue();
            if (cachedAppliedKey == empty) {
                cachedAppliedKey = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedAppliedKey);
            }
            // The key effect restarts when the preview key, the last applied key, loading, failure
            // or background-removal mode changes.
            Object[] effectKeys = new Object[5];
            effectKeys[0] = previewKey;
            MutableValueState appliedPreviewKey = (MutableValueState) cachedAppliedKey;
            effectKeys[1] = (String) appliedPreviewKey.getValue();
            effectKeys[2] = (Boolean) loadingState.getValue();
            effectKeys[3] = (Boolean) failedState.getValue();
            effectKeys[4] = (Boolean) bgRemovalPreviewMode.getValue();
            Lambda1 onSlotClick = this.$onSlotClick;
            boolean keyEffectChanged = composer.changed(onSlotClick) | composer.changed(previewKey);
            Object cachedKeyEffect = composer.rememberedValue();
            if (keyEffectChanged || cachedKeyEffect == empty) {
                // Rebuilt when the click callback or preview key changes. It gets the applied-key,
                // loading, failed and background-removal states.
                cachedKeyEffect = new PreviewKeyEffect(onSlotClick, previewKey, appliedPreviewKey, loadingState, failedState,
                        bgRemovalPreviewMode, null);
                composer.updateRememberedValue(cachedKeyEffect);
            }
            Effects.launchedEffectKeys(effectKeys, (Lambda2) cachedKeyEffect, composer);
            PreviewRender currentRender = (PreviewRender) previewResult.getValue();
            boolean composeInputsChanged = composer.changed(previewResult) | composer.changed(renderKey)
                    | composer.changedInstance(capturedPaths) | composer.changedFloat(renderScale)
                    | composer.changedInstance(photoSlots) | composer.changed(canvasSpec)
                    | composer.changedInstance(slotImages) | composer.changedBoolean(isSelected)
                    | composer.changedFloat(slotScale) | composer.changed(previewKey) | composer.changed(latestPreviewKey);
            Object cachedComposeEffect = composer.rememberedValue();
            if (composeInputsChanged || cachedComposeEffect == empty) {
                // This effect gets the produced render, the slot layout, both scales and the state
                // holders it writes: previewStatus for the shown bitmap and appliedPreviewKey for
                // the key that bitmap was built for.
                cachedComposeEffect = new PreviewComposeEffect(capturedPaths, renderScale, previewKey, loadingState,
                        previewResult, renderKey, failedState, photoSlots, canvasSpec, slotImages, isSelected, slotScale,
                        latestPreviewKey, previewStatus, appliedPreviewKey, null);
                composer.updateRememberedValue(cachedComposeEffect);
            }
            // Restarts when the preview key or the produced render changes.
            Effects.launchedEffect2(previewKey, currentRender, (Lambda2) cachedComposeEffect, composer);
            boolean firstActionChanged = composer.changed(selectedIdx) | composer.changedInstance(slotImages);
            Lambda2 onSlotLongClick = this.$onSlotLongClick;
            boolean firstActionInputsChanged = firstActionChanged | composer.changed(onSlotLongClick)
                    | composer.changedInstance(scope);
            Object cachedFirstAction = composer.rememberedValue();
            if (firstActionInputsChanged || cachedFirstAction == empty) {
                // The three action callbacks share the same keys. The first two use one
                // constructor and differ only in the final 0 or 1 argument. The third uses a
                // separate constructor with the arguments in a different order.
                cachedFirstAction = new SlotActionCallback(selectedIdx, slotImages, slotPathReloadNonce,
                        slotFrameReloadNonce, slotTransformState, editingSlotOrder, onSlotLongClick, scope,
                        bgRemovalPreviewMode, 0);
                composer.updateRememberedValue(cachedFirstAction);
            }
            Lambda0 firstAction = (Lambda0) cachedFirstAction;
            boolean secondActionChanged = composer.changed(selectedIdx) | composer.changedInstance(slotImages)
                    | composer.changed(onSlotLongClick) | composer.changedInstance(scope);
            Object cachedSecondAction = composer.rememberedValue();
            if (secondActionChanged || cachedSecondAction == empty) {
                cachedSecondAction = new SlotActionCallback(selectedIdx, slotImages, slotPathReloadNonce,
                        slotFrameReloadNonce, slotTransformState, editingSlotOrder, onSlotLongClick, scope,
                        bgRemovalPreviewMode, 1);
                composer.updateRememberedValue(cachedSecondAction);
            }
            Lambda0 secondAction = (Lambda0) cachedSecondAction;
            boolean thirdActionChanged = composer.changed(selectedIdx) | composer.changedInstance(slotImages)
                    | composer.changed(onSlotLongClick) | composer.changedInstance(scope);
            Object cachedThirdAction = composer.rememberedValue();
            if (thirdActionChanged || cachedThirdAction == empty) {
                cachedThirdAction = new SlotActionCallback(selectedIdx, slotImages, onSlotLongClick, scope,
                        editingSlotOrder, slotTransformState, slotPathReloadNonce, slotFrameReloadNonce,
                        bgRemovalPreviewMode);
                composer.updateRememberedValue(cachedThirdAction);
            }
            Lambda0 thirdAction = (Lambda0) cachedThirdAction;
            ModifierRoot modifierRoot = ModifierRoot.instance;
            // The preview box is centred in the outer box and sized to the scaled canvas. It gets
            // a shadow and clip with 8-unit rounded corners, a white background, and a 1-unit
            // border in the accent color at 24% alpha.
            UiModifier clipped = ClipHelpers.clip(
                    ShadowHelpers.shadow(SizeHelpers.size(boxScope.align(modifierRoot, center), previewWidth, previewHeight),
                            0.0F, Shapes.roundedCorner(8.0F), 0L, this.$backdropColor, 12),
                    Shapes.roundedCorner(8.0F));
            long white = Colors.white;
            ShapeValue rectangle = ShapeDefaults.rectangle;
            UiModifier withBackground = BackgroundHelpers.background(clipped, white, rectangle);
            long accentColor = this.$activeAccentColor;
            UiModifier framed = BorderHelpers.border(withBackground, 1.0F, Colors.copyAlpha(0.24F, accentColor),
                    Shapes.roundedCorner(8.0F));
            MeasurePolicyRef measurePolicy = BoxHelpers.measurePolicy(center, false);
            // The key hash, local map and materialized modifier are read before the node starts,
            // then applied to the new or reused node in the order below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, framed);
            // Opens the preview box node, which is closed by end(true) after the selection
            // overlay. New nodes are created only while inserting; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, measurePolicy);
            Updaters.set(composer, setLocalMap, localMap);
            KeyHashUpdater.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(composer, setModifier, materialized);
            Bitmap shownBitmap = (Bitmap) previewStatus.getValue();
            // A recycled Android Bitmap cannot be drawn, so a recycled bitmap falls through to the
            // failure or empty branch.
            if (shownBitmap != null && !shownBitmap.isRecycled()) {
                // Each branch uses its own replace-group key, and the empty else groups keep the
                // group structure the same whichever branch runs.
                composer.startReplaceGroup(82431852);
                boolean bitmapChanged = composer.changedInstance(shownBitmap);
                Object cachedDispose = composer.rememberedValue();
                if (bitmapChanged || cachedDispose == empty) {
                    // A new dispose effect is built whenever the bitmap instance changes, and it
                    // is keyed on that bitmap.
                    cachedDispose = new BitmapDisposeEffect(shownBitmap, 20);
                    composer.updateRememberedValue(cachedDispose);
                }
                Effects.disposableEffect(shownBitmap, (Lambda1) cachedDispose, composer);
                // The bitmap fills the preview box and is cropped to its shape.
                ImageComposables.image(new BitmapImage(shownBitmap), null, SizeHelpers.fillMaxSize, ContentScales.crop,
                        composer, 25008, 232);
                composer.end(false);
            } else if ((Boolean) failedState.getValue()) {
                composer.startReplaceGroup(82896945);
                // Broken-image placeholder icon, built once and cached
                VectorImage brokenIcon = BrokenImageIcon.cached;
                // The icon path is built once on a 24 x 24 viewport and stored in a static field.
                // Later passes reuse it.
                if (brokenIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.BrokenImage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int defaultFillType = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Colors.black);
                    PathBuilder path = new PathBuilder(1, (byte) 0);
                    path.moveTo(21.0F, 5.0F);
                    path.verticalLineToRelative(6.59F);
                    path.lineToRelative(-3.0F, -3.01F);
                    path.lineToRelative(-4.0F, 4.01F);
                    path.lineToRelative(-4.0F, -4.0F);
                    path.lineToRelative(-4.0F, 4.0F);
                    path.lineToRelative(-3.0F, -3.01F);
                    path.lineTo(3.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                    path.horizontalLineTo(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    PathShortcuts.lineToThenRelative(path, 18.0F, 11.42F, 3.0F, 3.01F);
                    path.lineTo(21.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                    path.lineTo(5.0F, 21.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.verticalLineToRelative(-6.58F);
                    path.lineToRelative(3.0F, 2.99F);
                    path.lineToRelative(4.0F, -4.0F);
                    PathCloser.relativeLinesAndClose(path, 4.0F, 4.0F, 4.0F, -3.99F);
                    VectorBuilder.addPath(builder, path.nodes, 0, fill);
                    brokenIcon = builder.build();
                    BrokenImageIcon.cached = brokenIcon;
                }
                // Shown at 48 units square, tinted with the theme's onSurface color at 35% alpha.
                IconComposables.icon(brokenIcon, null, SizeHelpers.squareSize(modifierRoot, 48.0F),
                        Colors.copyAlpha(0.35F, ((ThemeColors) composer.consume(ThemeLocals.localTheme)).colorScheme.onSurface),
                        composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(83170830);
                composer.end(false);
            }
            // The slot editor appears only while a slot order is being edited and the selected
            // slot's bitmap is present and not recycled.
            if ((Integer) editingSlotOrder.getValue() != null && selectedSlotBitmap != null
                    && !selectedSlotBitmap.isRecycled()) {
                composer.startReplaceGroup(83731620);
                ArrayList editedSlots = new ArrayList<>();
                // Keeps the photo slots whose order equals the editing order. This can match none,
                // one or several slots; each match gets an overlay.
                for (Object item : (Iterable) photoSlots) {
                    int order = ((PhotoSlot) item).getOrder();
                    Integer editingOrder = (Integer) editingSlotOrder.getValue();
                    if (editingOrder == null || order != editingOrder.intValue()) {
                        continue;
                    }
                    editedSlots.add(item);
                }
                for (PhotoSlot slot : (ArrayList<PhotoSlot>) editedSlots) {
                    // Each loop pass reads its own remembered transform update callback, built
                    // once with the shared transform state.
                    Object cachedTransformUpdate = composer.rememberedValue();
                    if (cachedTransformUpdate == empty) {
                        cachedTransformUpdate = new TransformUpdateCallback(slotTransformState, 6);
                        composer.updateRememberedValue(cachedTransformUpdate);
                    }
                    FramePreviewParts.slotEditorOverlay(slot, displayScale, slotScale, selectedSlotBitmap,
                            (Lambda0) cachedTransformUpdate, isSelected, composer, 196614);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(84356270);
                composer.end(false);
            }
            // The count comes from the captured paths, not from the parsed photo slots.
            int slotCount = capturedPaths.size();
            boolean isSelectable = this.$isSelectable;
            // Slots are disabled while the preview is selectable, before any render exists, or
            // while no bitmap is shown.
            boolean slotsDisabled = isSelectable || previewResult.getValue() == null || previewStatus.getValue() == null;
            boolean selectCallbackChanged = composer.changedInstance(slotImages) | composer.changed(onSlotLongClick);
            Object cachedSelectCallback = composer.rememberedValue();
            if (selectCallbackChanged || cachedSelectCallback == empty) {
                cachedSelectCallback = new SlotSelectCallback(slotImages, onSlotLongClick, editingSlotOrder, 21);
                composer.updateRememberedValue(cachedSelectCallback);
            }
            Lambda2 selectCallback = (Lambda2) cachedSelectCallback;
            boolean filterCallbackChanged = composer.changedInstance(slotImages);
            Object cachedFilterCallback = composer.rememberedValue();
            if (filterCallbackChanged || cachedFilterCallback == empty) {
                cachedFilterCallback = new SlotFilterCallback(slotImages, editingSlotOrder, slotTransformState, 28);
                composer.updateRememberedValue(cachedFilterCallback);
            }
            Lambda1 filterCallback = (Lambda1) cachedFilterCallback;
            // Created once and never rebuilt: it only touches the remembered state holders, which
            // keep their identity across passes.
            Object cachedReplaceCallback = composer.rememberedValue();
            if (cachedReplaceCallback == empty) {
                cachedReplaceCallback = new SlotReplaceCallback(slotPathReloadNonce, slotFrameReloadNonce,
                        editingSlotOrder, slotTransformState, bgRemovalPreviewMode);
                composer.updateRememberedValue(cachedReplaceCallback);
            }
            Lambda2 replaceCallback = (Lambda2) cachedReplaceCallback;
            // The slot layer is drawn after the bitmap and editor overlay, so it sits above them
            // in the preview box.
            FramePreviewParts.slotLayer(photoSlots, capturedPaths, displayScale, slotScale, slotCount, selectedIdx,
                    slotsDisabled, accentColor, this.$onPreviewFilterChange, slotImages, selectCallback, filterCallback,
                    replaceCallback, composer, 6);
            // The loading veil shows only when no slot is selected. It uses the theme surface
            // color at 24% alpha before any bitmap exists and at 12% once one is shown.
            if ((Boolean) loadingState.getValue() && selectedIdx == null) {
                composer.startReplaceGroup(86903943);
                FillModifier fillMaxSize = SizeHelpers.fillMaxSize;
                long surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.localTheme)).colorScheme.surface;
                UiModifier loadingBackground = BackgroundHelpers.background(fillMaxSize,
                        Colors.copyAlpha(previewStatus.getValue() == null ? 0.24F : 0.12F, surfaceColor), rectangle);
                MeasurePolicyRef loadingPolicy = BoxHelpers.measurePolicy(center, false);
                int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap loadingLocalMap = composer.currentLocalMap();
                UiModifier loadingModifier = ModifierMaterializer.materialize(composer, loadingBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, loadingPolicy);
                Updaters.set(composer, setLocalMap, loadingLocalMap);
                KeyHashUpdater.setCompositeKeyHash(loadingKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(composer, setModifier, loadingModifier);
                ProgressIndicators.circularProgress(SizeHelpers.squareSize(modifierRoot, 32.0F), 0L, null, composer, 6, 6);
                // end(true) closes the veil node and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(87341198);
                composer.end(false);
            }
            // In selectable mode, once loading ends, a 10% black dim with an accent-colored
            // 30-unit spinner covers the preview.
            if (isSelectable && !(Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(87400594);
                UiModifier dimBackground = BackgroundHelpers.background(BoxScopeHolder.instance.fillParent(),
                        Colors.copyAlpha(0.1F, Colors.black), rectangle);
                MeasurePolicyRef dimPolicy = BoxHelpers.measurePolicy(center, false);
                int dimKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap dimLocalMap = composer.currentLocalMap();
                UiModifier dimModifier = ModifierMaterializer.materialize(composer, dimBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, dimPolicy);
                Updaters.set(composer, setLocalMap, dimLocalMap);
                KeyHashUpdater.setCompositeKeyHash(dimKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(composer, setModifier, dimModifier);
                ProgressIndicators.circularProgress(SizeHelpers.squareSize(modifierRoot, 30.0F), accentColor, null,
                        composer, 6, 4);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(87827278);
                composer.end(false);
            }
            // Closes the preview box node. Everything after this is emitted into the outer box
            // scope, so it is not clipped by the rounded preview shape.
            composer.end(true);
            // Slot editing is allowed only with a selection, when not in selectable mode, without
            // a failed render, and when the selected slot's bitmap was found.
            boolean canEditSlot = selectedIdx != null && !isSelectable && !(Boolean) failedState.getValue()
                    && selectedSlotBitmap != null;
            // The action bar is aligned to the top end of the outer box, with one 6-unit padding
            // side.
            UiModifier actionsModifier = PaddingHelpers.padding(boxScope.align(modifierRoot, Alignments.topEnd), 0.0F,
                    0.0F, 6.0F, 0.0F, 11);
            boolean editCallbackChanged = composer.changed(selectedIdx) | composer.changedInstance(slotImages);
            Object cachedEditCallback = composer.rememberedValue();
            if (editCallbackChanged || cachedEditCallback == empty) {
                // Rebuilt when the selection or slot images change. It gets the editing order and
                // transform states that the slot editor overlay reads.
                cachedEditCallback = new SlotEditCallback(selectedIdx, slotImages, editingSlotOrder, slotTransformState, 12);
                composer.updateRememberedValue(cachedEditCallback);
            }
            Lambda0 editCallback = (Lambda0) cachedEditCallback;
            FramePreviewParts.actionBar(accentColor, firstAction, secondAction, thirdAction, actionsModifier,
                    this.$isLoading, canEditSlot, editCallback, isSelected, this.$onSlotImageFilterChange, composer,
                    196608);
            // Strip-format canvases get a pill-shaped marker (50% corner radius) in the theme
            // outline color, padded 6 units in the top-start corner.
            if (canvasSpec.isStrip()) {
                composer.startReplaceGroup(-2097703744);
                SurfaceComposables.surface(
                        PaddingHelpers.paddingAll(boxScope.align(modifierRoot, Alignments.topStart), 6.0F),
                        Shapes.roundedPercent(50),
                        ((ThemeColors) composer.consume(ThemeLocals.localTheme)).colorScheme.outline, 0L, 2.0F, 2.0F,
                        null, ComposableContents.stripMarker, composer, 12804096, 72);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2097038732);
                composer.end(false);
            }
        } else {
            // No input changed, so the composer skips the whole group and keeps the last output.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
