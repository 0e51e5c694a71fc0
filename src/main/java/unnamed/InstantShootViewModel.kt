/*
 * Runs an instant photo-booth shoot: it connects the camera, turns shutter gestures into a
 * countdown and capture, collects one session's shots, composes them onto a frame canvas and hands
 * the composite to upload. Control passes from onGesture to runCountdown, then triggerCapture,
 * awaitAndHandleCompletion and composeSession. Each step applies an event to the state machine,
 * and the Boolean result of apply decides whether the step goes on. Session-scoped state (session
 * id, captured photo paths, composite path, upload state) is reset by startNew and read by the
 * later steps, and gestures only start a capture while the state is PhotographerReady. An init
 * collector calls maybeUpload whenever the state becomes PhotographerComposed, and uploadState and
 * isUploading show upload progress only for the current session id.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Environment
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameDao
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.PhotographerSessionDao
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.domain.printer.PrintUseCase
import java.io.File
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The view model owns the camera controller, the state machine and every session-scoped flow; the
 * screen drives it through startCamera, startNew, onGesture, retake, cancelAll and releaseCamera.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InstantShootViewModel(
    private val context: Context,
    private val photographerFrameDao: PhotographerFrameDao,
    private val photographerSessionDao: PhotographerSessionDao,
    private val filterDao: FilterDao,
    private val appSettings: AppSettingsStore,
    frameStorage: FrameStorageClient,
    private val printUseCase: PrintUseCase,
    private val uploadManager: UploadManager,
    sessionSyncClient: SessionSyncClient,
    private val preferenceStore: PreferenceStore
) : BaseViewModel() {

    companion object {
        private const val TAG = "PhotographerVM"
        /**
         * A tap during the countdown that comes less than 700 ms after the gesture that started it
         * is rejected, so a quick double tap does not cancel the capture it just armed.
         */
        private const val COUNTDOWN_GRACE_MS = 700L
        /**
         * The minimum spacing between two accepted gestures while armed; closer taps are logged as
         * DEBOUNCED.
         */
        private const val MIN_GESTURE_INTERVAL_MS = 600L
        /**
         * A single shared Paint with bitmap filtering and anti-aliasing, used for every drawBitmap
         * call during composition so that scaled shots and overlays are smoothed.
         */
        private val NUCLEAR_GRAPH = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    }

    private val savedDwellMs = 700L
    /**
     * The pause after startPreviewJobs before startPreview is asked of the controller.
     */
    private val previewSettleMs = 250L
    /**
     * Used as the capture watchdog delay: if a capture is still running after 30 s,
     * CAPTURE_WATCHDOG is logged; the watchdog job is cancelled when the capture ends.
     */
    private val sessionTimeoutMs = 30_000L

    /**
     * Its state flow is the single record of the shoot phase; every step applies events to it and
     * checks the returned Boolean to learn whether the event was accepted.
     */
    private val stateMachine = PhotographerStateMachine(2)
    private val _state: StateFlow<PhotographerState> = stateMachine.state
    private val _selectedFrame = MutableStateFlow<PhotographerFrameEntity?>(null)
    val selectedFrame: StateFlow<PhotographerFrameEntity?> = _selectedFrame.asStateFlow()
    private val _aspectRatio = MutableStateFlow<Float?>(null)
    val aspectRatio: StateFlow<Float?> = _aspectRatio.asStateFlow()
    /**
     * Maps the active frame entity to its spec, or to null when no frame is active;
     * awaitAndHandleCompletion reads its shot count and composeSession reads its layers.
     */
    private val _frame: StateFlow<PhotographerFrameSpec?> = _selectedFrame
        .map { entity -> entity?.let { PhotographerFrameSpec.from(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    /**
     * Empty until startNew assigns a random UUID; while blank, maybeUpload and onCaptureComplete
     * do nothing, and the id also names every shot and composite file.
     */
    private val _sessionId = MutableStateFlow("")
    /**
     * Set after each accepted shot together with diagnosticActualShots, and passed to the upload
     * as the frame's required and actual shot counts.
     */
    private var frameTargetShots = 98
    private var diagnosticActualShots = 98
    private var uploadEnqueued = true
    /**
     * Paths of the current session's shots in capture order; its size plus one gives the next shot
     * number, and composeSession maps slots onto these indices.
     */
    private val _capturedPhotos = MutableStateFlow<List<String>>(emptyList())
    val capturedPhotos: StateFlow<List<String>> = _capturedPhotos.asStateFlow()
    val saveModeSetting: StateFlow<SaveMode?> = appSettings.saveMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    val eventName: StateFlow<String> = appSettings.eventName
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")
    val shutterAuthority: StateFlow<Boolean> = appSettings.shutterButtonOnly
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * The latest selected filter from the DAO, applied to each shot when the composite is drawn;
     * null draws the shots unfiltered.
     */
    private val _filter = MutableStateFlow<FilterEntity?>(null)
    /**
     * Serialises the save step of composition, so the JPEG write and the publication of its path
     * are never interleaved between two compositions.
     */
    private val compositeMutex = Mutex()

    private val cameraController = CameraController2(context, viewModelScope, appSettings, preferenceStore, "instant", appSettings.dslrConfig)
    val cameraState: StateFlow<CameraBackend?> = cameraController.state
    /**
     * Emits the simple class name of the current backend, or null when there is none;
     * transformLatest with a single emit works here as a map.
     */
    val cameraName: StateFlow<String?> = cameraState
        .transformLatest { backend -> emit(backend?.let { it::class.simpleName }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    /**
     * True only when the backend is a DslrCamera; it stays null until first collected.
     */
    val isDslrConnected: StateFlow<Boolean?> = cameraState
        .transformLatest { backend -> emit(backend is DslrCamera) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    val cameraStatus = cameraController.status
    val previewFrame = cameraController.previewFrame
    val cameraError = cameraController.errorMessage
    val cameraBusy = cameraController.isBusy
    val deviceName = cameraController.deviceName
    val exposure = cameraController.exposure

    private val _captureState = MutableStateFlow<CaptureState?>(null)
    val captureState: StateFlow<CaptureState?> = _captureState.asStateFlow()
    val zoom = cameraController.zoom
    private val _printOverride = MutableStateFlow<Boolean?>(null)
    /**
     * A per-session override wins over the autoPrint setting: with autoPrint true and the override
     * false, printing is off. startNew resets the override to null, so the setting applies again.
     */
    val printEnabled: StateFlow<Boolean> = combine(appSettings.autoPrint, _printOverride) { enabled, override ->
        override ?: enabled
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    /**
     * Collectors live for the whole view model scope: they mirror the selected filter and active
     * frame into local flows, trigger upload on composition and log setting changes.
     */
    init {
        viewModelScope.launch { filterDao.observeSelectedFilter().collect { _filter.value = it } }
        viewModelScope.launch { photographerFrameDao.observeActiveFrame().collect { _selectedFrame.value = it } }
        // This is the only shown caller of maybeUpload; it fires each time PhotographerComposed is
        // observed, and the uploaded-session set stops a repeated upload.
        viewModelScope.launch { _state.collect { if (it is PhotographerComposed) maybeUpload() } }
        viewModelScope.launch { appSettings.saveMode.collect { mode -> logEvent("SAVE_MODE", null, "mode=$mode") } }
        viewModelScope.launch { shutterAuthority.collect { enabled -> logEvent("SHUTTER_AUTHORITY", null, "enabled=$enabled") } }
        viewModelScope.launch { cameraStatus.collect { status -> Log.d(TAG, "camera status $status") } }
    }

    private val _notice = MutableStateFlow<String?>(null)
    val notice: StateFlow<String?> = _notice.asStateFlow()
    /**
     * Hands out capture tickets; acquire returns BusyTicket while another ticket is still held,
     * which gives onGesture a second guard besides the state check.
     */
    private val captureStorage = CaptureStorage()
    /**
     * Holds the time of the last accepted or cancelling gesture, which onGesture compares against
     * the grace and debounce windows.
     */
    private var cameraLock = CameraLock()
    private val _compositePath = MutableStateFlow<String?>(null)
    val compositePath: StateFlow<String?> = _compositePath.asStateFlow()
    private val _pendingPrintPath = MutableStateFlow<String?>(null)
    private val _uploadState = MutableStateFlow<UploadState?>(null)
    /**
     * Ids of sessions whose upload has already started, guarded by synchronized in maybeUpload.
     */
    private val uploadedSet = UploadedSessionSet()
    /**
     * Started eagerly so the value is always current; an upload state whose session id differs
     * from the current one shows as null.
     */
    val uploadState: StateFlow<UploadState?> = combine(_sessionId, _uploadState) { id, state ->
        state?.takeIf { it.sessionId == id }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val isUploading: StateFlow<Boolean> = combine(_sessionId, _uploadState) { id, state ->
        state != null && state.sessionId == id && state.isUploading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private var activityContext: Context? = null
    private var previewAnimator: Job? = null
    private var focusAnimator: Job? = null
    private var captureTriggerJob: Job? = null
    private var sessionWarmUpJob: Job? = null
    private var idleTimeoutJob: Job? = null

    /**
     * Volatile so that a release from any thread sees the ticket of the capture in progress.
     */
    @Volatile
    private var activeCapture: ActiveCapture? = null

    /** Cancels the running capture, hands back its capture ticket and resets the gesture clock. */
    private fun releaseAndUntrack() {
        captureTriggerJob?.cancel()
        captureTriggerJob = null
        activeCapture?.let { captureStorage.release(it) }
        activeCapture = null
        cameraLock = CameraLock()
    }

    /**
     * The call does nothing unless the state machine accepts PhotographerConnect; the context is
     * then kept as the activity context for later retakes.
     */
    fun startCamera(context: Context) {
        if (!stateMachine.apply(PhotographerConnect)) return
        activityContext = context
        // If a backend is already previewing, the connect step is skipped and the state is moved
        // to ready at once.
        if (cameraController.state.value != null && cameraController.status.value == CameraStatus.PREVIEWING) {
            Log.d(TAG, "\ud83d\udcf7 Camera already previewing \u2014 reusing it for the new session")
            startPreviewJobs()
            stateMachine.apply(PhotographerCameraReady)
            return
        }
        // Connection is asynchronous; preview jobs and the ready event follow only when connect
        // reports success, and on failure nothing more happens here.
        viewModelScope.launch {
            if (cameraController.connect(context)) {
                startPreviewJobs()
                stateMachine.apply(PhotographerCameraReady)
            }
        }
    }

    /**
     * Refuses to start a new session while a shot is being captured, imported or composed, so the
     * files of that shot stay tied to the session id they were started under.
     */
    fun startNew() {
        val current = _state.value
        val capturing =
            current is PhotographerCapturing ||
            current is PhotographerCaptured ||
            current is PhotographerComposing ||
            current is PhotographerComposed

        if (capturing) {
            Log.d(TAG, "\u21a9\ufe0f beginSession ignored \u2014 capture in flight (${_state.value})")
            return
        }

        // The old capture job and ticket are released before the new id is set, so a leftover
        // countdown cannot write into the new session.
        releaseAndUntrack()
        val newId = UUID.randomUUID().toString()
        _sessionId.value = newId
        _compositePath.value = null
        _pendingPrintPath.value = null
        _aspectRatio.value = null
        _uploadState.value = null
        _printOverride.value = null
        _capturedPhotos.value = emptyList()
        stateMachine.apply(PhotographerNewSession)
        // A warm-up from an earlier startNew is cancelled first, so only one warm-up runs at a
        // time.
        sessionWarmUpJob?.cancel()
        sessionWarmUpJob = viewModelScope.launch {
            cameraController.warmUp()
        }
        Log.d(TAG, "\ud83c\udd95 New session: ${_sessionId.value}")
    }

    // Cancels an in-flight countdown; a no-op outside the countdown phase.
    private fun cancelCountdown(reason: String) {
        // Only a PhotographerCapturing state carries the request id needed for the event below; in
        // any other state the call returns without logging.
        val current = _state.value as? PhotographerCapturing ?: return
        logEvent("COUNTDOWN_CANCELLED", null, "reason=$reason")
        captureTriggerJob?.cancel()
        captureTriggerJob = null
        stateMachine.apply(PhotographerCaptureStart(current.requestId))
    }

    /** Shows the saved state for a short dwell, then clears it. */
    private suspend fun awaitSaved() {
        _captureState.value = CaptureState.SAVED
        delay(savedDwellMs)
        _captureState.value = null
    }

    /** Configured event name, else the generic photostrip title. */
    private suspend fun resolveTitle(): String =
        appSettings.eventName.first().trim().ifBlank { "Instant Shoot" }

    /** One shutter event line; the request id is shortened to its first 8 characters. */
    private fun logEvent(event: String, requestId: String? = null, extra: String = "") {
        Log.i(
            "InstantShutter",
            "evt=$event req=${requestId?.take(8) ?: "-"} state=${_state.value} $extra t=${SystemClock.elapsedRealtime()}"
        )
    }

    /**
     * The capture job and ticket are released and the camera is shut down only after the cancel is
     * accepted, so the camera has to be started again before the next shoot.
     */
    fun cancelAll() {
        // Only proceeds when the state machine accepts the cancel.
        val canCancel = stateMachine.apply(PhotographerCancel)
        if (!canCancel) return

        releaseAndUntrack()
        releaseCamera()
    }

    /**
     * The state is read before PhotographerRetake is applied, because the failure kind of the
     * previous state decides whether to reconnect. The retake event is applied whatever the
     * previous state was.
     */
    fun retake(context: Context? = null) {
        val previous = _state.value

        releaseAndUntrack()
        stateMachine.apply(PhotographerRetake)
        if (context != null) activityContext = context

        if (previous is PhotographerFailed) {
            val kind = previous.kind
            if (kind == PhotographerErrorKind.CAMERA_CONNECT || kind == PhotographerErrorKind.CAMERA_DISCONNECT) {
                // Camera link problems: reconnect in the background.
                viewModelScope.launch {
                    cameraController.reconnect()
                }
            }
        }
    }

    /**
     * Gestures pass three filters in turn: shutter authority, the phase gate with its time
     * windows, and ticket acquisition in captureStorage.
     */
    fun onGesture(trigger: ShutterTrigger, vib: Vibrator?) {
        // With body-shutter authority on, only the shutter button may trigger a capture.
        if (shutterAuthority.value && trigger != ShutterTrigger.SHUTTER_BUTTON) {
            logEvent("GESTURE_IGNORED", null, "reason=BODY_SHUTTER_AUTHORITY src=$trigger")
            return
        }

        // elapsedRealtime is monotonic, so wall-clock changes cannot open or close the debounce
        // windows.
        val now = SystemClock.elapsedRealtime()
        val current = _state.value
        // The when covers every state, so each one maps to exactly one gate.
        val phase = when (current) {
            is PhotographerIdle,
            is PhotographerConnecting,
            is PhotographerFinalized,
            is PhotographerFailed -> CaptureGate.NOT_READY
            is PhotographerReady -> CaptureGate.ARMED
            is PhotographerCapturing -> CaptureGate.COUNTING_DOWN
            is PhotographerCaptured,
            is PhotographerComposing,
            is PhotographerComposed -> CaptureGate.BUSY
        }

        // ARMED fires after a debounce; a tap during the countdown cancels it once the grace
        // window has passed; other phases ignore the gesture.
        val lastGestureAt = cameraLock.timestamp
        // Worked example: a gesture is accepted at t=10 000. A tap at 10 400 during the countdown
        // is rejected (400 < 700); a tap at 10 900 cancels it. While armed, a tap at 10 500 is
        // debounced (500 < 600).
        val decision = when (phase) {
            CaptureGate.NOT_READY -> RejectedGesture(GestureReject.WRONG_PHASE)
            CaptureGate.BUSY -> RejectedGesture(GestureReject.BUSY)
            CaptureGate.COUNTING_DOWN ->
                if (now - lastGestureAt < COUNTDOWN_GRACE_MS) RejectedGesture(GestureReject.COUNTDOWN_GRACE)
                else GestureCancel
            CaptureGate.ARMED ->
                if (now - lastGestureAt < MIN_GESTURE_INTERVAL_MS) RejectedGesture(GestureReject.DEBOUNCED)
                else GestureAccept
        }

        when (decision) {
            is RejectedGesture -> logEvent("GESTURE_IGNORED", null, "reason=${decision.reason} phase=$phase src=$trigger")
            is GestureCancel -> {
                // The cancel also restarts the gesture clock, so a tap right after cancelling is
                // debounced once the state is armed again.
                cameraLock = CameraLock(now)
                cancelCountdown("operator_tap")
            }
            is GestureAccept -> {
                // Even when the gate accepts, a ticket still held by an unfinished capture job
                // rejects the gesture as busy.
                val rid = DebugLog.newRequestId()
                when (val acquired = captureStorage.acquire(rid)) {
                    is BusyTicket -> {
                        logEvent("GESTURE_REJECTED_BUSY", rid, "active=${acquired.active} src=$trigger")
                    }
                    is AcquiredTicket -> {
                        val ticket = acquired.ticket
                        activeCapture = ticket
                        cameraLock = CameraLock(now)
                        logEvent("GESTURE_ACCEPTED", rid, "src=$trigger phase=$phase")
                        // The finally block releases the ticket whether the countdown and capture
                        // finish, fail or are cancelled.
                        captureTriggerJob = viewModelScope.launch {
                            try {
                                runCountdown(rid, vib, trigger)
                            } finally {
                                captureStorage.release(ticket)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With no backend the capture fails at once with the no-device message. Otherwise the shutter
     * button selects save mode, and the capture state shows SAVING, HOLDING for a DSLR, or
     * CAPTURING.
     */
    private suspend fun triggerCapture(requestId: String, trigger: ShutterTrigger) {
        val backend = cameraState.value
        if (backend == null) {
            _captureState.value = null
            stateMachine.apply(
                PhotographerCaptureFailed(requestId, context.getString(R.string.capture_loading_no_device))
            )
            return
        }
        val saveMode = trigger == ShutterTrigger.SHUTTER_BUTTON
        idleTimeoutJob?.cancel()

        val dslr = cameraState.value as? DslrCamera
        _captureState.value = when {
            saveMode -> CaptureState.SAVING
            dslr != null -> CaptureState.HOLDING
            else -> CaptureState.CAPTURING
        }

        // The watchdog only logs; it does not stop the capture.
        val prerenderJob = viewModelScope.launch {
            delay(sessionTimeoutMs)
            logEvent("CAPTURE_WATCHDOG", requestId)
        }

        // A DSLR outside save mode is watched from the start, before the first suspension.
        val prefetchJob = if (!saveMode && dslr != null) {
            // UNDISPATCHED runs watch right away on this thread until its first suspension, so
            // watching is already in place before the capture call below begins.
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                dslr.watch(this, requestId)
            }
        } else null

        // The finally block cancels the watchdog and the DSLR watcher whether the capture
        // succeeds, fails or is cancelled.
        try {
            awaitAndHandleCompletion(requestId, saveMode)
        } finally {
            prerenderJob.cancel()
            prefetchJob?.cancel()
        }
    }

    // Takes one shot; once the frame's shot count is reached, composes the session.
    private suspend fun awaitAndHandleCompletion(requestId: String, saveMode: Boolean) {
        // With no frame spec one shot is required, but composition then stops below for lack of a
        // frame.
        val requiredShots = _frame.value?.shotCount ?: 1
        val dir = withContext(Dispatchers.IO) {
            sessionDirectory("photos").apply { mkdirs() }
        }
        // With two shots already taken in session "abc", this shot is number 3 and goes to
        // "abc_3.jpg" in the photos folder.
        val shotNumber = 1 + _capturedPhotos.value.size
        val target = File(dir, "${_sessionId.value}_$shotNumber.jpg")
        Log.d(TAG, "\ud83d\udcf8 Capturing shot $shotNumber/$requiredShots to: ${target.absolutePath}")
        val zoomRatio = cameraController.zoom.value.toFloat()

        // Deferred and Failed both clear the capture state and return without recording a photo;
        // Deferred applies a failure only when the outcome is marked as surfaced.
        val photoPath = when (val outcome = cameraController.capture(target, dir, zoomRatio, saveMode)) {
            is CaptureOutcome.Success -> outcome.path
            is CaptureOutcome.Deferred -> {
                _captureState.value = null
                logEvent("CAMERA_CB", requestId, "result=DEFERRED surfaced=${outcome.surfaced}")
                if (outcome.surfaced) {
                    stateMachine.apply(PhotographerCaptureFailed(requestId, outcome.message))
                } else {
                    stateMachine.apply(PhotographerCaptureStart(requestId))
                }
                return
            }
            is CaptureOutcome.Failed -> {
                _captureState.value = null
                logEvent("CAMERA_CB", requestId, "result=FAILED cause=${outcome.cause}")
                stateMachine.apply(
                    PhotographerCaptureFailed(requestId, outcome.message)
                )
                return
            }
        }

        logEvent("CAMERA_CB", requestId, "result=SUCCESS path=$photoPath shot=$shotNumber/$requiredShots")
        // A rejected import means the state machine no longer expects this request, so the file is
        // kept out of the session's photo list.
        val applied = stateMachine.apply(PhotographerImport(requestId, photoPath))
        if (!applied) {
            Log.w(TAG, "\u26a0\ufe0f Capture landed for a superseded request \u2014 discarding $photoPath")
            _captureState.value = null
            return
        }
        // A new list is assigned instead of mutating the old one, so the StateFlow emits to its
        // collectors.
        val photos = _capturedPhotos.value + photoPath
        _capturedPhotos.value = photos
        frameTargetShots = requiredShots
        diagnosticActualShots = photos.size
        awaitSaved()

        // Composition runs only on the call that brings the count up to requiredShots: with three
        // required, shots 1 and 2 apply PhotographerComposeStart and return here, and shot 3
        // composes.
        if (photos.size < requiredShots) {
            stateMachine.apply(PhotographerComposeStart(requestId))
            return
        }

        val frame = _frame.value
        if (frame == null) {
            stateMachine.apply(PhotographerComposeFailed(requestId, "No frame selected"))
            return
        }

        // Bitmap work runs on Dispatchers.Default. Cancellation is rethrown so it ends the job
        // instead of being reported as a compose failure; any other exception becomes
        // PhotographerComposeFailed with its message or a fallback text.
        withContext(Dispatchers.Default) {
            try {
                val composite = composeSession(frame, photos) { stateMachine.apply(it) }
                stateMachine.apply(PhotographerCompose(requestId, composite.absolutePath))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                stateMachine.apply(PhotographerComposeFailed(requestId, e.message ?: "Composition failed"))
            }
        }
    }

    /**
     * The transition runs inside update, so concurrent callers each apply their change to the
     * latest value; the seed is a fresh UploadState when none exists for this session.
     */
    fun onCaptureComplete(observedSessionId: String, transition: (UploadState) -> UploadState) {
        // Applied only while this session is still current; updates for an older session are dropped.
        val currentSession = _sessionId.value
        if (currentSession.isBlank() || currentSession != observedSessionId) {
            Log.d(TAG, "\u21a9\ufe0f upload state for superseded session ${observedSessionId.take(8)} \u2014 dropped")
            return
        }

        _uploadState.update { state ->
            val seed = state?.takeIf { it.sessionId == observedSessionId }
                ?: UploadState(observedSessionId, null, false)
            transition(seed)
        }
    }

    /**
     * Releasing in onCleared frees the camera when the view model scope ends.
     */
    override fun onCleared() {
        releaseCamera()
        Log.d(TAG, "\ud83d\uddd1\ufe0f ViewModel cleared")
    }

    /**
     * Errors during release are logged and not thrown, so onCleared and cancelAll always finish.
     */
    fun releaseCamera() {
        try {
            releaseAndUntrack()
            previewAnimator?.cancel()
            previewAnimator = null
            focusAnimator?.cancel()
            focusAnimator = null
            cameraController.release()
            Log.d(TAG, "\ud83d\udcf7 Camera released (controller)")
        } catch (e: Exception) {
            DebugLog.warn("\u26a0\ufe0f Camera release error: ", e.message, TAG)
        }
    }

    /**
     * Decodes in two passes, first for bounds and then sampled, and returns null on any decode
     * failure. Example: a 4000×3000 file for a 1000×750 slot has halves 2000×1500, the sample size
     * grows 1→2→4 and stops at 8, so it decodes as 1000×750.
     */
    private fun loadScaledBitmap(reqWidth: Int, reqHeight: Int, path: String): Bitmap? {
        return try {
            // The bounds-only pass returns no pixels and only fills outWidth and outHeight.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)

            val height = options.outHeight
            val width = options.outWidth

            var inSampleSize = 1

            // The sample size is worked out on the stored, unrotated dimensions, before any EXIF
            // rotation below.
            if (height > reqHeight || width > reqWidth) {

                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                // Largest power of 2 that keeps both halves at or above the requested size.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }

            val decodeOptions = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            // A file that decodes to nothing returns null here, and callers then skip the slot or
            // overlay.
            var bitmap: Bitmap = BitmapFactory.decodeFile(path, decodeOptions) ?: return null

            // Read EXIF orientation and rotate if needed
            try {
                val exif = ExifInterface(path)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                val matrix = Matrix()
                // Each EXIF orientation becomes a matrix; for normal or unknown orientation the
                // matrix stays identity and no copy is made.
                when (orientation) {
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> { matrix.postRotate(180f); matrix.postScale(-1f, 1f) }
                    ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.postRotate(90f); matrix.postScale(-1f, 1f) }
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.postRotate(-90f); matrix.postScale(-1f, 1f) }
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(-90f)
                }
                if (!matrix.isIdentity) {
                    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // createBitmap can return the same instance, so the source is recycled only
                    // when a new bitmap was made.
                    if (rotated !== bitmap) bitmap.recycle()
                    Log.d(TAG, "\ud83d\udcd0 EXIF rotation applied (orientation=$orientation)")
                    bitmap = rotated
                }
            } catch (e: OutOfMemoryError) {
                bitmap.recycle()
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "\u26a0\ufe0f EXIF parse failed, using raw bitmap: ${e.message}")
            }

            bitmap
        } catch (e: Exception) {
            DebugLog.error("\u274c Failed to load bitmap: ", e.message, TAG)
            null
        }
    }

    /**
     * Draws the frame's layers at a scaled canvas size, adds the QR code and optional watermark,
     * saves a JPEG under the session's composites folder, publishes its path for display and
     * printing, and returns the file.
     */
    private suspend fun composeSession(
        spec: PhotographerFrameSpec,
        photoPaths: List<String>,
        onProgress: (PhotographerEvent) -> Unit
    ): File {
        val frame = spec.frame
        val canvasWidth = frame.canvasWidth
        val canvasHeight = frame.canvasHeight

        // Render at about 3600 px on the long side (never below the frame's own size),
        // capped at 18 MP and 5000 px per side.
        val plan = if (canvasWidth > 0 && canvasHeight > 0) {
            val longSide = max(canvasWidth, canvasHeight).toFloat()
            var upscale = 3600f / longSide
            if (upscale < 1f) upscale = 1f
            var scale = min(sqrt(1.8E7 / (canvasWidth.toDouble() * canvasHeight)).toFloat(), 5000f / longSide)
            val capped = scale < upscale
            if (!capped) scale = upscale
            // Capped sizes are truncated so the pixel count stays within the cap; uncapped sizes
            // are rounded.
            val width = (if (capped) (canvasWidth * scale).toInt() else (canvasWidth * scale).roundToInt()).coerceIn(1, 5000)
            val height = (if (capped) (canvasHeight * scale).toInt() else (canvasHeight * scale).roundToInt()).coerceIn(1, 5000)
            CanvasPlan(scale, width, height)
        } else {
            // A canvas without a positive size falls back to 1800×1200 at scale 1.
            CanvasPlan(1f, 1800, 1200)
        }
        val w = plan.width
        val h = plan.height
        // The rendered aspect ratio is published before drawing starts.
        _aspectRatio.value = w.toFloat() / h
        // Slot coordinates in frame units are multiplied by this scale to give canvas pixels.
        val targetRatio = plan.scale
        Log.d(
            TAG,
            "\ud83d\uddbc\ufe0f canvas ${frame.canvasWidth}\u00d7${frame.canvasHeight} \u2192 ${w}\u00d7$h (\u00d7$targetRatio)"
        )

        // The canvas bitmap is recycled in the finally block even when drawing or saving throws.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)

            val filter = _filter.value
            val photoOrder = spec.photoOrder
            val size = spec.layers.size

            // Layers are drawn in spec order, so later layers paint over earlier ones.
            for (layer in spec.layers) {
                when (layer) {
                    is PhotoLayer -> {
                        val slotIndex = layer.indexedSlot.index
                        val slot: PhotoSlot = layer.indexedSlot.value
                        // Progress is the slot index plus one, over the count of all layers,
                        // overlays included.
                        onProgress(PhotographerComposeProgress(slotIndex + 1, size))
                        // Example: with photoOrder [2, 1], a slot with order 1 takes the second
                        // captured photo. An order not found falls back to the first photo, and a
                        // missing path leaves the slot blank.
                        var orderIndex = photoOrder.indexOf(slot.order)
                        if (orderIndex < 0) orderIndex = 0
                        val path = photoPaths.getOrNull(orderIndex) ?: continue
                        val left = (slot.x * targetRatio).roundToInt()
                        val top = (slot.y * targetRatio).roundToInt()
                        val slotW = (slot.w * targetRatio).roundToInt()
                        val slotH = (slot.h * targetRatio).roundToInt()

                        val shotBitmap = loadScaledBitmap(slotW, slotH, path) ?: continue
                        var processed = shotBitmap
                        try {
                            // The renderer may return the same bitmap; the original is recycled
                            // only when a new one came back.
                            if (filter != null) {
                                processed = FilterRenderer.render(context, shotBitmap, filter)
                                if (processed !== shotBitmap) shotBitmap.recycle()
                            }
                            // Calculate center-crop to maintain aspect ratio (preventing distortion)
                            val srcAspect = processed.width.toFloat() / processed.height.toFloat()
                            val targetAspect = slotW.toFloat() / slotH.toFloat()

                            val sourceRect = if (srcAspect > targetAspect) {
                                // Source is wider than target slot: crop sides
                                val srcWidth = (targetAspect * processed.height).toInt()
                                val startX = (processed.width - srcWidth) / 2
                                Rect(startX, 0, startX + srcWidth, processed.height)
                            } else {
                                // Source is taller than target slot: crop top/bottom
                                val srcHeight = (processed.width / targetAspect).toInt()
                                val startY = (processed.height - srcHeight) / 2
                                Rect(0, startY, processed.width, startY + srcHeight)
                            }
                            val shotSrc = Rect(left, top, left + slotW, top + slotH)

                            // The clip is undone by restoreToCount, so it does not limit later
                            // layers.
                            val saveCount = canvas.save()
                            try {
                                canvas.clipRect(shotSrc)
                                canvas.drawBitmap(processed, sourceRect, shotSrc, NUCLEAR_GRAPH)
                            } finally {
                                canvas.restoreToCount(saveCount)
                            }
                        } finally {
                            processed.recycle()
                            if (processed !== shotBitmap && !shotBitmap.isRecycled) shotBitmap.recycle()
                        }
                    }
                    OverlayLayer -> {
                        if (frame.overlayPath.isBlank()) continue
                        // The overlay is decoded near canvas size and stretched over the whole
                        // canvas; a blank path or failed decode skips it.
                        val overlayBitmap = loadScaledBitmap(w, h, frame.overlayPath) ?: continue
                        try {
                            canvas.drawBitmap(overlayBitmap, null, Rect(0, 0, w, h), NUCLEAR_GRAPH)
                        } finally {
                            overlayBitmap.recycle()
                        }
                    }
                }
            }

            // The QR code is drawn after every layer, so nothing covers it, and it uses the same
            // scale as the slots.
            val qrSlot: QrSlot? = spec.qrSlot
            if (qrSlot != null) {
                drawQrCode(canvas, qrSlot, _sessionId.value, targetRatio)
            }

            val sessionDir = sessionDirectory("composites")
            sessionDir.mkdirs()
            // A random UUID in the name keeps each composite's file distinct, even for repeated
            // compositions in one session.
            val file = File(sessionDir, "${_sessionId.value}_${UUID.randomUUID()}_composite.jpg")

            // Mark composite as TRIAL if not purchased
            if (preferenceStore.shouldShowWatermark()) {
                addWatermark(bitmap, "TRIAL")
            }

            // The progress event, the JPEG write at quality 95 and the publication of the
            // composite and pending-print paths all happen under the mutex.
            compositeMutex.withLock {
                onProgress(PhotographerComposeSaving)
                writeFileAtomically(file) { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                }
                _compositePath.value = file.absolutePath
                _pendingPrintPath.value = file.absolutePath
            }
            return file
        } finally {
            bitmap.recycle()
        }
    }

    // Layout: <root>/InstantShoot/<event folder>/<kind>; the root is app-private unless
    // public storage is writable and not forced off in the settings.
    private suspend fun sessionDirectory(kind: String): File {
        // A blank sanitised event name falls back to a fixed folder name.
        var eventFolder = StoragePaths.sanitizeFolderName(appSettings.eventName.first())
        if (eventFolder.isBlank()) {
            eventFolder = "Umum"
        }
        val forcePrivate = appSettings.forcePrivateStorage.first()
        val publicWritable = StorageAccess.canWritePublic(context)
        val location = if (!forcePrivate && publicWritable) StorageLocation.PUBLIC else StorageLocation.APP_PRIVATE
        val root = if (location == StorageLocation.APP_PRIVATE) {
            // Falls back to internal filesDir when external app storage is unavailable; only the
            // app folder is created here, and callers create the kind folder.
            val pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            val appFolder = File(pictures, "PhotoKiosk")
            appFolder.mkdirs()
            File(appFolder, "InstantShoot")
        } else {
            File(StoragePaths.publicRoot(), "InstantShoot")
        }
        return File(File(root, eventFolder), kind)
    }

    /**
     * The save mode is only resolved and logged here: the cached setting is used if present,
     * otherwise the first value from the settings store.
     */
    private suspend fun runCountdown(requestId: String, vib: Vibrator?, trigger: ShutterTrigger) {
        val mode = saveModeSetting.value ?: appSettings.saveMode.first()
        val hydrated = saveModeSetting.value != null
        logEvent("MODE_RESOLVED", requestId, "mode=$mode hydrated=$hydrated")
        // A rejected countdown start ends the request before any vibration or capture; the ticket
        // is still released by the launching job.
        if (!stateMachine.apply(PhotographerCountdownStart(requestId))) return

        if (vib != null) {
            try {
                // A 100 ms one-shot at default amplitude; a missing vibrate permission is logged
                // and the capture goes ahead.
                vib.vibrate(VibrationEffect.createOneShot(100L, -1))
            } catch (e: SecurityException) {
                DebugLog.warn("Vibrate permission denied: ", e.message, TAG)
            }
        }
        triggerCapture(requestId, trigger)
    }

    /**
     * Earlier preview jobs are cancelled first so repeated calls do not stack. The focus collector
     * applies PhotographerCameraReady each time the status it collects is PREVIEWING.
     */
    private fun startPreviewJobs() {
        previewAnimator?.cancel()
        previewAnimator = viewModelScope.launch {
            delay(previewSettleMs)
            cameraController.startPreview()
        }
        focusAnimator?.cancel()
        focusAnimator = viewModelScope.launch {
            cameraStatus.collect { status ->
                if (status == CameraStatus.PREVIEWING) stateMachine.apply(PhotographerCameraReady)
            }
        }
    }

    // Uploads the current session's composite once per session.
    fun maybeUpload() {
        val compositePath = _compositePath.value ?: return
        val sid = _sessionId.value
        if (sid.isBlank()) return
        synchronized(uploadedSet) {
            if (sid.isBlank() || uploadedSet.contains(sid)) return
            uploadedSet.markUploaded(sid)
        }

        val photos = _capturedPhotos.value.toList()
        val includeOriginals = uploadEnqueued
        val targetShots = frameTargetShots
        val actualShots = diagnosticActualShots
        viewModelScope.launch(Dispatchers.IO) {
            uploadManager.syncSession(sid, includeOriginals, photos, targetShots, actualShots, compositePath)
        }
    }
}
