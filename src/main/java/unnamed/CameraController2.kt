/*
 * Coordinates one camera session for a capture screen. It holds the active camera, source and
 * preview view in volatile fields and publishes their state through read-only StateFlows, plus a
 * SharedFlow of disconnect reasons. captureAndSave sets the flash and portrait flags, supplies the
 * shutter and completion sounds, and delegates to captureImage. captureImage waits for readiness,
 * records each outcome in CaptureGate, builds a CaptureRequest from preference flows and calls the
 * camera. release cancels the jobs, frees the sounds and resets most flows; initializeDSLRSession
 * clears the released flag again.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.MediaActionSound
import android.media.ToneGenerator
import android.util.Log
import android.view.TextureView
import com.ourbooth.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * When storage is non-null, it replaces the captureMirrored preference as the mirroring flag read
 * at each capture.
 */
class CameraController2(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dependencies: AppSettingsStore,
    private val dispatcher: PreferenceStore,
    private val tag: String,
    private val storage: Flow<Boolean>?
) {
    companion object {
        // Feeds the latest device state into the connection tracker and reports a disconnect that happens mid-session.
        @JvmStatic
        fun onCameraDisconnected(lock: Any, controller: CameraController2, cameraId: Ref.ObjectRef<CameraStatus>, deviceState: DeviceState) {
            // Reading and replacing cameraId.element happens under the caller's lock, so
            // concurrent device-state callbacks cannot interleave. Only the signal leaves the
            // block, so logging and emitting run outside the lock.
            val update: ConnectionSignal = synchronized(lock) {
                // The observation combines the new device state, whether preview is active,
                // whether a capture is in progress, and the current time.
                val (status, signal) = reduceCameraStatus(cameraId.element, CameraObservation(deviceState, controller._previewFlow.value, controller.isStarting, System.currentTimeMillis()))
                cameraId.element = status
                signal
            }
            if (update is DisconnectSignal) {
                Log.e("KIOSKCAM", "[${controller.tag}] 🔌 camera DISCONNECTED mid-session (${update.reason})")
                // tryEmit never suspends. With no subscriber the reason is not kept; once four
                // undelivered reasons are buffered, it returns false and this one is lost.
                controller._disconnectEvents.tryEmit(update.reason)
            }
        }
    }

    /**
     * The camera is null before setup and after release; captureImage then returns a
     * CameraUnavailable failure.
     */
    @Volatile var cameraId: Camera? = null
    @Volatile var displayState: Boolean = false
    /**
     * The stored view lets startPreviewIfReady start a DSLR preview after the view was set.
     */
    @Volatile var SourceSession: TextureView? = null
    /**
     * The resolved profile; captureImage takes width and height from it, or 1920x1080 when it is
     * null.
     */
    @Volatile var recordingState: CameraKey? = null
    @Volatile var outputFile: Int = 0
    /**
     * True only while captureImage runs. setSessionHold ORs it into the hold, and the disconnect
     * reducer receives it in each observation.
     */
    @Volatile var isStarting: Boolean = false

    /**
     * Each job is cancelled and cleared by release.
     */
    var watchdogJob: Job? = null
    var previewJob: Job? = null
    var focusJob: Job? = null
    var timeoutJob: Job? = null
    var analysisJob: Job? = null
    /**
     * Both sounds are created lazily on first use and freed in release.
     */
    @Volatile @JvmField var toneGenerator: ToneGenerator? = null
    @Volatile @JvmField var shutterSound: MediaActionSound? = null
    @Volatile var released: Boolean = false

    private val _sourceType: MutableStateFlow<CameraSource?> = MutableStateFlow<CameraSource?>(null)
    val sourceType: StateFlow<CameraSource?> = _sourceType.asStateFlow()

    private val _cameraState: MutableStateFlow<DeviceState> = MutableStateFlow(DeviceState.NO_DEVICE)
    val cameraState: StateFlow<DeviceState> = _cameraState.asStateFlow()

    private val _isBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

    private val _previewFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val previewFlow: StateFlow<Boolean> = _previewFlow.asStateFlow()

    /**
     * Starts at 16:9, since 16 / 9 = 1.777…
     */
    private val _viewType: MutableStateFlow<Double> = MutableStateFlow(1.7777777777777777)
    val viewType: StateFlow<Double> = _viewType.asStateFlow()

    // Resolution profile of the current source, kept alive for five seconds after the last subscriber leaves.
    @OptIn(ExperimentalCoroutinesApi::class)
    val facing: StateFlow<CameraKey?> = sourceType
        .mapLatest { source -> resolveProfile(source) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L), null)

    private val _cameraFacing: MutableStateFlow<Any?> = MutableStateFlow(null)
    val cameraFacing: StateFlow<Any?> = _cameraFacing.asStateFlow()

    val warnings: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /**
     * Holds the CaptureGate escalation state; every capture outcome is passed through
     * CaptureGate.reduce into it.
     */
    private val _requireViewType: MutableStateFlow<EscalationState> = MutableStateFlow(EscalationState(0, 0))
    val requireViewType: StateFlow<EscalationState> = _requireViewType.asStateFlow()

    /**
     * Starts true and becomes false only when a capture fails with CaptureAborted.
     */
    private val _capturing: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val capturing: StateFlow<Boolean> = _capturing.asStateFlow()

    private val _disconnectEvents: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 4)
    val disconnectEvents: SharedFlow<String> = _disconnectEvents.asSharedFlow()

    private val _zoomable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val zoomable: StateFlow<Boolean> = _zoomable.asStateFlow()

    private val _capabilities: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val capabilities: StateFlow<Boolean> = _capabilities.asStateFlow()

    /**
     * Each setting is read once with first(). An exception from reading or applying is logged and
     * swallowed, so a USB refresh never fails its caller.
     */
    suspend fun handleUsbCapture(cameraSource: USBCameraSession) {
        try {
            val brightness: Int = dependencies.usbBrightness.first()
            val contrast: Int = dependencies.usbContrast.first()
            val sharpness: Int = dependencies.usbSharpness.first()
            val saturation: Int = dependencies.usbSaturation.first()
            val gain: Int = dependencies.usbGain.first()
            val whiteBalanceAuto: Boolean = dependencies.usbWhiteBalanceAuto.first()
            val gamma: Int = dependencies.usbGamma.first()
            cameraSource.applyAdjustments(brightness, contrast, saturation, sharpness, gain, gamma, whiteBalanceAuto)
        } catch (e: Exception) {
            Log.w("KIOSKCAM", "[$tag] USB adjustments failed: ${e.message}")
        }
    }

    suspend fun captureImage(
        file: File,
        captureDir: File,
        mode: Float,
        isPortrait: Boolean,
        onShutter: () -> Unit,
        onComplete: () -> Unit
    ): CaptureOutcome {
        // A missing camera and a missing source produce the same CameraUnavailable failure.
        val camera: Camera = cameraId ?: return CaptureFailure(CameraUnavailable, describeCaptureError(context, CameraUnavailable))
        val source: CameraSource = _sourceType.value ?: return CaptureFailure(CameraUnavailable, describeCaptureError(context, CameraUnavailable))
        // Sources that report themselves always ready skip the wait; any other source gets up to
        // six seconds.
        if (!source.isAlwaysReady()) {
            if (!camera.awaitReady(6000L)) {
                val gate: EscalationState = CaptureGate.reduce(_requireViewType.value, GateDeferred)
                _requireViewType.value = gate
                val deferrals: Int = gate.consecutiveDeferrals
                // After repeated deferrals the caller is told to show this as a failure.
                val surfaced: Boolean = deferrals >= 3
                val state: DeviceState = _cameraState.value
                val suffix: String = if (surfaced) " — surfacing as failure" else ""
                Log.w("KIOSKCAM", "[$tag] ⏳ capture gate deferred ($deferrals, state=$state)$suffix")
                // A deferral resets capturing to true, clearing an earlier aborted-capture state.
                _capturing.value = true
                // The message depends on whether the source is the built-in camera.
                return CaptureNotReady(
                    context.getString(
                        if (source is BuiltInCameraSource) R.string.capture_failed_not_ready
                        else R.string.capture_failed_camera_not_ready
                    ),
                    surfaced
                )
            }
        }
        // GateStarted is recorded before isStarting is set. The finally block clears isStarting
        // and finishes the camera operation on every exit, including a failed preference read.
        _requireViewType.value = CaptureGate.reduce(_requireViewType.value, GateStarted)
        isStarting = true
        try {
            captureDir.mkdirs()
            val mirrored: Boolean = (storage ?: dependencies.captureMirrored).first()
            val captureSourceType: CameraSourceType = sourceKind() ?: CameraSourceType.USB
            val quality: Int = dependencies.captureQuality.first()
            val format: String = dependencies.captureFormat.first()
            val keepRaw: Boolean = dependencies.captureKeepRaw.first()
            val retries: Int = dependencies.captureRetries.first()
            // Example: with no resolved profile, the request asks for 1920 by 1080.
            val width: Int = recordingState?.width ?: 1920
            val height: Int = recordingState?.height ?: 1080
            val request = CaptureRequest(
                file = file,
                directory = captureDir,
                mode = mode,
                mirrored = mirrored,
                isPortrait = isPortrait,
                quality = quality,
                format = format,
                keepRaw = keepRaw,
                retries = retries,
                width = width,
                height = height
            )
            return when (val result: CaptureResult = camera.capture(request, onShutter, onComplete)) {
                is CaptureSucceeded -> {
                    _requireViewType.value = CaptureGate.reduce(_requireViewType.value, GateSucceeded)
                    CaptureSuccess(result.output)
                }
                is CaptureErrored -> {
                    _requireViewType.value = CaptureGate.reduce(_requireViewType.value, GateFailed)
                    // Errors other than CaptureAborted leave capturing true.
                    _capturing.value = result.error !is CaptureAborted
                    CaptureFailure(result.error, describeCaptureError(context, result.error))
                }
            }
        } finally {
            isStarting = false
            camera.finishOperation("$tag capture")
        }
    }

    suspend fun captureAndSave(file: File, captureDir: File, mode: Float, isPortrait: Boolean): CaptureOutcome {
        // Portrait captures never use flash, and a failing flash preference counts as off.
        val flash: Boolean = if (isPortrait) {
            false
        } else {
            try {
                dependencies.captureFlashEnabled.first()
            } catch (e: Exception) {
                false
            }
        }
        // Observers see capabilities true for the whole portrait capture and zoomable true while
        // flash is used; the finally block clears both.
        if (isPortrait) {
            _capabilities.value = true
        }
        var captured = false
        try {
            if (flash) {
                _zoomable.value = true
                // Raising the flash flag 100 ms before the capture gives its observers time to
                // react first.
                delay(100L)
            }
            val outcome: CaptureOutcome = captureImage(
                file,
                captureDir,
                mode,
                isPortrait,
                {
                    // Reuses the sound that initializeDSLRSession may have preloaded; otherwise it
                    // creates one on the first shutter.
                    val sound: MediaActionSound = shutterSound ?: MediaActionSound().also { shutterSound = it }
                    sound.play(MediaActionSound.SHUTTER_CLICK)
                },
                {
                    // The completion tone plays at maximum volume on the music stream.
                    val generator: ToneGenerator = toneGenerator
                        ?: ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).also { toneGenerator = it }
                    generator.startTone(ToneGenerator.TONE_PROP_ACK)
                }
            )
            // Set only when captureImage returns. If it throws or is cancelled, the finally block
            // records GateFailed instead.
            captured = true
            return outcome
        } finally {
            // Cleanup must run even when the capture was cancelled.
            withContext(NonCancellable) {
                _zoomable.value = false
                _capabilities.value = false
                if (!captured) {
                    _requireViewType.value = CaptureGate.reduce(_requireViewType.value, GateFailed)
                }
            }
        }
    }

    suspend fun initializeDSLRSession(context: Context) {
        // Clearing released lets refreshUsbAdjustments run again after an earlier release.
        this.released = false
        withContext(Dispatchers.IO) {
            if (shutterSound == null) {
                shutterSound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }
            }
            // With no source, resolveProfile falls through to the studio profile.
            recordingState = resolveProfile(_sourceType.value)
        }
    }

    /**
     * The view is stored even when no camera exists yet. A DSLR preview starts only once the
     * engine is ready or already previewing.
     */
    fun setPreviewView(tv: TextureView) {
        this.SourceSession = tv
        val session: Camera? = cameraId
        session?.bindPreview(tv)
        val state: DeviceState = _cameraState.value
        if (_sourceType.value is DslrCameraSource && (state == DeviceState.ENGINE_READY || state == DeviceState.PREVIEWING)) {
            startPreviewIfReady()
        }
    }

    fun setSessionHold(hold: Boolean) {
        // Hold stays on during a capture even when the caller asks to drop it.
        cameraId?.setHold(hold || isStarting)
    }

    /**
     * Returns early after release, with no source, with auto-adjust off, or for a non-USB source.
     * On IO it reads the source again, because it may have changed while the preference was read.
     */
    suspend fun refreshUsbAdjustments() {
        if (released) {
            return
        }
        val kind: CameraSourceType = sourceKind() ?: return
        val enabled: Boolean = dependencies.usbAutoAdjustEnabled.first()
        if (!enabled || kind != CameraSourceType.USB) {
            return
        }
        withContext(Dispatchers.IO) {
            val source: CameraSource? = _sourceType.value
            if (source is USBCameraSession) {
                handleUsbCapture(source)
            }
        }
    }

    /**
     * Acts only for a DSLR source with a stored view. The preview starts in a launched coroutine,
     * so this returns at once.
     */
    fun startPreviewIfReady() {
        val mc: DslrCameraSource? = (_sourceType.value as? DslrCameraSource)
        if (mc != null) {
            val tv: TextureView? = SourceSession
            if (tv != null) {
                scope.launch {
                    mc.startPreview(tv, this@CameraController2)
                }
                return
            }
        }
    }

    /**
     * Jobs are cancelled before the camera is released. Sound release errors are ignored so the
     * rest of cleanup completes. The aspect ratio, gate state and capturing flag keep their
     * values.
     */
    fun release() {
        this.released = true
        this.watchdogJob?.cancel()
        this.watchdogJob = null
        this.previewJob?.cancel()
        this.previewJob = null
        this.focusJob?.cancel()
        this.focusJob = null
        this.timeoutJob?.cancel()
        this.timeoutJob = null
        this.analysisJob?.cancel()
        this.analysisJob = null
        cameraId?.release()
        cameraId = null
        this._sourceType.value = null
        this.SourceSession = null
        this.recordingState = null
        this._isBusy.value = false
        this._previewFlow.value = false
        this._cameraFacing.value = null
        this.warnings.value = emptyList()
        this._cameraState.value = DeviceState.NO_DEVICE
        this._zoomable.value = false
        this._capabilities.value = false
        try {
            this.toneGenerator?.release()
        } catch (t: Throwable) {
        }
        this.toneGenerator = null
        try {
            this.shutterSound?.release()
        } catch (t: Throwable) {
        }
        this.shutterSound = null
    }

    /**
     * Only asks the camera to schedule a retry; without a camera it just logs.
     */
    fun hardReset() {
        Log.w("KIOSKCAM", "[${this.tag}] 🔁 hard reset requested")
        cameraId?.scheduleRetry("$tag hard reset")
    }

    // Picks the configured resolution profile for the given source, falling back to a built-in default.
    suspend fun resolveProfile(source: CameraSource?): CameraKey {
        if (source is USBCameraSession) {
            // Example: an unparsable USB profile yields 1280x720 under the name "HD 720p".
            return parseCameraKey(dependencies.usbProfile.first()) ?: CameraKey("HD 720p", 1280, 720)
        }
        if (source is DslrCameraSource) {
            return parseCameraKey(dependencies.dslrProfile.first()) ?: CameraKey("DSLR Preview", 1920, 1080)
        }
        var profileName: String = dependencies.studioProfile.first()
        // A blank studio profile falls back to the default profile; if that cannot be parsed, the
        // result is 1920x1080 "Studio".
        if (profileName.isBlank()) {
            profileName = dependencies.defaultProfile.first()
        }
        return parseCameraKey(profileName) ?: CameraKey("Studio", 1920, 1080)
    }

    /**
     * Returns null when no source is set.
     */
    fun sourceKind(): CameraSourceType? {
        return when (_sourceType.value) {
            is USBCameraSession -> CameraSourceType.USB
            is DslrCameraSource -> CameraSourceType.DSLR
            is BuiltInCameraSource -> CameraSourceType.BUILT_IN
            else -> null
        }
    }
}
