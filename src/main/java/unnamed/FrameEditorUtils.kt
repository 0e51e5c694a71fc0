/*
 * Builds the Compose screen that creates or edits a print frame: it loads an existing frame from
 * the database, imports artwork and overlay images, detects or places photo slots and an optional
 * QR slot, orders layers, and saves through the plan repository. All editable state is remembered
 * inside FrameEditorContent and passed by reference into the top-level helpers, which change it in
 * place. Every edit first calls pushUndoSnapshot, which captures a FrameSaveInput, and undo and
 * redo trade these snapshots. Image import, frame import, detection and saving each raise a busy
 * flag, and a shared generation counter discards results that finish after a reset. Temporary
 * images are tracked in sets and deleted when the screen leaves composition.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.data.database.SlotFrameLayer
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.domain.printer.FrameOutputLayout
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.math.abs

/**
 * A frameId above zero loads that frame for editing, and any other value starts a new one.
 * frameType chooses between the photographer and regular DAOs and sets the starting canvas.
 * onSuccess runs after a successful save, or on close when nothing is busy.
 */
@Composable
fun FrameEditorContent(frameId: Int, templateSlotsJson: String?, frameType: FrameType?, onSuccess: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered without a key, so one database instance is kept for the life of this composition.
    val db = remember { AppDatabase.getDatabase(context) }
    // Fetched through a Hilt entry point because a composable has no constructor injection; it is
    // used only for the plan-limit check and the save.
    val repo = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, PlanRepositoryEntryPoint::class.java).planRepository()
    }
    // Set when the plan limit blocks a new frame; while it is non-null the limit dialog is shown,
    // and dismissing the dialog sets it back to null.
    val planLimitInfo = remember { mutableStateOf<PlanLimitInfo?>(null) }
    val canvasSpec = remember {
        mutableStateOf(
            if (frameType == FrameType.PHOTOGRAPHER) {
                FrameType.PHOTOGRAPHER_LANDSCAPE_CANVAS
            } else {
                FrameCanvasSpec.DEFAULT
            }
        )
    }
    val frameOptionEnabled = remember { mutableStateOf(false) }
    val outputLayout = remember { mutableStateOf(FrameOutputLayout.AS_DESIGNED) }
    // These are read on every recomposition, so they follow canvasSpec changes. They size the
    // layer panel, the editor canvas and the default QR slot.
    val canvasWidthPx = canvasSpec.value.canvasWidthPx
    val canvasHeightPx = canvasSpec.value.canvasHeightPx
    // Starts true only when an existing frame must be fetched; the LaunchedEffect below clears it
    // in both cases.
    val isFrameLoading = remember { mutableStateOf(frameId > 0) }
    val loadedFrame = remember { mutableStateOf<FrameEntity?>(null) }
    val loadedPhotographerFrame = remember { mutableStateOf<PhotographerFrameEntity?>(null) }
    val frameName = remember { mutableStateOf("") }
    val frameCategory = remember { mutableStateOf("Default") }
    // framePath is the artwork that is shown and saved. Load and import set originalPath to the
    // same value, and both are stored in every undo snapshot.
    val framePath = remember { mutableStateOf<String?>(null) }
    val originalPath = remember { mutableStateOf<String?>(null) }
    val showDetectDialog = remember { mutableStateOf(false) }
    // A null or unparsable JSON string gives an empty list; a parse failure is logged and not
    // rethrown, so a bad template still opens an empty editor.
    val templateSlots: List<PhotoSlot> = remember(templateSlotsJson) {
        if (templateSlotsJson != null) {
            try {
                Json.decodeFromString(ListSerializer(PhotoSlot.serializer()), templateSlotsJson)
            } catch (e: Exception) {
                Log.e("FrameEditor", "Failed to parse template slots: ${e.message}")
                null
            } ?: emptyList()
        } else {
            emptyList()
        }
    }
    // Seeded once from the template, because remember has no key here; a later change of
    // templateSlotsJson does not replace slots that are already being edited.
    val slots = remember { mutableStateListOf(*templateSlots.toTypedArray()) }
    val selectedSlotId = remember { mutableStateOf<Int?>(null) }
    // Holds the lower bound for the next slot id and is advanced only through nextSlotId.
    val slotIdCounter = remember { mutableIntStateOf(0) }
    val overlays = remember { mutableStateListOf<ImageLayer>() }
    // Holds the stacking order of slots, overlays and the artwork as references. Helpers rebuild
    // it from collectLayerOrder before they use it.
    val layers = remember { mutableStateListOf<FrameLayerRef>() }
    val selectedLayerId = remember { mutableStateOf<String?>(null) }
    val isImportingImage = remember { mutableStateOf(false) }
    // Becomes true once an overlay image is imported in this session and is reset after an
    // existing frame loads; the save call receives it.
    val overlaysEdited = remember { mutableStateOf(false) }
    // These are plain sets, not Compose state, so adding a path causes no recomposition. A
    // LinkedHashSet keeps each path only once in insertion order.
    val importedImageFiles = remember { LinkedHashSet<String>() }
    val detectionFiles = remember { LinkedHashSet<String>() }
    val frameImportFiles = remember { LinkedHashSet<String>() }
    // Temporary images created while editing are removed when the editor leaves the composition.
    DisposableEffect(context) {
        onDispose {
            (importedImageFiles + detectionFiles + frameImportFiles).forEach { deleteTempFrame(context.cacheDir, it) }
        }
    }
    val focusedItemKey = remember { mutableStateOf<String?>(null) }
    val isSaving = remember { mutableStateOf(false) }
    val isDetecting = remember { mutableStateOf(false) }
    val isImportingFrame = remember { mutableStateOf(false) }
    // Bumped by the reset action. Each import or detection captures the value when it starts and
    // drops its result if the value has changed by the time it finishes.
    val operationGeneration = remember { mutableIntStateOf(0) }
    val qrSlot = remember { mutableStateOf<QrSlot?>(null) }
    val settings = remember { SettingsStore(context) }
    // An index outside ExportResolution.entries falls back to FHD. The chosen resolution gives the
    // aspect ratio of grid slots.
    val resolutionIndex = settings.exportResolutionIndex.collectAsState(0)
    val exportResolution = remember(resolutionIndex.value) {
        ExportResolution.entries.getOrNull(resolutionIndex.value) ?: ExportResolution.FHD
    }
    // Each entry is a full editor snapshot. The undo stack is capped at 20 in pushUndoSnapshot;
    // the redo stack is cleared by every new edit.
    val undoStack = remember { mutableStateListOf<FrameSaveInput>() }
    val redoStack = remember { mutableStateListOf<FrameSaveInput>() }
    // Both flows are collected to build the category suggestions, and only the list that matches
    // frameType is used.
    val frames = db.frameDao().getAllFrames().collectAsState(emptyList())
    val photographerFrames = db.photographerFrameDao().getAllFrames().collectAsState(emptyList())
    // "Default" is always removed from the suggestions, and photographer categories also drop
    // empty names; the result is de-duplicated and sorted.
    val categories = if (frameType == FrameType.PHOTOGRAPHER) {
        photographerFrames.value.map { it.category }.distinct().sorted().filter { it != "Default" && it.isNotEmpty() }
    } else {
        frames.value.map { it.category }.distinct().sorted().filter { it != "Default" }
    }

    val errorNameRequired = stringResource(R.string.frame_manager_name_required)
    val errorImageRequired = stringResource(R.string.frame_manager_image_required)
    val errorSlotRequired = stringResource(R.string.frame_manager_slot_required)
    val savedBrief = stringResource(R.string.frame_manager_saved)
    // The resource is formatted with a literal "%s", so the returned text still holds a
    // placeholder that the save error handler fills with the exception message.
    val errorMessage = stringResource(R.string.frame_manager_error, "%s")

    // A null uri means the picker was cancelled. The generation is read before the coroutine
    // starts, so a reset during the import makes the check inside skip the change.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@rememberLauncherForActivityResult
        val generation = operationGeneration.intValue
        setFlag(isImportingImage, true)
        coroutineScope.launch {
            try {
                // A null layer ends the import with no change. The finally block still clears the
                // flag, whether the import returns, is discarded or throws.
                val layer = importOverlayImage(context, uri, canvasSpec.value) ?: return@launch
                // The file is recorded before the generation check, so an import that a reset
                // discards is still deleted on dispose.
                importedImageFiles.add(layer.imagePath)
                if (generation != operationGeneration.intValue) return@launch
                pushUndoSnapshot(qrSlot, undoStack, redoStack, slots, overlays, layers, framePath, originalPath, canvasSpec, outputLayout)
                overlays.add(layer)
                selectedLayerId.value = layer.id
                selectedSlotId.value = null
                overlaysEdited.value = true
            } finally {
                setFlag(isImportingImage, false)
            }
        }
    }
    // Works like the overlay import, but it replaces the frame artwork and clears all selection
    // and focus before detection runs.
    val frameLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@rememberLauncherForActivityResult
        val generation = operationGeneration.intValue
        assignFlag(isImportingFrame, true)
        coroutineScope.launch {
            try {
                val path = importFrameImage(context, uri, canvasSpec.value) ?: return@launch
                frameImportFiles.add(path)
                if (generation != operationGeneration.intValue) return@launch
                pushUndoSnapshot(qrSlot, undoStack, redoStack, slots, overlays, layers, framePath, originalPath, canvasSpec, outputLayout)
                framePath.value = path
                originalPath.value = path
                selectedSlotId.value = null
                selectedLayerId.value = null
                focusedItemKey.value = null
                // Slot detection starts at once on the new artwork; launchProcessing returns with
                // no effect if a detection is already running.
                launchProcessing(coroutineScope, isDetecting, operationGeneration, context, detectionFiles, slots, layers, selectedSlotId, undoStack, redoStack, overlays, qrSlot, framePath, originalPath, canvasSpec, outputLayout, selectedLayerId, focusedItemKey, path, canvasSpec.value)
            } finally {
                assignFlag(isImportingFrame, false)
            }
        }
    }

    // Runs again if frameId or frameType changes. A missing row leaves the name, category and path
    // as they are, and the loaded entity stays null, so a later save counts as a new frame.
    LaunchedEffect(frameId, frameType) {
        if (frameId > 0) {
            if (frameType == FrameType.PHOTOGRAPHER) {
                val frame = db.photographerFrameDao().getFrameById(frameId)
                loadedPhotographerFrame.value = frame
                if (frame != null) {
                    frameName.value = frame.name
                    frameCategory.value = frame.category
                    // A blank path, a missing file or an empty file gives null, so the editor then
                    // shows no artwork and saving asks for an image.
                    framePath.value = validFilePath(frame.imagePath)
                    originalPath.value = framePath.value
                }
            } else {
                val frame = db.frameDao().getFrameById(frameId)
                loadedFrame.value = frame
                if (frame != null) {
                    frameName.value = frame.name
                    frameCategory.value = frame.category
                    framePath.value = validFilePath(frame.imagePath)
                    originalPath.value = framePath.value
                }
            }
            overlaysEdited.value = false
        }
        // The order is rebuilt from the current slots and overlays, so a template-seeded editor
        // also starts with a layer order.
        layers.clear()
        layers.addAll(collectLayerOrder(layers, slots, overlays))
        isFrameLoading.value = false
    }

    // While any of the four flags is set, this handler is enabled with an empty body, which
    // swallows the system back press.
    val busy = isDirty(isSaving) || isLoading(isImportingFrame) || isSaveDone(isImportingImage) || isBusy(isDetecting)
    BackHandler(enabled = busy) {}

    // Shown only when detection would replace slots that already exist; the message shows how many
    // there are now.
    if (showDetectDialog.value) {
        AlertDialog(
            onDismissRequest = { showDetectDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDetectDialog.value = false
                    val path = framePath.value
                    if (path != null) {
                        // Runs only if artwork is still set when the user confirms, since a reset
                        // may have cleared it while the dialog was open.
                        launchProcessing(coroutineScope, isDetecting, operationGeneration, context, detectionFiles, slots, layers, selectedSlotId, undoStack, redoStack, overlays, qrSlot, framePath, originalPath, canvasSpec, outputLayout, selectedLayerId, focusedItemKey, path, canvasSpec.value)
                    }
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDetectDialog.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.frame_editor_detect_slots_title)) },
            text = { Text(stringResource(R.string.frame_editor_detect_slots_message, slots.size)) }
        )
    }

    val limitInfo = planLimitInfo.value
    if (limitInfo != null) {
        PlanLimitDialog(limitInfo.usedCount, limitInfo.limit, limitInfo.planName, formatPlanDate(limitInfo.expiresAt), { planLimitInfo.value = null })
    }

    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        if (isFrameLoading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // A shorthand for a snapshot of the current state; each editing callback below calls
            // it before it changes anything, so undo goes back to the state before that edit.
            val pushUndo = {
                pushUndoSnapshot(qrSlot, undoStack, redoStack, slots, overlays, layers, framePath, originalPath, canvasSpec, outputLayout)
            }
            // An unknown slot id does nothing and adds no undo entry. Otherwise the slot is
            // replaced by the transformed copy at the same index, which keeps list order.
            val updateSlot = { slotId: Int, transform: (PhotoSlot) -> PhotoSlot ->
                val index = slots.indexOfFirst { it.id == slotId }
                if (index >= 0) {
                    pushUndo()
                    slots[index] = transform(slots[index])
                }
            }
            // The constructor takes its arguments by position: canvas size, an overlay copy, the
            // layer order, the selection, the busy state, and then callbacks to import, select,
            // update and delete.
            val layerPanelState = LayerPanelState(
                canvasWidthPx,
                canvasHeightPx,
                overlays.toList(),
                collectLayerOrder(layers, slots, overlays),
                selectedLayerId.value,
                isDirty(isSaving) || isLoading(isImportingFrame) || isSaveDone(isImportingImage) || isBusy(isDetecting),
                {
                    // The overlay picker opens only when no save, import or detection is in
                    // progress, whatever the panel shows.
                    if (!isDirty(isSaving) && !isSaveDone(isImportingImage) && !isLoading(isImportingFrame) && !isBusy(isDetecting)) {
                        imageLauncher.launch("image/*")
                    }
                },
                { layerId: String? ->
                    selectedLayerId.value = layerId
                    selectedSlotId.value = null
                    focusedItemKey.value = null
                },
                { layer: ImageLayer ->
                    val index = overlays.indexOfFirst { it.id == layer.id }
                    // An overlay whose id is no longer in the list, for example after undo, is
                    // ignored and adds no undo entry.
                    if (index >= 0) {
                        pushUndo()
                        overlays[index] = layer
                    }
                },
                {
                    // Removes the selected overlay from both the overlay list and the layer order,
                    // so the order holds no reference to it.
                    val layerId = selectedLayerId.value
                    if (layerId != null) {
                        pushUndo()
                        overlays.removeAll { it.id == layerId }
                        layers.remove(FrameLayerRef.fromString(layerId))
                        selectedLayerId.value = null
                    }
                }
            )
            val canUndo = undoStack.isNotEmpty()
            val canRedo = redoStack.isNotEmpty()
            val processing = isBusy(isDetecting) || isLoading(isImportingFrame) || isSaveDone(isImportingImage)
            // Every argument is positional, so the order of these lambdas must match the
            // FrameEditorLayout parameter list exactly.
            FrameEditorLayout(
                canvasWidthPx,
                canvasHeightPx,
                frameName.value,
                { frameName.value = it },
                frameCategory.value,
                { frameCategory.value = it },
                categories,
                framePath.value,
                layerPanelState,
                {
                    // Only a frame import or a detection blocks a new frame import; saving and
                    // overlay import do not.
                    if (!isLoading(isImportingFrame) && !isBusy(isDetecting)) {
                        frameLauncher.launch("image/png")
                    }
                },
                {
                    // The reset bumps the generation before it clears state, so running imports
                    // and detections drop their results when they return. It is itself undoable.
                    if (!isDirty(isSaving) && !isSaveDone(isImportingImage)) {
                        pushUndo()
                        operationGeneration.intValue++
                        framePath.value = null
                        originalPath.value = null
                        slots.clear()
                        overlays.clear()
                        layers.clear()
                        qrSlot.value = null
                        // These flags are cleared so the editor unblocks at once; the running
                        // coroutines still set them to false when they finish.
                        assignFlag(isImportingFrame, false)
                        clearFlag(isDetecting)
                        selectedSlotId.value = null
                        selectedLayerId.value = null
                        focusedItemKey.value = null
                    }
                },
                slots,
                selectedSlotId.value,
                { key: String? ->
                    focusedItemKey.value = key
                    selectedSlotId.value = null
                    selectedLayerId.value = null
                },
                { slotId: Int, x: Int, y: Int -> updateSlot(slotId) { it.copy(x = x, y = y) } },
                { slotId: Int, width: Int, height: Int -> updateSlot(slotId) { it.copy(width = width, height = height) } },
                { slotId: Int, dx: Int, dy: Int -> updateSlot(slotId) { it.copy(x = it.x + dx, y = it.y + dy) } },
                { slotId: Int, rotation: Float ->
                    pushUndo()
                    // The rotation is normalized into the range 0 to 360. An undo entry is pushed
                    // even when setSlotRotation leaves the slot unchanged.
                    setSlotRotation(slots, slotId, rotation)
                },
                {
                    // Removes the selected slot and its PHOTO layer reference; with no slot
                    // selected nothing happens.
                    val slotId = selectedSlotId.value
                    if (slotId != null) {
                        pushUndo()
                        slots.removeAll { it.id == slotId }
                        layers.remove(FrameLayerRef.fromId(slotId))
                        selectedSlotId.value = null
                    }
                },
                { from: Int, to: Int ->
                    if (from in slots.indices && to in slots.indices) {
                        pushUndo()
                        slots.add(to, slots.removeAt(from))
                        focusedItemKey.value = null
                    }
                },
                { firstId: Int, secondId: Int ->
                    val first = slots.indexOfFirst { it.id == firstId }
                    val second = slots.indexOfFirst { it.id == secondId }
                    if (first >= 0 && second >= 0) {
                        pushUndo()
                        val a = slots[first]
                        val b = slots[second]
                        slots[first] = a.copy(x = b.x, y = b.y)
                        slots[second] = b.copy(x = a.x, y = a.y)
                        focusedItemKey.value = null
                    }
                },
                {
                    // The new slot is a third of the canvas in each dimension and is placed one
                    // third in. For a 1200 by 1800 canvas this gives x 400, y 600, width 400 and
                    // height 600.
                    pushUndo()
                    val spec = canvasSpec.value
                    val id = nextSlotId(slots, slotIdCounter)
                    slots.add(PhotoSlot(id = id, x = spec.canvasWidthPx / 3, y = spec.canvasHeightPx / 3, width = spec.canvasWidthPx / 3, height = spec.canvasHeightPx / 3))
                    selectedSlotId.value = id
                    selectedLayerId.value = null
                },
                {
                    // The copy gets a fresh id and is offset by 20 pixels right and down so it
                    // does not cover the original.
                    val slot = slots.firstOrNull { it.id == selectedSlotId.value }
                    if (slot != null) {
                        pushUndo()
                        val id = nextSlotId(slots, slotIdCounter)
                        slots.add(slot.copy(id = id, x = slot.x + 20, y = slot.y + 20))
                        selectedSlotId.value = id
                        selectedLayerId.value = null
                    }
                },
                { columns: Int ->
                    pushUndo()
                    val spec = canvasSpec.value
                    val slotWidth = spec.canvasWidthPx / columns.coerceAtLeast(1)
                    val slotHeight = slotWidth * exportResolution.height / exportResolution.width
                    repeat(columns) { index ->
                        val id = nextSlotId(slots, slotIdCounter)
                        slots.add(PhotoSlot(id = id, x = index * slotWidth, y = 0, width = slotWidth, height = slotHeight))
                    }
                    selectedSlotId.value = null
                    selectedLayerId.value = null
                },
                {
                    // Resets the selected slot to zero rotation; with no slot selected no undo
                    // entry is added.
                    val slotId = selectedSlotId.value
                    if (slotId != null) {
                        pushUndo()
                        setSlotRotation(slots, slotId, 0f)
                    }
                },
                { slotId: Int, frameLayer: SlotFrameLayer -> updateSlot(slotId) { it.copy(frameLayer = frameLayer) } },
                { moveLayer(layers, slots, overlays, selectedLayerId, selectedSlotId, undoStack, redoStack, qrSlot, framePath, originalPath, canvasSpec, outputLayout) { _, last -> last } },
                { moveLayer(layers, slots, overlays, selectedLayerId, selectedSlotId, undoStack, redoStack, qrSlot, framePath, originalPath, canvasSpec, outputLayout) { _, _ -> 0 } },
                { moveLayer(layers, slots, overlays, selectedLayerId, selectedSlotId, undoStack, redoStack, qrSlot, framePath, originalPath, canvasSpec, outputLayout) { index, last -> minOf(index + 1, last) } },
                { moveLayer(layers, slots, overlays, selectedLayerId, selectedSlotId, undoStack, redoStack, qrSlot, framePath, originalPath, canvasSpec, outputLayout) { index, _ -> maxOf(index - 1, 0) } },
                canUndo,
                canRedo,
                {
                    // The current state goes to redo before the last undo entry is restored, so
                    // redo can return to it; restoring also clears selection.
                    if (undoStack.isNotEmpty()) {
                        redoStack.add(snapshotState(slots, overlays, layers, qrSlot, framePath, originalPath, canvasSpec, outputLayout))
                        restoreSnapshot(slots, overlays, layers, qrSlot, framePath, originalPath, canvasSpec, outputLayout, selectedSlotId, selectedLayerId, undoStack.removeAt(undoStack.lastIndex))
                        focusedItemKey.value = null
                    }
                },
                {
                    // Mirrors undo; this path adds to the undo stack directly and does not trim it
                    // to 20 entries.
                    if (redoStack.isNotEmpty()) {
                        undoStack.add(snapshotState(slots, overlays, layers, qrSlot, framePath, originalPath, canvasSpec, outputLayout))
                        restoreSnapshot(slots, overlays, layers, qrSlot, framePath, originalPath, canvasSpec, outputLayout, selectedSlotId, selectedLayerId, redoStack.removeAt(redoStack.lastIndex))
                        focusedItemKey.value = null
                    }
                },
                {
                    // With no slots, detection runs without asking; otherwise the confirmation
                    // dialog decides. Nothing happens without artwork.
                    val path = framePath.value
                    if (path != null) {
                        if (slots.isNotEmpty()) {
                            showDetectDialog.value = true
                        } else {
                            launchProcessing(coroutineScope, isDetecting, operationGeneration, context, detectionFiles, slots, layers, selectedSlotId, undoStack, redoStack, overlays, qrSlot, framePath, originalPath, canvasSpec, outputLayout, selectedLayerId, focusedItemKey, path, canvasSpec.value)
                        }
                    }
                },
                processing,
                frameType == FrameType.PHOTOGRAPHER,
                true,
                qrSlot.value,
                {
                    // The default QR slot is a square one fifth of the shorter canvas side, in the
                    // bottom-right corner; for 1200 by 1800 it is 240 pixels at (960, 1560).
                    pushUndo()
                    val size = minOf(canvasWidthPx, canvasHeightPx) / 5
                    qrSlot.value = QrSlot(x = canvasWidthPx - size, y = canvasHeightPx - size, size = size)
                },
                {
                    if (qrSlot.value != null) {
                        pushUndo()
                        qrSlot.value = null
                    }
                },
                { x: Int, y: Int -> qrSlot.value = qrSlot.value?.copy(x = x, y = y) },
                { updated: QrSlot ->
                    pushUndo()
                    qrSlot.value = updated
                },
                {
                    // The checks run in order: name, then artwork, then slots. Photographer frames
                    // may be saved with no slots. When anything is busy, the save silently does
                    // nothing.
                    val name = frameName.value.trim()
                    val path = framePath.value
                    when {
                        name.isEmpty() -> Toast.makeText(context, errorNameRequired, Toast.LENGTH_SHORT).show()
                        path == null -> Toast.makeText(context, errorImageRequired, Toast.LENGTH_SHORT).show()
                        frameType != FrameType.PHOTOGRAPHER && slots.isEmpty() -> Toast.makeText(context, errorSlotRequired, Toast.LENGTH_SHORT).show()
                        isDirty(isSaving) || isLoading(isImportingFrame) || isSaveDone(isImportingImage) || isBusy(isDetecting) -> Unit
                        else -> {
                            isSaving.value = true
                            coroutineScope.launch {
                                try {
                                    // The plan limit blocks only new frames; when a loaded entity
                                    // exists, editing goes ahead even if a limit is reported.
                                    val limit = repo.checkFrameLimit(frameType)
                                    if (limit != null && loadedFrame.value == null && loadedPhotographerFrame.value == null) {
                                        planLimitInfo.value = limit
                                        return@launch
                                    }
                                    // The whole editor state goes in as one snapshot, together
                                    // with the loaded entities, so the repository can tell an
                                    // update from an insert.
                                    repo.saveFrame(
                                        db,
                                        frameType,
                                        loadedFrame.value,
                                        loadedPhotographerFrame.value,
                                        name,
                                        frameCategory.value.trim(),
                                        frameOptionEnabled.value,
                                        overlaysEdited.value,
                                        snapshotState(slots, overlays, layers, qrSlot, framePath, originalPath, canvasSpec, outputLayout)
                                    )
                                    Toast.makeText(context, savedBrief, Toast.LENGTH_SHORT).show()
                                    onSuccess()
                                } catch (e: Exception) {
                                    Toast.makeText(context, errorMessage.format(e.message), Toast.LENGTH_LONG).show()
                                } finally {
                                    // Runs on success, on failure and on the early return for the
                                    // plan limit, so the saving overlay is always removed.
                                    isSaving.value = false
                                }
                            }
                        }
                    }
                },
                {
                    // Close calls onSuccess only when no task is running, since running tasks
                    // still write into this editor's state.
                    if (!isDirty(isSaving) && !isSaveDone(isImportingImage) && !isLoading(isImportingFrame) && !isBusy(isDetecting)) {
                        onSuccess()
                    }
                },
                isDirty(isSaving),
                canvasSpec.value,
                { spec: FrameCanvasSpec ->
                    if (!isLoading(isImportingFrame) && !isSaveDone(isImportingImage) && !isBusy(isDetecting) && !isDirty(isSaving)) {
                        pushUndo()
                        canvasSpec.value = spec
                    }
                },
                frameOptionEnabled.value,
                { frameOptionEnabled.value = it },
                outputLayout.value,
                { outputLayout.value = it }
            )
        }
        // The same four flags as the back handler; the "saving" label appears only for a save, and
        // other tasks show just the spinner.
        if (isDirty(isSaving) || isLoading(isImportingFrame) || isSaveDone(isImportingImage) || isBusy(isDetecting)) {
            // Blocks touches on the editor while a long-running task is active.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.35f))
                    .clickable(onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                Surface(shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surfaceContainerHigh) {
                    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                        if (isSaving.value) {
                            Spacer(Modifier.height(12.dp))
                            Text(stringResource(R.string.frame_manager_saving))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the larger of the counter and one past the highest slot id, then moves the counter one
 * past the result. With a counter of 3 and slot ids 0 and 5 it returns 6 and sets the counter to
 * 7; with no slots and a counter of 0 it returns 0.
 */
fun nextSlotId(slots: SnapshotStateList<PhotoSlot>, nextSlotId: MutableIntState): Int {
    val id = nextSlotId.intValue
    val ret = slots.maxOfOrNull { it.id }
    val maxId = if (ret != null) ret + 1 else 0
    return maxOf(id, maxId).also { nextId -> nextSlotId.intValue = nextId + 1 }
}

/**
 * The toList copies are taken at this moment, so later changes to the editor lists do not alter a
 * snapshot that is stored in undo, redo or a save.
 */
fun snapshotState(
    slots: SnapshotStateList<PhotoSlot>,
    overlays: SnapshotStateList<ImageLayer>,
    layers: SnapshotStateList<FrameLayerRef>,
    qrSlot: MutableState<QrSlot?>,
    framePath: MutableState<String?>,
    originalPath: MutableState<String?>,
    canvasSpec: MutableState<FrameCanvasSpec>,
    outputLayout: MutableState<FrameOutputLayout>
): FrameSaveInput {
    val photoSlots = slots.toList()
    val frameSlots = overlays.toList()
    val layerOrder = collectLayerOrder(layers, slots, overlays)
    return FrameSaveInput(photoSlots, frameSlots, layerOrder, qrSlot.value, framePath.value, originalPath.value, canvasSpec.value, outputLayout.value)
}

/**
 * Runs slot detection on imagePath in the given coroutine scope and, if the result is still
 * current, replaces all slots with it. Any paths that detection creates are added to
 * detectionFiles so they can be deleted on dispose.
 */
fun launchProcessing(
    coroutineScope: CoroutineScope,
    isDetecting: MutableState<Boolean>,
    detectionGeneration: MutableIntState,
    context: Context,
    detectionFiles: MutableSet<String>,
    slots: SnapshotStateList<PhotoSlot>,
    layers: SnapshotStateList<FrameLayerRef>,
    selectedSlotId: MutableState<Int?>,
    undoStack: SnapshotStateList<FrameSaveInput>,
    redoStack: SnapshotStateList<FrameSaveInput>,
    overlays: SnapshotStateList<ImageLayer>,
    qrSlot: MutableState<QrSlot?>,
    framePath: MutableState<String?>,
    originalPath: MutableState<String?>,
    canvasSpec: MutableState<FrameCanvasSpec>,
    outputLayout: MutableState<FrameOutputLayout>,
    selectedLayerId: MutableState<String?>,
    focusedItemKey: MutableState<String?>,
    imagePath: String,
    spec: FrameCanvasSpec
) {
    // Only one detection runs at a time; a second request while one is running is dropped, not
    // queued.
    if (isBusy(isDetecting)) return
    val generation = detectionGeneration.intValue
    isDetecting.value = true
    coroutineScope.launch {
        try {
            val detected = detectPhotoSlots(context, imagePath, spec, detectionFiles)
            // A newer frame import or reset invalidates this detection result.
            if (generation != detectionGeneration.intValue) return@launch
            // Pushed after detection finishes, so the undo entry holds the slots as they were just
            // before the replacement.
            pushUndoSnapshot(qrSlot, undoStack, redoStack, slots, overlays, layers, framePath, originalPath, canvasSpec, outputLayout)
            slots.clear()
            slots.addAll(detected)
            layers.clear()
            layers.addAll(collectLayerOrder(layers, slots, overlays))
            selectedSlotId.value = null
            selectedLayerId.value = null
            focusedItemKey.value = null
        } finally {
            // The flag is cleared even when the result is discarded or detectPhotoSlots throws.
            isDetecting.value = false
        }
    }
}

/**
 * Only reads the flag it receives; the editor passes isImportingImage here, so within this code it
 * reports an image import in progress.
 */
fun isSaveDone(savedBrief: MutableState<Boolean>): Boolean {
    return savedBrief.value
}

/**
 * Writes the given value to the flag; the editor uses it for isImportingImage.
 */
fun setFlag(frameName: MutableState<Boolean>, value: Boolean) {
    frameName.value = value
}

/**
 * Only reads the flag; the editor passes isSaving.
 */
fun isDirty(isDirty: MutableState<Boolean>): Boolean {
    return isDirty.value
}

/**
 * Only reads the flag; the editor passes isDetecting.
 */
fun isBusy(isSaving: MutableState<Boolean>): Boolean {
    return isSaving.value
}

/**
 * Sets the given flag to false; the reset action uses it for isDetecting.
 */
fun clearFlag(isCancelling: MutableState<Boolean>) {
    isCancelling.value = false
}

/**
 * Only reads the flag; the editor passes isImportingFrame.
 */
fun isLoading(updatedAt: MutableState<Boolean>): Boolean {
    return updatedAt.value
}

/**
 * Same as setFlag; the editor uses it for isImportingFrame.
 */
fun assignFlag(frameName: MutableState<Boolean>, value: Boolean) {
    frameName.value = value
}

/**
 * Moves the selected overlay, or if none the selected slot, to the index chosen by
 * positionSelector. It then rewrites each slot's frameLayer from its place relative to the artwork
 * and rebuilds the slot list in layer order.
 */
fun moveLayer(
    layers: SnapshotStateList<FrameLayerRef>,
    slots: SnapshotStateList<PhotoSlot>,
    overlays: SnapshotStateList<ImageLayer>,
    selectedFrameLayer: MutableState<String?>,
    selectedSlotId: MutableState<Int?>,
    slotUndoStack: SnapshotStateList<FrameSaveInput>,
    slotRedoStack: SnapshotStateList<FrameSaveInput>,
    qrSlot: MutableState<QrSlot?>,
    framePath: MutableState<String?>,
    originalPath: MutableState<String?>,
    canvasSpec: MutableState<FrameCanvasSpec>,
    outputLayout: MutableState<FrameOutputLayout>,
    positionSelector: (Int, Int) -> Int
) {
    // A selected overlay takes precedence over a selected slot; with neither selected the call
    // returns without an undo entry.
    val target = selectedFrameLayer.value?.let { FrameLayerRef.fromString(it) } ?: (selectedSlotId.value?.let { FrameLayerRef.fromId(it) } ?: return)
    val currentLayers = collectLayerOrder(layers, slots, overlays)
    val currentIndex = currentLayers.indexOf(target)
    if (currentIndex < 0) return
    // The selector gets the current index and the last index. For example, with [P1, ART, P2] and
    // P1 selected, one step up gives min(0 + 1, 2) = 1.
    val moved = positionSelector(currentIndex, currentLayers.size - 1)
    // The artwork layer is never moved; its order stays the same, so the equality check below ends
    // the call.
    val updatedLayers: List<FrameLayerRef> = if (target !in currentLayers || target.kind == FrameLayerKind.ARTWORK) {
        currentLayers
    } else {
        val placementLayers = currentLayers.toMutableList()
        placementLayers.remove(target)
        // The index is clamped after the target is removed, so it can equal the new size and put
        // the target last. Continuing the example, removing P1 leaves [ART, P2], and inserting at
        // 1 gives [ART, P1, P2].
        val clampedMoved = moved.coerceIn(0, placementLayers.size)
        placementLayers.add(clampedMoved, target)
        placementLayers
    }
    // A move that changes nothing, such as raising the top layer, returns early, so it adds no
    // undo entry and leaves the slots untouched.
    if (updatedLayers == currentLayers) return
    pushUndoSnapshot(qrSlot, slotUndoStack, slotRedoStack, slots, overlays, layers, framePath, originalPath, canvasSpec, outputLayout)
    layers.clear()
    layers.addAll(updatedLayers)
    // Photo slots placed before the artwork layer are drawn behind the frame.
    val artworkIndex = updatedLayers.indexOf(FrameLayerRef.artwork)
    val grouped = slots.associateBy { it.id.toString() }
    // photoIndex is the position in the whole layer order, not among photos only. In [ART, P1, P2]
    // the artwork is at 0, so both slots become ABOVE_FRAME. If there is no artwork, its index is
    // -1 and every slot is above.
    val reordered = updatedLayers.mapIndexedNotNull { photoIndex, layer ->
        if (layer.kind != FrameLayerKind.PHOTO) return@mapIndexedNotNull null
        grouped[layer.id]?.copy(frameLayer = if (photoIndex < artworkIndex) SlotFrameLayer.BEHIND_FRAME else SlotFrameLayer.ABOVE_FRAME)
    }
    slots.clear()
    slots.addAll(reordered)
}

/**
 * Replaces every part of editor state with the snapshot. Selection is cleared because the selected
 * ids may not exist in the restored lists; focus is cleared by the callers.
 */
fun restoreSnapshot(
    slots: SnapshotStateList<PhotoSlot>,
    overlays: SnapshotStateList<ImageLayer>,
    layers: SnapshotStateList<FrameLayerRef>,
    qrSlot: MutableState<QrSlot?>,
    framePath: MutableState<String?>,
    originalPath: MutableState<String?>,
    canvasSpec: MutableState<FrameCanvasSpec>,
    outputLayout: MutableState<FrameOutputLayout>,
    selectedSlotId: MutableState<Int?>,
    selectedLayerId: MutableState<String?>,
    snapshot: FrameSaveInput
) {
    slots.clear()
    slots.addAll(snapshot.photoSlots)
    overlays.clear()
    overlays.addAll(snapshot.frameSlots)
    layers.clear()
    layers.addAll(snapshot.layers)
    qrSlot.value = snapshot.qrSlot
    framePath.value = snapshot.framePath
    originalPath.value = snapshot.originalPath
    canvasSpec.value = snapshot.canvasSpec
    outputLayout.value = snapshot.outputLayout
    selectedSlotId.value = null
    selectedLayerId.value = null
}

/**
 * An unknown slot id is ignored. The angle is brought into the range from 0 up to 360: -90 gives
 * 270 and 450 gives 90.
 */
fun setSlotRotation(slots: SnapshotStateList<PhotoSlot>, slotId: Int, rotation: Float) {
    val index = slots.indexOfFirst { it.id == slotId }
    if (index == -1) return
    val slot = slots[index]
    val rem = rotation % 360f
    val normalized = if (rem < 0f) rem + 360f else rem
    // A change of 0.05 degrees or less is not written, which avoids replacing the slot, and
    // recomposing, for near-identical angles.
    if (abs(slot.slotRotation - normalized) > 0.05f) {
        slots[index] = slot.copy(slotRotation = normalized)
    }
}

/**
 * Adds the current state to undo, drops the oldest entry once there are more than 20, and clears
 * redo, because a new edit makes the redone future invalid.
 */
fun pushUndoSnapshot(
    qrSlot: MutableState<QrSlot?>,
    slotUndoStack: SnapshotStateList<FrameSaveInput>,
    slotRedoStack: SnapshotStateList<FrameSaveInput>,
    slots: SnapshotStateList<PhotoSlot>,
    overlays: SnapshotStateList<ImageLayer>,
    layers: SnapshotStateList<FrameLayerRef>,
    framePath: MutableState<String?>,
    originalPath: MutableState<String?>,
    canvasSpec: MutableState<FrameCanvasSpec>,
    outputLayout: MutableState<FrameOutputLayout>
) {
    slotUndoStack.add(snapshotState(slots, overlays, layers, qrSlot, framePath, originalPath, canvasSpec, outputLayout))
    if (slotUndoStack.size > 20) slotUndoStack.removeAt(0)
    slotRedoStack.clear()
}

/**
 * Only the image bounds are decoded, so no pixel memory is allocated. A file that cannot be
 * decoded leaves the out sizes non-positive, and the function then returns null.
 */
fun readImageSize(path: String): Pair<Int, Int>? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    return (options.outWidth to options.outHeight).takeIf { (width, height) -> width > 0 && height > 0 }
}

/**
 * canonicalFile resolves relative segments and links before the directory check. runCatching
 * swallows I/O and security errors, so cleanup never throws. For example,
 * cacheDir/temp_frame_1.png is deleted, while cacheDir/sub/temp_frame_1.png and cacheDir/photo.png
 * are kept.
 */
fun deleteTempFrame(tempDir: File, path: String) {
    runCatching {
        val file = File(path).canonicalFile
        val tempRoot = tempDir.canonicalFile
        // Only editor-generated PNGs directly inside the temp directory are deleted.
        if (file.parentFile != tempRoot || file.extension != "png") return@runCatching
        if (!file.name.startsWith("temp_frame_") && !file.name.startsWith("normalized_frame_")) return@runCatching
        file.delete()
    }
}

/**
 * Returns the path unchanged only when it names an existing file with a non-zero length; a null,
 * blank, missing or empty path gives null.
 */
fun validFilePath(path: String?): String? {
    if (path.isNullOrBlank()) return null
    val file = File(path)
    return path.takeIf { file.exists() && file.length() > 0L }
}
