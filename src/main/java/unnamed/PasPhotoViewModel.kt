/*
 * Drives one booth screen through a single MutableStateFlow of PasPhotoUiState, which capture,
 * gallery import, background removal, sheet layout, printing and upload read and copy-update.
 * Camera flows come straight from a CameraController2, and preference flows become eagerly shared
 * StateFlows with fixed defaults. A shot goes from startCapture, through an optional countdown
 * sent as CaptureFlow events, to capturePhoto, which appends the saved file; a dispatch that
 * returns false ends the chain. Gallery imports replace the photo list and are tracked so the next
 * import or view attach deletes them. onCleared cancels the jobs and releases the camera.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.repository.PasPhotoRepository
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrintUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class PasPhotoViewModel(
    private val appContext: Context,
    private val repository: PasPhotoRepository,
    private val boothConfig: PreferenceStore,
    private val printUseCase: PrintUseCase,
    private val preferences: AppSettingsStore,
    private val uploadUseCase: UploadManager,
    private val cameraSource: SessionState,
    private val imageImporter: PickedMediaImporter,
) : ViewModel() {

    /**
     * removeBackground treats REMOVING_BACKGROUND, COMPOSITING and RENDERING_SHEET as busy and
     * ignores calls in them; importFromGallery, selectPhoto and discardPendingFile set IDLE when
     * they drop the result.
     */
    enum class ProcessState { IDLE, REMOVING_BACKGROUND, COMPOSITING, RENDERING_SHEET, DONE }

    private val _state = MutableStateFlow(PasPhotoUiState())
    val state: StateFlow<PasPhotoUiState> = _state.asStateFlow()

    private val _frameLoad = MutableStateFlow<FrameLoadState>(FrameLoadState.Loading)
    /**
     * Stays FrameCatalog.Empty until both the frame config and the load state have emitted; after
     * that, a change in either rebuilds the catalog.
     */
    val frameCatalog: StateFlow<FrameCatalog> = combine(boothConfig.frameConfig, _frameLoad) { config, load ->
        FrameCatalog(config, load)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, FrameCatalog.Empty)

    /**
     * Holds the selected-camera preference, reading "system" until the preference emits.
     */
    val err: StateFlow<String> = preferences.selectedCamera
        .stateIn(viewModelScope, SharingStarted.Eagerly, "system")

    /**
     * Reads 1 until the stored printer index emits.
     */
    val printerIndex: StateFlow<Int> = preferences.selectedPrinterIndex
        .stateIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val frameSize = MutableStateFlow<IntSize?>(null)
    val frameSizeFlow: StateFlow<IntSize?> = frameSize.asStateFlow()
    /**
     * Geometry depends on whether PAS_PHOTO prints at exact size and on frameSize; NEUTRAL is held
     * until the use case's flow emits.
     */
    val previewGeometry: StateFlow<PrintInsetPolicy> = printUseCase.previewGeometryFlow(
        BoothMode.PAS_PHOTO.printsExactSize,
        frameSize,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PrintInsetPolicy.NEUTRAL)

    /**
     * Kotlin runs initialisers in declaration order, so this block may only touch properties
     * declared above it; _events, camera and the job fields below are not yet initialised when it
     * runs.
     */
    init {
        loadFrames(false)
        viewModelScope.launch {
            // Copies the countdown preference into state, where startCapture reads it.
            preferences.countdownSeconds.collect { seconds ->
                _state.update { it.copy(countdownSeconds = seconds) }
            }
        }
        viewModelScope.launch {
            preferences.aiTokenStatus.collect { status ->
                _state.update { it.copy(tokenStatus = status) }
            }
        }
    }

    /**
     * dispatch returns whether the event was accepted; capture, countdown and attach steps stop
     * when it returns false.
     */
    private val _events = CaptureFlow()
    val events = _events.state

    private val camera = CameraController2(
        appContext,
        viewModelScope,
        preferences,
        boothConfig,
        "pasphoto",
        null,
    )
    val sourceFlow = camera.sourceFlow
    val sessionFlow = camera.sessionFlow
    val readyFlow = camera.readyFlow
    val previewFlow = camera.previewFlow
    val progressFlow = camera.progressFlow
    val shutterFlow = camera.shutterFlow
    val busyFlow = camera.busyFlow
    val recordingFlow = camera.recordingFlow
    val canCaptureFlow = camera.canCaptureFlow
    val surfaceFlow = camera.surfaceFlow
    /**
     * Reads true until the auto-reconnect preference emits.
     */
    val hasDeviceFlow: StateFlow<Boolean> = preferences.autoReconnect
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * cancelAllJobs hands pendingCallback back to this gate before dropping it.
     */
    private val disposables = CaptureGate()

    /**
     * These job handles are only cancelled and nulled, in cancelAllJobs.
     */
    private var uploadJob: Job? = null
    private var renderJob: Job? = null
    private var hostContext: Context? = null
    private var pendingCallback: ActiveCapture? = null
    private var captureJob: Job? = null
    /**
     * Path of the latest gallery import; discardPendingFile deletes it and resetSession forgets
     * it.
     */
    private var pendingFilePath: String? = null

    /**
     * Custom paper takes the aspect from a 4x6 layout on the current sheet, not from the custom
     * sheetLayout built in setPaperSize; other papers use the stored layout. Either value may be
     * null.
     */
    fun slotAspect(state: PasPhotoUiState): Pair<Int?, Int?> {
        val spec = if (state.paperSize.isCustom) {
            layoutSheet(state.sheet, PhotoSize.SIZE_4X6).slotSpec()
        } else {
            state.sheetLayout.slotSpec()
        }
        return Pair(spec.aspectWidth, spec.aspectHeight)
    }

    /**
     * Calls onReady() once the rendered result has been saved to disk,
     * saving it first when only the bitmap exists.
     */
    fun runWhenReady(onReady: () -> Unit) {
        val value = _state.value
        // Without a bitmap, onReady is never called.
        if (value.resultBitmap == null) {
            return
        }
        if (value.resultPath != null) {
            onReady()
            return
        }
        viewModelScope.launch {
            // State is read again inside the coroutine because the bitmap may have been cleared,
            // for example by selectPhoto, before it runs; then nothing is saved and onReady is
            // skipped.
            val bitmap = _state.value.resultBitmap ?: return@launch
            val path = withContext(Dispatchers.IO) { repository.saveResult(bitmap) }
            // Storing the path lets later calls run onReady at once without saving again.
            _state.update { it.copy(resultPath = path) }
            onReady()
        }
    }

    /** Deletes the previously imported file and clears it from the state if it is still shown. */
    private fun discardPendingFile() {
        val path = pendingFilePath ?: return
        // Cleared before deleting, so a repeated call returns early.
        pendingFilePath = null
        try {
            File(path).delete()
        } catch (e: Throwable) {
        }
        // State is reset only when photos is exactly this one imported path; a list with other
        // entries is left as it is.
        if (_state.value.photos == listOf(path)) {
            _state.update {
                it.copy(
                    photos = emptyList(),
                    selectedIndex = 0,
                    cutouts = emptyMap(),
                    resultBitmap = null,
                    resultPath = null,
                    processState = ProcessState.IDLE,
                )
            }
        }
    }

    /**
     * Needs a current photo and a state that is not busy. A cached cutout goes to the repository
     * with the photo; without one, a removal starts only while remainingRemovals is above zero,
     * otherwise the request flag and error are cleared.
     */
    fun removeBackground() {
        val value = _state.value
        val photo = value.currentPhoto
        if (photo == null) {
            _state.update { it.copy(error = "Belum ada foto yang diambil.") }
            return
        }
        val processState = value.processState
        if (processState == ProcessState.REMOVING_BACKGROUND ||
            processState == ProcessState.COMPOSITING ||
            processState == ProcessState.RENDERING_SHEET
        ) {
            return
        }
        val cutout = value.cutouts[photo]
        // Example: no cutout and remainingRemovals 0 take this branch; remainingRemovals 1
        // launches the repository call with a null cutout.
        if (cutout == null && value.remainingRemovals <= 0) {
            _state.update { it.copy(error = null, removalRequested = false) }
        } else {
            viewModelScope.launch { repository.removeBackground(photo, cutout) }
        }
    }

    /**
     * Returns true when at least one file was imported; only the first path is used.
     */
    suspend fun importFromGallery(uri: Uri): Boolean {
        val dir = withContext(Dispatchers.IO) { repository.importDir() }
        val result = imageImporter.importImage(uri, dir, "pasphoto_" + UUID.randomUUID() + ".jpg")
        val path = result.paths.firstOrNull()
        if (path == null) {
            // STORAGE and UNDECODABLE get their own messages; any other or missing failure gets
            // the generic one.
            val messageRes = when (result.failure) {
                ImportFailure.STORAGE -> R.string.gallery_import_failed_storage
                ImportFailure.UNDECODABLE -> R.string.gallery_import_failed_undecodable
                else -> R.string.gallery_import_failed_message
            }
            _state.update { it.copy(error = appContext.getString(messageRes)) }
            return false
        }
        // Must run before pendingFilePath is set, otherwise the new file would be the one deleted.
        discardPendingFile()
        pendingFilePath = path
        // The import replaces every photo, so cutouts and results from earlier photos are cleared
        // too.
        _state.update {
            it.copy(
                photos = listOf(path),
                selectedIndex = 0,
                cutouts = emptyMap(),
                resultBitmap = null,
                resultPath = null,
                processState = ProcessState.IDLE,
                error = null,
            )
        }
        return true
    }

    suspend fun capturePhoto(requestId: String) {
        // Without a camera source an error event is sent and no file is created.
        if (camera.sourceFlow.value == null) {
            _events.dispatch(PhotoCaptureError(requestId, appContext.getString(R.string.capture_loading_no_device)))
            return
        }
        val dir = withContext(Dispatchers.IO) { repository.captureDir() }
        val target = File(dir, "pasphoto_" + UUID.randomUUID() + ".jpg")
        // The current preview value is passed to the capture as a Float scale.
        val scale = camera.previewFlow.value.toFloat()
        when (val result = camera.captureAndSave(target, dir, scale, false)) {
            is PathSuccess -> {
                // If the success event is not accepted, the saved file is deleted and state is
                // untouched.
                if (!_events.dispatch(S2SCapture(requestId))) {
                    try {
                        File(result.path).delete()
                    } catch (e: Throwable) {
                    }
                    return
                }
                val path = result.path
                val value = _state.value
                // Photos beyond photoCapacity are not added to the list.
                if (value.photos.size < value.photoCapacity) {
                    _state.update {
                        // selectedIndex is the old size, which is the index of the appended path:
                        // with 2 photos, the new one is at index 2.
                        it.copy(
                            photos = it.photos + path,
                            selectedIndex = it.photos.size,
                        )
                    }
                }
            }
            is CaptureInterrupted -> {
                // Reportable interruptions surface as errors; others as a plain cancellation.
                if (result.reportable) {
                    _events.dispatch(PhotoCaptureError(requestId, result.message))
                } else {
                    _events.dispatch(CaptureCancelled(requestId))
                }
            }
            is CaptureFailed -> {
                _events.dispatch(PhotoCaptureError(requestId, result.message))
            }
        }
    }

    fun printSheetCopies(copies: Int) {
        // Without a rendered sheet path nothing prints; copies is passed through unchecked.
        val path = _state.value.sheetPath ?: return
        viewModelScope.launch { printUseCase.printFile(path, copies) }
    }

    /**
     * Needs a current photo with a cached cutout; otherwise the preview is left as it is.
     */
    private fun refreshPreview() {
        val value = _state.value
        val photo = value.currentPhoto ?: return
        val cutout = value.cutouts[photo] ?: return
        viewModelScope.launch { repository.composite(cutout) }
    }

    fun loadFrames(forceRefresh: Boolean) {
        // Set synchronously, so frameCatalog shows loading before the launched load finishes.
        _frameLoad.value = FrameLoadState.Loading
        viewModelScope.launch {
            _frameLoad.value = boothConfig.loadFrames(forceRefresh)
        }
    }

    suspend fun uploadSession(
        sessionId: String,
        sheetPath: String,
        photos: List<String>,
        resultPath: String?,
        photoCount: Int,
    ) {
        // The print sheet comes first (flagged true), then each distinct original once, then the
        // result when present. Example: photos [a, a, b] with a result give four assets.
        val assets = buildList {
            add(UploadAsset(AssetType.PRINT_SHEET, sheetPath, true))
            for (photo in photos.distinct()) {
                add(UploadAsset(AssetType.ORIGINAL, photo, false))
            }
            if (resultPath != null) {
                add(UploadAsset(AssetType.PAS_PHOTO_RESULT, resultPath, false))
            }
        }
        try {
            // Metadata is fixed to a free session in PAS_PHOTO mode.
            val meta = SessionSyncMeta(
                sessionId = sessionId,
                mode = "PAS_PHOTO",
                photoCount = photoCount,
                paymentMethod = "FREE",
                packageTier = "FREE",
                studioName = "Pas Photo Studio",
                packageName = "Pas Photo",
            )
            // Exceptions from building or enqueueing are caught and dropped, so the caller goes on
            // to clear isUploading.
            uploadUseCase.enqueue(meta, assets, null)
        } catch (e: Throwable) {
        }
    }

    /**
     * Called from onCleared. It returns the gate entry, cancels the jobs, frees the camera, then
     * dispatches ClearEvent.
     */
    private fun cancelAllJobs() {
        captureJob?.cancel()
        captureJob = null
        pendingCallback?.let { disposables.release(it) }
        pendingCallback = null
        uploadJob?.cancel()
        uploadJob = null
        renderJob?.cancel()
        renderJob = null
        camera.release()
        _events.dispatch(ClearEvent)
    }

    /**
     * Deletes every photo file and rebuilds state from defaults, keeping only capacity, copies,
     * countdown and token fields.
     */
    fun resetSession() {
        val value = _state.value
        // No separate delete is needed here: a shown import is in photos and is removed by the
        // loop below.
        pendingFilePath = null
        for (path in value.photos) {
            try {
                File(path).delete()
            } catch (e: Throwable) {
            }
        }
        _state.value = PasPhotoUiState(
            photoCapacity = value.photoCapacity,
            copies = value.copies,
            countdownSeconds = value.countdownSeconds,
            tokenStatus = value.tokenStatus,
            tokenBalance = value.tokenBalance,
        )
    }

    suspend fun startCapture(requestId: String) {
        // Clamped to 0..10: 15 gives a 10-second countdown, and -3 captures at once.
        val seconds = _state.value.countdownSeconds.coerceIn(0, 10)
        if (seconds <= 0) {
            if (!_events.dispatch(ImmediateCapture(requestId))) {
                return
            }
        } else {
            if (!_events.dispatch(CountdownStarted(requestId, seconds))) {
                return
            }
            // Ticks count down to 1, about a second apart; 3 seconds gives ticks 3, 2, 1, then
            // CountdownFinished. Any rejected event stops the chain before capture.
            for (remaining in seconds downTo 1) {
                if (!_events.dispatch(CountdownTick(requestId, remaining))) {
                    return
                }
                // Get the camera ready while the countdown is running.
                if (!camera.warmedUp) {
                    // Warm-up runs on the camera's scope on IO, so the delay below is not held up
                    // by it.
                    camera.scope.launch(Dispatchers.IO) { camera.warmUp() }
                }
                delay(1000L)
            }
            if (!_events.dispatch(CountdownFinished(requestId))) {
                return
            }
        }
        capturePhoto(requestId)
    }

    fun setSelectedFrame(frame: FrameTemplate?) {
        _state.update { it.copy(frame = frame) }
        refreshPreview()
    }

    /**
     * Out-of-range or already-selected indices are ignored; switching drops the result and error
     * so they are rebuilt for the new photo.
     */
    fun selectPhoto(index: Int) {
        if (index < 0) return
        val value = _state.value
        if (index >= value.photos.size || index == value.selectedIndex) return
        _state.update {
            it.copy(
                selectedIndex = index,
                resultBitmap = null,
                resultPath = null,
                processState = ProcessState.IDLE,
                error = null,
            )
        }
        refreshPreview()
    }

    override fun onCleared() { cancelAllJobs() }

    fun setPaperSize(paper: PaperSize) {
        // The layout is built from the sheet already in state, not from paper.
        _state.update { current ->
            val sheetLayout = if (paper.isCustom) {
                // Custom sheet: fill it with as many rows of fixed photo sizes as fit,
                // keeping a 10 mm margin and a 2 mm gap between slots, centred on the sheet.
                val sheet = current.sheet
                // Each candidate is tried once, in this order; a row that does not fit is skipped,
                // and later, smaller rows may still be added.
                val candidates = listOf(
                    PhotoSize.SIZE_4X6 to 2,
                    PhotoSize.SIZE_3X4 to 3,
                    PhotoSize.SIZE_2X3 to 3,
                )
                val maxHeight = sheet.heightMm - 10.0f
                val rows = buildList {
                    for ((photoSize, count) in candidates) {
                        // Row width is count photos plus 2 mm gaps: three 30 mm photos give 3*30 +
                        // 2*2 = 94 mm. A row is kept only if that width is at most sheet width
                        // minus 10 and the kept rows, this one and their 2 mm gaps at most sheet
                        // height minus 10.
                        val rowWidth = (count - 1).coerceAtLeast(0) * 2.0f + photoSize.widthMm * count
                        // Inside buildList, size is the number of rows already kept, so one 2 mm
                        // gap is counted per kept row. Example: with one 45 mm row kept, a 40 mm
                        // row needs 45 + 2 + 40 = 87 mm to be at most the sheet height minus 10.
                        if (rowWidth <= sheet.widthMm - 10.0f && sumOf { it.size.heightMm.toDouble() }.toFloat() + size * 2.0f + photoSize.heightMm <= maxHeight) {
                            add(SlotRow(photoSize, count))
                        }
                    }
                }
                val rowsHeight = rows.sumOf { it.size.heightMm.toDouble() }.toFloat()
                val totalHeight = (rows.size - 1).coerceAtLeast(0) * 2.0f + rowsHeight
                // Centres the block vertically: rows of 40 and 30 mm give 70 + 2 = 72 mm, so on a
                // 150 mm sheet top = (150 - 72) / 2 = 39.
                var top = (sheet.heightMm - totalHeight) / 2.0f
                val slots = buildList {
                    for (row in rows) {
                        val width = row.size.widthMm
                        val height = row.size.heightMm
                        val rowWidth = (row.count - 1).coerceAtLeast(0) * 2.0f + row.count * width
                        val left = (sheet.widthMm - rowWidth) / 2.0f
                        for (column in 0 until row.count) {
                            add(SlotRect((width + 2.0f) * column + left, top, width, height))
                        }
                        // The next row starts below this one plus the 2 mm gap.
                        top += height + 2.0f
                    }
                }
                SheetLayout(sheet, PhotoSize.SIZE_3X4, false, 0, 0, slots, true)
            } else {
                // Non-custom paper must carry a size; a null size throws here.
                layoutSheet(current.sheet, paper.size!!)
            }
            current.copy(
                photoSize = paper.size ?: current.photoSize,
                paperSize = paper,
                sheetLayout = sheetLayout,
                resultBitmap = null,
                resultPath = null,
                error = null,
            )
        }
        refreshPreview()
    }

    fun onViewAttached(context: Context) {
        hostContext = context
        // When VoidScope is rejected, the camera is not started and the pending import is kept.
        if (!_events.dispatch(VoidScope)) return
        // Deletes a leftover import before the camera starts.
        discardPendingFile()
        viewModelScope.launch { camera.start(context) }
    }

    fun startUpload() {
        val value = _state.value
        // Requires a saved result and a sheet path, no upload running and no earlier upload
        // result.
        val resultPath = value.resultPath ?: return
        val sheetPath = value.sheetPath
        if (sheetPath != null && !value.isUploading && value.uploadResult == null) {
            // isUploading is set before launching, so a second call in between is refused.
            _state.update { it.copy(isUploading = true) }
            viewModelScope.launch {
                // Uses the photo list read at call time, not later changes.
                uploadSession(UUID.randomUUID().toString(), sheetPath, value.photos, resultPath, value.photos.size)
                _state.update { it.copy(isUploading = false) }
            }
        }
    }
}
