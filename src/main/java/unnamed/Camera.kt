/*
 * Runs one camera source for a photobooth, which may be a USB/UVC controller, a tethered DSLR or a
 * built-in camera. It publishes its settings through a MutableStateFlow, opens or reopens sources
 * in applySource, and reacts to device states in handleSourceState. captureStill serializes shots
 * through a CaptureGate and delegates to captureStillLocked. That method picks a capture path,
 * waits up to a deadline for each connection type, then publishes a temp JPEG into the final file
 * by rename. Unfinished DSLR attempts are parked in unresolvedAttempt and built-in worker jobs in
 * builtInCaptureJob, so that the next shutter can be held. USB permission arrives through a
 * receiver registered at construction and unregistered in release().
 */
package unnamed

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import android.view.TextureView
import androidx.core.content.ContextCompat
import coil.imageLoader
import com.norvilor.photobooth.presentation.screens.capture.engine.CaptureStillCallback
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every coroutine this class starts runs in scope. context supplies system services, the receiver
 * registration and the fallback context for source initialization.
 */
class Camera(
    val context: Context,
    val scope: CoroutineScope,
    val config: EngineConfig,
) {

    /**
     * Set by onStop when it stops the preview. onStart clears it and asks for a retry, which
     * revives the preview.
     */
    var stoppedForBattery: Boolean = false

    /**
     * Cleared at the start and end of each captureStill. It is set by a thrown capture exception
     * or by mapSourceError for an unmapped throwable, and its text goes into the failure
     * diagnostic.
     */
    @Volatile
    var lastCaptureError: Throwable? = null

    /**
     * Set by fallbackTextureGrab only when a substitute grab succeeds. It selects the
     * capture_substitute_grab diagnostic tag and is reset after each captureStill.
     */
    @Volatile
    var substituteGrab: Boolean = false

    /**
     * When set, applySource initializes the source with this context instead of context.
     */
    @Volatile
    var sourceContext: Context? = null

    /**
     * applySource clears it when it releases an old source, and the ERROR backoff clears it too.
     * The ENGINE_READY branch then waits for setPreviewView to deliver a new surface.
     */
    @Volatile
    @JvmField
    var previewView: TextureView? = null

    /**
     * Handed to a DslrCamera in attachSource.
     */
    @Volatile
    var dslrLiveView: Boolean = false

    /**
     * Kept by applySource to compare the running stream with the next request.
     */
    var currentKey: CameraKey? = null
    var currentSource: CameraSource? = null
    /**
     * Holds the selected USB format. It is null for every non-USB source, so a format change can
     * only be detected between two USB requests.
     */
    var currentFormatIndex: Int? = null
    /**
     * Any difference from the next request's generation forces a re-init.
     */
    var lastGeneration: Int = 0
    /**
     * Counts consecutive ERROR states. PREVIEWING resets it, and more than 3 marks the camera as
     * stalled.
     */
    var errorRetries: Int = 0
    var label: String? = null
    /**
     * Guards release() so that a second call does nothing.
     */
    var released: Boolean = false

    /**
     * Each setter below swaps in a copy. StateFlow skips values equal to the current one, so
     * setting a field to its present value is not re-emitted.
     */
    val settings = MutableStateFlow(
        CameraConfig(null, null, 0, 0, true, 0, 0.0f, "Auto", "AUTO", 1.0f, 0, "AUTO")
    )

    /**
     * Becomes true from the fourth consecutive ERROR state and false again on PREVIEWING.
     */
    val stalledFlow = MutableStateFlow(false)
    val stalled: StateFlow<Boolean> = stalledFlow.asStateFlow()

    val activeFlow = MutableStateFlow(false)

    /**
     * Set true in DEVICE_FOUND for a DSLR, or when the USB camera already holds permission.
     */
    val permissionGrantedFlow = MutableStateFlow(false)
    val permissionGranted: StateFlow<Boolean> = permissionGrantedFlow.asStateFlow()

    /**
     * Receives a camera-class USB device that still lacks permission; requestUsbPermission can
     * then be called with it.
     */
    val permissionDeviceFlow = MutableStateFlow<UsbDevice?>(null)
    val permissionDevice: StateFlow<UsbDevice?> = permissionDeviceFlow.asStateFlow()

    val alignment = MutableStateFlow(Alignment)

    /** Bumped every time a different preview surface is delivered. */
    val surfaceSignal = MutableStateFlow(0L)

    /**
     * Only runHealthCheck sets this true, through compareAndSet. It must be reset to false
     * elsewhere before another check can start.
     */
    val healthCheckRunning = AtomicBoolean(false)

    /**
     * Registered in init under the camera permission action and unregistered in release().
     */
    val permissionReceiver = UsbPermissionReceiver(this, 3)

    /** Completed by the permission receiver when the pending USB permission request is answered. */
    @Volatile
    var pendingDevice = CompletableDeferred<Unit?>()

    init {
        // Runs before the three jobs below are launched, because Kotlin initializes properties and
        // init blocks in declaration order. Every Camera instance therefore holds a registration
        // until release() is called.
        ContextCompat.registerReceiver(
            context,
            permissionReceiver,
            IntentFilter(ACTION_USB_PERMISSION_CAMERA),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    /**
     * The three EngineTask coroutines start during construction and are cancelled together in
     * release().
     */
    val engineJob: Job? = scope.launch(block = EngineTask(this, null, 1) as (suspend CoroutineScope.() -> Unit))
    val stateJob: Job? = scope.launch(block = EngineTask(this, null, 3) as (suspend CoroutineScope.() -> Unit))
    val deviceJob: Job? = scope.launch(block = EngineTask(this, null, 2) as (suspend CoroutineScope.() -> Unit))

    /**
     * Each onStart and each onStop that stops the preview increments this, and onStop hands the
     * new value to its stop task.
     */
    val lifecycleGeneration = AtomicInteger(0)
    /**
     * Allows one capture at a time. Its lock also guards the read of the active request in
     * awaitCaptureDrain.
     */
    val captureGate = CaptureGate()
    /**
     * Holds the last built-in worker job, so that the next built-in capture can wait for it before
     * firing.
     */
    val builtInCaptureJob = AtomicReference<Job?>(null)

    /** A DSLR attempt whose outcome was not known when its waiter gave up; holds the next shutter. */
    val unresolvedAttempt = AtomicReference<CaptureFence?>(null)

    fun setPreviewRotation(rotation: Int) {
        settings.value = settings.value.copy(previewRotation = rotation)
    }

    /**
     * Only publishes the source in settings. currentSource is recorded later, by applySource. A
     * DSLR picks up the current live-view flag right away.
     */
    fun attachSource(source: CameraSource, sourceContext: Context) {
        this.sourceContext = sourceContext
        settings.value = settings.value.copy(source = source)
        (source as? DslrCamera)?.setLiveView(dslrLiveView)
    }

    /**
     * Reads the active request id under the gate lock. With no capture in flight it returns true
     * at once; otherwise it waits through EngineTask for up to timeoutMs.
     */
    suspend fun awaitCaptureDrain(timeoutMs: Long): Boolean {
        val active = synchronized(captureGate.lock) { captureGate.current?.requestId }
        if (active == null) return true
        Log.w(TAG, "⏳ bring-up: capture in flight — holding the release until it resolves (≤${timeoutMs}ms)")
        // withTimeoutOrNull yields null on timeout, which maps to false, so the caller can go
        // ahead anyway.
        return withTimeoutOrNull(timeoutMs, EngineTask(this, null, 0) as (suspend CoroutineScope.() -> Boolean))
            ?: false
    }

    /** [awaitCaptureDrain] under the name the bring-up's capture-idle wait calls it by. */
    suspend fun awaitCaptureIdle(timeoutMs: Long): Boolean = awaitCaptureDrain(timeoutMs)

    /** [awaitSourceReady] under the name the session controller's capture gate calls it by. */
    suspend fun awaitReady(timeoutMs: Long): Boolean = awaitSourceReady(timeoutMs)

    /** [captureStill] under the name the session controller calls it by. */
    suspend fun capture(request: CaptureRequest2, onShutter: () -> Unit, onGrab: () -> Unit): CaptureResult =
        captureStill(request, onShutter, onGrab)

    /** [setPreviewView] under the name the session controller binds its view by. */
    fun bindPreview(view: TextureView) = setPreviewView(view)

    /** [requestRetry] under the name the session controller's hard reset calls it by. */
    fun scheduleRetry(reason: String) = requestRetry(reason)

    /**
     * Set by the session controller while a session (or a capture starting in it) runs: a stop of
     * the screen then keeps the preview alive ([onStop]).
     */
    @Volatile
    var sessionHold: Boolean = false

    fun setHold(hold: Boolean) {
        sessionHold = hold
    }

    /** Marks the end of a session controller's operation ([label]) in the log and the crash breadcrumbs. */
    fun finishOperation(label: String) {
        Log.d(TAG, "🏁 $label finished")
        CrashLogger.recordEvent("Capture", "operation_done:$label")
    }

    /**
     * SurfaceTexture timestamps are in nanoseconds. An unknown armedAt (≤0) or an already newer
     * frame returns immediately. Otherwise it polls every 16ms for up to 250ms. For example, with
     * armed=1000 and every poll reading 1000, it gives up after about 16 polls and returns the
     * stale 1000, leaving the freshness decision to the caller.
     */
    suspend fun awaitFreshFrame(view: TextureView, armedAt: Long): Long {
        var now = frameTimestamp(view)
        if (armedAt <= 0L || now > armedAt) return now
        val start = System.currentTimeMillis()
        do {
            if (System.currentTimeMillis() - start >= 250L) {
                Log.w(TAG, "🖼️ no new preview frame within 250ms (armed=$armedAt now=$now) — surface looks frozen")
                return now
            }
            delay(16L)
            now = frameTimestamp(view)
        } while (now <= armedAt)
        Log.d(TAG, "🖼️ fresh frame after ${System.currentTimeMillis() - start}ms (armed=$armedAt now=$now)")
        return now
    }

    /**
     * Returns false with no source. Otherwise it polls isReady every 200ms. The deadline is
     * checked before each sleep, so the wait can run up to 200ms past timeoutMs, and a timeout of
     * zero or less succeeds only if the source is already ready.
     */
    suspend fun awaitSourceReady(timeoutMs: Long): Boolean {
        val source = settings.value.source ?: return false
        if (source.isReady()) return true
        val deadline = System.currentTimeMillis() + timeoutMs
        do {
            if (System.currentTimeMillis() >= deadline) return false
            delay(200L)
        } while (!source.isReady())
        return true
    }

    suspend fun resetSessionBoundary(reason: String) {
        // getAndSet clears the fence atomically, so only one caller handles a given attempt.
        val dropped = unresolvedAttempt.getAndSet(null)
        if (dropped != null) {
            val tmp = dropped.tmpFile
            Log.w(TAG, "🧹 session boundary ($reason): dropping unresolved attempt for ${File(dropped.finalPath).name} — it belongs to the previous session")
            try {
                // Only the attempt's temp file is removed. Its final path is left alone.
                if (tmp.exists()) tmp.delete()
            } catch (e: Throwable) {
            }
        }

        // Only a DSLR source continues. DslrTask runs on the IO dispatcher and returns how many
        // items it cleared.
        val dslr = settings.value.source as? DslrCamera ?: return
        val cleared = withContext(
            Dispatchers.IO,
            DslrTask(dslr, reason, null, 8) as (suspend CoroutineScope.() -> Int),
        )

        if (cleared > 0) {
            Log.w(TAG, "🧹 session boundary ($reason): cleared $cleared inherited PTP item(s)")
            CrashLogger.recordEvent("Capture", "session_boundary_reset:$cleared")
        }
    }

    /**
     * Chooses one of three plans: defer, skip or reinit. It then initializes the source, and for a
     * built-in camera it applies the controls and starts the preview. Generation, format and key
     * changes decide whether the old source is released first.
     */
    suspend fun applySource(source: CameraSource, key: CameraKey, request: InitRequest, cameraConfig: CameraConfig) {
        // lastGeneration is updated on every call, including calls that end up deferred or
        // skipped.
        val generationChanged = lastGeneration != request.generation
        lastGeneration = request.generation
        val isUsb = source is UsbCameraController
        val isDslr = source is DslrCamera
        val sameSource = currentSource === source
        val previousFormat = currentFormatIndex
        val requestedFormat = request.formatIndex
        // Keys are compared as strings. One key extending the other after a '|' counts as the same
        // stream, only refined.
        val previousKey = currentKey?.let { cameraKeyString(it) }
        val newKey = cameraKeyString(key)
        val state = source.state().value
        val previous = currentSource
        val hadSource = previous != null
        val previousWasUsb = previous is UsbCameraController

        // Decide between deferring, keeping the running stream, or (re)opening the source.
        val plan: Any = if (isUsb && !request.hydrated) {
            // A USB source is not opened until its resolution preference has been hydrated.
            DeferInitPlan
        } else {
            // Only a USB source that stays the same can change format. For example, format 2 to
            // format 3 means changed, while a previous value of null (first open) does not.
            val formatChanged = isUsb && sameSource && previousFormat != null && previousFormat != requestedFormat
            val dslrAlive = sameSource && isDslr &&
                state != DeviceState.NO_DEVICE && state != DeviceState.ERROR
            // For example, previous "K" and new "K|720" match, and so do previous "K|720" and new
            // "K". "K" and "J" do not. A source in NO_DEVICE or ERROR never counts as the same
            // stream.
            val sameStream = sameSource && previousKey != null &&
                (previousKey == newKey || newKey.startsWith("$previousKey|") || previousKey.startsWith("$newKey|")) &&
                state != DeviceState.NO_DEVICE && state != DeviceState.ERROR
            // The source is kept only when neither the generation nor the format changed and the
            // source is a live DSLR or the same stream.
            if (!generationChanged && !formatChanged && (dslrAlive || sameStream)) {
                SkipInitPlan
            } else {
                val keyDiverged = previousKey != null && previousKey != newKey &&
                    !newKey.startsWith("$previousKey|") && !previousKey.startsWith("$newKey|")
                // A key divergence alone does not release a DSLR. An ERROR state, a different
                // source instance, a new generation or a format change releases any previous
                // source.
                val releaseOld = hadSource &&
                    (state == DeviceState.ERROR || !sameSource || generationChanged || formatChanged || keyDiverged && !isDslr)
                // When a USB source is involved on either side, the settle delay after release is
                // 900ms; otherwise it is 300ms.
                ReinitPlan(releaseOld, if (previousWasUsb || isUsb) 900L else 300L)
            }
        }

        if (plan == DeferInitPlan) {
            Log.d(TAG, "⏳ USB init deferred: resolution preference not hydrated yet")
            return
        }
        if (plan == SkipInitPlan) {
            val runningKey = currentKey?.let { cameraKeyString(it) }
            // The same stream under a refined key only records the new key. Nothing is reopened.
            if (runningKey != cameraKeyString(key)) {
                Log.d(TAG, "⏭️ Same stream, adopting refined key $runningKey → ${cameraKeyString(key)} (no re-open)")
                currentKey = key
                return
            }
            Log.d(TAG, "⏭️ Skipping re-init, already running at ${cameraKeyString(key)} (or DSLR)")
            return
        }
        val reinit = plan as ReinitPlan
        if (reinit.releaseOld) {
            // Waits for an in-flight capture, up to the tethered capture timeout plus 5s. If the
            // wait runs out, the release goes ahead regardless.
            val drained = awaitCaptureDrain(CaptureErrorUtils.getCaptureTimeout(CameraConnectionType.TETHERED) + 5000L)
            if (!drained) {
                Log.w(TAG, "⏳ bring-up: capture still in flight after the wait — releasing anyway")
            }
            Log.d(TAG, "🔄 Resolution or source changed, releasing old camera...")
            currentSource?.release()
            // Clearing the view makes ENGINE_READY wait for a fresh surface instead of reusing one
            // tied to the old source.
            previewView = null
            delay(reinit.settleDelayMs)
        }

        // Recorded before initialize, so if initialize fails, this source is still current for the
        // next applySource comparison.
        currentKey = key
        currentSource = source
        Log.d(TAG, "📸 Initializing camera source: ${source::class.simpleName} at ${cameraKeyString(key)}")
        CrashLogger.recordEvent("Capture", "camera_init:${source.sourceName()}@${cameraKeyString(key)}")
        if (source is UsbCameraController) {
            source.selectFormat(request.formatIndex)
            currentFormatIndex = request.formatIndex
        } else {
            // Non-USB sources leave no format index, so the formatChanged check cannot trigger for
            // them.
            currentFormatIndex = null
        }
        if (source is DslrCamera) {
            source.setCaptureMode(cameraConfig.dslrMode)
            // Free image caches before a DSLR session when the device is short on memory.
            try {
                // "activity" is the value of Context.ACTIVITY_SERVICE.
                val manager = context.getSystemService("activity") as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                // Bytes are divided by 1048576 (1024×1024) to get MiB. For example, 1,610,612,736
                // bytes gives 1536.
                val availMb = info.availMem / 1048576L
                val thresholdMb = info.threshold / 1048576L
                CrashLogger.recordEvent(
                    "Capture",
                    "dslr_preinit_mem: avail=${availMb}MB, lmkThreshold=${thresholdMb}MB, low=${info.lowMemory}",
                )
                // Caches are reclaimed when the system reports low memory or when less than twice
                // the threshold is free. For example, threshold 216 and avail 400 gives 400 < 432,
                // so the caches are cleared.
                if (info.lowMemory || availMb < thresholdMb * 2L) {
                    Log.w(TAG, "🧹 Low memory before DSLR init (avail=${availMb}MB) — reclaiming caches")
                    try {
                        // Clears Coil's in-memory image cache. A failure here does not stop the gc
                        // call below.
                        context.imageLoader.memoryCache?.clear()
                    } catch (e: Throwable) {
                    }
                    System.gc()
                }
            } catch (e: Throwable) {
            }
        }

        try {
            val targetContext = sourceContext ?: context
            // The source receives sourceContext when one has been attached, and context otherwise.
            source.initialize(targetContext, key)

            // Only a built-in camera has its controls applied and its preview started here. USB
            // and DSLR previews start from handleSourceState.
            if (source is BuiltInCameraSource) {
                source.setExposure(cameraConfig.exposure)
                source.setBrightness(cameraConfig.brightness)
                source.setWhiteBalance(cameraConfig.whiteBalance)
                source.setFocusMode(cameraConfig.focusMode)
                source.setZoom(cameraConfig.zoom)
                source.startPreview(EngineCallback(this, 23, cameraConfig))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops. Any other failure is
            // only logged, and applySource returns normally.
            throw e
        } catch (e: Throwable) {
            CrashLogger.logScreenError("Capture", "camera_init", "init/preview failed for ${source.sourceName()}: ${e.message}", e)
        }
    }

    suspend fun captureStill(request: CaptureRequest2, onShutter: () -> Unit, onGrab: () -> Unit): CaptureResult {
        // The gate either rejects with the active request id or hands back a token. A rejection
        // happens before any shutter.
        val acquired = captureGate.tryAcquire(request.requestId)
        if (acquired is BusyCapture) {
            Log.w(TAG, "📸 engine captureStill REJECTED (busy): request=${request.requestId.take(8)} active=${acquired.activeRequestId.take(8)} — no shutter sent (CAPTURE_REJECTED_BEFORE_SHUTTER reason=ALREADY_IN_PROGRESS)")
            return CaptureFailedResult(BusyError(acquired.activeRequestId))
        }
        // This token is returned in the finally block below, even if the capture throws or is
        // cancelled.
        val token = (acquired as GateAcquired).token

        val startedAt = System.currentTimeMillis()
        val source = settings.value.source
        // Reset before each capture so the diagnostic reflects only this shot.
        lastCaptureError = null
        substituteGrab = false
        val result: CaptureResult = try {
            captureStillLocked(request, onShutter, onGrab)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(TAG, "📸 engine captureStill threw ${e.javaClass.simpleName}: ${e.message}", e)
            lastCaptureError = e
            // An IOException becomes a SourceError carrying its class and message. Any other
            // throwable becomes MissingError, with the cause kept in lastCaptureError.
            CaptureFailedResult(
                if (e is IOException) SourceError("engine", "${e.javaClass.simpleName}: ${e.message}") else MissingError
            )
        } finally {
            captureGate.release(token)
        }

        val elapsed = System.currentTimeMillis() - startedAt
        val backend = source?.sourceName() ?: "NONE"
        val cameraModel = (source as? DslrCamera)?.device?.cameraModel
            ?: source?.modelName()?.value
        val usb = source as? UsbCameraController

        // The diagnostic JSON is assembled by hand. Free-text values go through quoteJson, while
        // the enum-like values and numbers are appended raw.
        val builder = StringBuilder("{\"request\":\"")
        builder.append(request.requestId.take(8))
        builder.append("\",\"backend\":\"")
        builder.append(backend)
        builder.append("\",\"model\":")
        builder.append(quoteJson(cameraModel))
        builder.append(",\"state\":\"")
        builder.append(source?.state()?.value)
        builder.append("\",\"duration_ms\":")
        builder.append(elapsed)
        builder.append(",\"file\":")
        builder.append(quoteJson(request.outputFile.name))
        builder.append(",\"app_private_storage\":")
        val outputPath = request.outputFile.absolutePath
        // A path counts as private storage if it contains /Android/data/ or starts under the
        // parent of filesDir, which falls back to "/data/" when that parent is null.
        val privateStorage = outputPath.contains("/Android/data/") ||
            outputPath.startsWith(context.filesDir.parent ?: "/data/")
        builder.append(privateStorage)
        if (usb != null) {
            builder.append(",\"usb_method\":\"")
            builder.append(request.usbCaptureMethod)
            builder.append("\",\"usb_format\":")
            builder.append(quoteJson(usb.formatState.value))
            builder.append(",\"usb_stalled\":")
            builder.append(usb.stalledState.value)
        }
        val failed = result is CaptureFailedResult
        if (result is CaptureFailedResult) {
            builder.append(",\"cause\":")
            // The cause is capped at 400 characters and the exception text at 300.
            builder.append(quoteJson(result.error.toString().take(400)))
            val error = lastCaptureError
            if (error != null) {
                builder.append(",\"exception\":")
                builder.append(quoteJson("${error.javaClass.simpleName}: ${error.message}".take(300)))
            }
        }
        val diag = builder.append("}").toString()

        // The tags take precedence in order: a failure is tagged capture_failed even if a
        // substitute grab was flagged.
        when {
            failed -> CrashLogger.logCaptureDiag("capture_failed", diag, lastCaptureError)
            substituteGrab -> CrashLogger.logCaptureDiag("capture_substitute_grab", diag, null)
            else -> CrashLogger.logCaptureDiag("capture_ok", diag, null)
        }
        // Cleared only after logging, so the diagnostic above can still read them.
        lastCaptureError = null
        substituteGrab = false
        return result
    }

    /**
     * Expects the caller to hold the capture gate. Each path completes the deferred with true or
     * false, this method waits for it, and a true result then publishes tmp to the output file.
     */
    suspend fun captureStillLocked(request: CaptureRequest2, onShutter: () -> Unit, onGrab: () -> Unit): CaptureResult {
        val source = settings.value.source ?: return CaptureFailedResult(NoSourceError)
        val isBuiltIn = source is BuiltInCameraSource
        val isDslr = source is DslrCamera
        // Built-in and DSLR captures run as a worker job. USB captures run through the native
        // still, screen capture or texture grab.
        val workerPath = isBuiltIn || isDslr
        val deferred = CompletableDeferred<Boolean>()
        val started = System.currentTimeMillis()
        // Shared with the callbacks and tasks below. Most writers record an error only when none
        // is set yet.
        val failure = Ref.ObjectRef<DomainPhotoboothError?>()
        // Set once the waiter gives up, so that this call does not publish a result that arrives
        // late.
        val abandoned = AtomicBoolean(false)
        // The temp name uses the first 8 characters of the request id plus a millisecond stamp.
        // For request "abcdef1234…" that gives publish_abcdef12_<ms>.tmp.jpg.
        val tmp = File(request.tempDir, "publish_${request.requestId.take(8)}_${System.currentTimeMillis()}.tmp.jpg")
        // Taken before any shutter, so that a later preview frame can be shown to be newer than
        // this capture.
        val armed = frameTimestamp(previewView)

        if (isDslr) {
            val attempt = unresolvedAttempt.get()
            if (attempt != null) {
                // Status 0 means unresolved, and the wait for a change is capped at 5s.
                if (attempt.status == 0) {
                    Log.w(TAG, "📸 fence: previous DSLR attempt unresolved — waiting (≤5s) before any shutter")
                    withTimeoutOrNull(5000L, EngineWaitTask(attempt, null, 8) as (suspend CoroutineScope.() -> Any?))
                }
                // Status 1 means a late success and 2 means the worker finished. Any other value,
                // including a 0 that outlasted the wait, holds the shutter and keeps the fence.
                when (attempt.status) {
                    1 -> {
                        // Clear the fence unless another attempt has already replaced it.
                        while (!unresolvedAttempt.compareAndSet(attempt, null) && unresolvedAttempt.get() === attempt) {
                        }
                        val previousFile = File(attempt.finalPath)
                        // When the late success wrote to this request's own output and the file is
                        // non-empty, that photo is returned with no new shutter.
                        if (attempt.finalPath == request.outputFile.absolutePath && previousFile.exists() &&
                            previousFile.length() > 0L
                        ) {
                            Log.w(TAG, "📸 fence: ADOPTED late success of the previous attempt — no shutter sent (${previousFile.name})")
                            return PublishedResult(attempt.finalPath)
                        }
                        Log.w(TAG, "📸 fence: late success published to ${attempt.finalPath} (different slot) — proceeding")
                    }
                    2 -> {
                        // The loop ends once the fence is cleared, or once another attempt has
                        // replaced it, which is then left in place.
                        while (!unresolvedAttempt.compareAndSet(attempt, null) && unresolvedAttempt.get() === attempt) {
                        }
                        Log.i(TAG, "📸 fence: previous attempt resolved WORKER_FINISHED — proceeding")
                    }
                    else -> {
                        Log.e(TAG, "📸 fence: previous attempt STILL unresolved after wait — holding the shutter (CAPTURE_REJECTED_BEFORE_SHUTTER reason=UNRESOLVED_ATTEMPT)")
                        return CaptureFailedResult(BusyError(null))
                    }
                }
            }
        }

        if (isBuiltIn) {
            val running = builtInCaptureJob.get()?.takeIf { it.isActive }
            if (running != null) {
                Log.w(TAG, "📸 worker fence: previous BUILTIN capture still running — waiting (≤3000ms)")
                // Waits up to 3s for the previous job to finish. If it is still active afterwards,
                // no shutter is sent.
                withTimeoutOrNull(3000L, JobWaitTask(running, null, 0) as (suspend CoroutineScope.() -> Any?))
                if (running.isActive) {
                    Log.e(TAG, "📸 worker fence: previous capture still running — no shutter sent")
                    return CaptureFailedResult(BusyError(null))
                }
            }
        }

        var timedOut = false
        if (!workerPath) {
            val usb = source as? UsbCameraController
            val client = usb?.client
            // With no client, or a USB camera that is not PREVIEWING, the preview is grabbed
            // directly. Here isBuiltIn is false, so the grab refuses to run unless the source is
            // PREVIEWING.
            if (usb == null || client == null || usb.cameraState.value != DeviceState.PREVIEWING) {
                onShutter()
                val grabbed = fallbackTextureGrab(
                    this, failure, source, isBuiltIn, armed, request, onGrab, tmp, request.slotRatio, false
                )
                // Completing the deferred here means the timed wait below returns at once.
                deferred.complete(grabbed)
            } else {
                // The native still writes to photoFile, while tmp is the file that gets published.
                val photoFile = File(request.tempDir, "${request.tempFilePrefix}${System.currentTimeMillis()}.jpg")
                val format = usb.formatState.value
                val stalledNow = usb.stalledState.value
                // When the method, format and stall state are not accepted for a native still, the
                // capture falls back to screen capture.
                if (!CaptureErrorUtils.isSupportedVideoFormat(request.usbCaptureMethod, format, stalledNow)) {
                    Log.d(TAG, "📸 Using Screen Capture (method=${request.usbCaptureMethod} fmt=$format stalled=$stalledNow)")
                    // Launched in scope, so it completes the deferred on its own while this method
                    // waits.
                    scope.launch(
                        block = ScreenCaptureTask(
                            onShutter, tmp, request, deferred, this, failure, source, isBuiltIn, armed, onGrab, null
                        ) as (suspend CoroutineScope.() -> Unit)
                    )
                } else {
                    val negotiated = usb.negotiatedSize.value
                    val isMjpeg = format?.uppercase(Locale.ROOT) == "MJPEG"
                    Log.i(TAG, "📸 Using Native Still (method=${request.usbCaptureMethod} fmt=$format negotiated=${negotiated?.first}x${negotiated?.second})")
                    // The callback receives abandoned and the deferred, so it can see when the
                    // waiter has already given up.
                    client.captureStillImage(
                        CaptureStillCallback(
                            onShutter, failure, source, this, abandoned, deferred, tmp, request, this,
                            isBuiltIn, armed, onGrab, photoFile, negotiated, isMjpeg
                        ),
                        photoFile.absolutePath,
                    )
                }
            }
        } else {
            Log.i(TAG, "📸 engine captureStill source=${source.sourceName()} state=${source.state().value} file=${request.outputFile.absolutePath}")
            // The worker job runs in scope and completes the deferred itself, so a cancellation of
            // this waiter does not stop it.
            val job = scope.launch(
                block = { StillCaptureJob(
                    tmp, isDslr, source, request, started, this@Camera, failure, abandoned, isDslr, deferred, onGrab,
                    this@Camera, isBuiltIn, armed
                ).run() }
            )
            // Only built-in jobs are tracked. A DSLR is held back through the unresolvedAttempt
            // fence instead.
            if (!isDslr) builtInCaptureJob.set(job)
        }

        // The deadline depends on the connection type: TETHERED for a DSLR, BUILT_IN for a
        // built-in camera, UVC for everything else.
        val deadline = CaptureErrorUtils.getCaptureTimeout(
            if (isDslr) CameraConnectionType.TETHERED else if (isBuiltIn) CameraConnectionType.BUILT_IN else CameraConnectionType.UVC
        )
        var success: Boolean
        try {
            // Returns the boolean the chosen path completed the deferred with.
            success = withTimeout(deadline, EngineWaitTask(deferred, null, 9) as (suspend CoroutineScope.() -> Boolean))
        } catch (e: Exception) {
            // A plain cancellation keeps the fence; a timeout or error counts as a failed capture.
            val cancelled = e is CancellationException && e !is TimeoutCancellationException
            // A TimeoutCancellationException is also a CancellationException, so it has to be
            // excluded to tell a timeout apart from a real cancellation.
            if (cancelled) {
                Log.i(TAG, "Capture waiter cancelled; preserving unresolved shutter fence")
            } else {
                Log.e(TAG, "Capture wait failed (deadline=${deadline}ms): ${e.message}")
            }
            // Marked in both cases, so a late result is not published by this call.
            abandoned.set(true)
            if (isDslr) {
                // The DSLR fence records both the temp path and the final path, so that the next
                // capture can wait for this attempt or adopt its result.
                unresolvedAttempt.set(CaptureFence(tmp, request.outputFile.absolutePath))
                Log.w(TAG, "📸 fence: attempt registered UNRESOLVED (final=${request.outputFile.name}, tmp=${tmp.name}) — next shutter held until resolution")
            }
            (settings.value.source as? DslrCamera)?.abortPendingCapture()
            // A real cancellation propagates only after the fence and the abort are done.
            if (cancelled) throw e
            success = false
            timedOut = true
        }

        Log.i(TAG, "📸 engine captureStill await done success=$success elapsed=${System.currentTimeMillis() - started}ms")
        if (success) {
            // Publishing needs the waiter not to have given up and the rename to succeed.
            if (!abandoned.get() && publishFile(tmp, request.outputFile)) {
                return PublishedResult(request.outputFile.absolutePath)
            }
            Log.e(TAG, "📸 engine captureStill: capture ok but PUBLISH failed (abandoned=${abandoned.get()} tmp=${tmp.exists()}/${tmp.length()}B)")
            if (!abandoned.get()) {
                failure.element = SourceError("publish", "could not move the photo into ${request.outputFile.name}")
            }
        }
        try {
            // On every unpublished outcome the temp file is removed.
            if (tmp.exists()) tmp.delete()
        } catch (e: Throwable) {
        }
        // On a USB path that recorded no error and whose source has left PREVIEWING, the failure
        // is reported as NoError.
        if (failure.element == null && !workerPath && source.state().value != DeviceState.PREVIEWING) {
            failure.element = NoError
        }
        var error = failure.element
        // A timeout becomes TimeoutError only when no more specific error was recorded.
        if (error == null && timedOut) {
            error = TimeoutError
            failure.element = error
        }
        return CaptureFailedResult(error ?: MissingError)
    }

    /**
     * Translates a source exception into a domain error. It returns null for unknown throwables,
     * after storing them in lastCaptureError for the diagnostic.
     */
    fun mapSourceError(e: Throwable): DomainPhotoboothError? {
        if (e is ClientFailure) {
            return HardError(e.reason, e.code)
        }
        if (e is CodedException2) {
            val detail = e.detail
            return when (e.type) {
                ErrorType.STORAGE -> SourceError("source_write", detail)
                ErrorType.PROCESSING -> TransformError("source_transform", detail)
                ErrorType.BUSY -> BusyError(null)
                else -> FailureError(e.operation, e.type, e.code, detail)
            }
        }
        if (e is IOException) {
            return SourceError("source_write", "${e.javaClass.simpleName}: ${e.message}")
        }
        lastCaptureError = e
        return null
    }

    /**
     * Built-in sources are ignored, and nothing happens until ready is true. Each state then leads
     * to a permission step, a preview start, a surface wait, a counter reset or a retry backoff.
     */
    suspend fun handleSourceState(source: CameraSource, state: DeviceState, ready: Boolean, usbPermitted: Boolean) {
        if (source is BuiltInCameraSource) return
        if (!ready) {
            Log.d(TAG, "⏸️ Waiting permission...")
            return
        }

        when (state) {
            // With no device attached there is nothing to do until the state changes.
            DeviceState.NO_DEVICE -> return
            DeviceState.DEVICE_FOUND -> {
                // A DSLR handles its own permission, so it is only marked as granted here.
                if (source is DslrCamera) {
                    if (!permissionGrantedFlow.value) permissionGrantedFlow.value = true
                    Log.d(TAG, "📷 DSLR: Permission handled by the source itself")
                    Log.d(TAG, "📷 DSLR: Waiting for the tethered session...")
                    return
                }
                if (!usbPermitted) {
                    // "usb" is the value of Context.USB_SERVICE.
                    val manager = context.getSystemService("usb") as UsbManager
                    val devices = manager.deviceList
                    if (devices.isEmpty()) {
                        Log.w(TAG, "⚠️ DEVICE_FOUND but deviceList is empty.")
                        return
                    }
                    // Picks the first device whose class is video or misc, or that has any
                    // video-class interface, and that is not mass storage. For example, a device
                    // with class 0 but a video interface qualifies.
                    val device = devices.values.firstOrNull { candidate ->
                        val deviceIsCamera = candidate.deviceClass == UsbConstants.USB_CLASS_VIDEO ||
                            candidate.deviceClass == UsbConstants.USB_CLASS_MISC
                        val interfaceIsCamera = (0 until candidate.interfaceCount).any { index ->
                            candidate.getInterface(index).interfaceClass == UsbConstants.USB_CLASS_VIDEO
                        }
                        candidate.deviceClass != UsbConstants.USB_CLASS_MASS_STORAGE &&
                            (deviceIsCamera || interfaceIsCamera)
                    }
                    if (device != null) {
                        // Nothing is requested here. The device is only published so that
                        // requestUsbPermission can be called with it.
                        if (!manager.hasPermission(device)) {
                            permissionDeviceFlow.value = device
                            return
                        }
                        Log.d(TAG, "✅ USB permission already granted for Camera")
                        permissionGrantedFlow.value = true
                        return
                    }
                    Log.w(TAG, "⚠️ USB device detected but no camera class found.")
                    return
                }
                Log.d(TAG, "🏗️ Device found & Permission OK, calling startPreview...")
                (source as? UsbCameraController)?.preferredFormat = settings.value.uvcFormat
                source.startPreview(PreviewCallback(this, 0))
            }
            DeviceState.ENGINE_READY -> {
                val surface = previewView
                // If the surface is already available, the camera opens right away.
                if (surface != null && surface.isAvailable) {
                    try {
                        Log.d(TAG, "📹 Opening camera via ICameraSource (Surface Ready)...")
                        source.openCamera(surface)
                    } catch (e: Exception) {
                        Log.e(TAG, "❌ Open failed: ${e.message}")
                    }
                    return
                }
                // A short pause, followed by a state check, drops the wait if the source has
                // already moved on.
                delay(50L)
                if (source.state().value != DeviceState.ENGINE_READY) return
                var waited = 0L
                // Each round waits up to 500ms for the surface signal to move from the value read
                // before it. The loop ends when the state leaves ENGINE_READY or a surface becomes
                // available, and every 5000ms it logs progress, for example "~5s".
                while (true) {
                    if (source.state().value != DeviceState.ENGINE_READY || previewView?.isAvailable == true) break
                    val pending = previewView
                    // A DSLR opens with the pending view even before its surface is available.
                    if (source is DslrCamera && pending != null) {
                        Log.d(TAG, "📹 DSLR: Calling openCamera (TextureView exists but surface waits)...")
                        source.openCamera(pending)
                        return
                    }
                    val signal = surfaceSignal.value
                    withTimeoutOrNull(500L, SurfaceSignalWait(this, signal, null, 5) as (suspend CoroutineScope.() -> Any?))
                    waited += 500L
                    if (waited > 0L && waited % 5000L == 0L) {
                        Log.w(TAG, "⏳ ENGINE_READY: still waiting for preview surface (~${waited / 1000L}s)")
                    }
                }
                val view = previewView
                // Checked again after the loop, because the loop also exits when the state
                // changes.
                if (view == null || !view.isAvailable || source.state().value != DeviceState.ENGINE_READY) return
                try {
                    Log.d(TAG, "📹 Opening camera via ICameraSource (Surface Ready after wait)...")
                    source.openCamera(view)
                } catch (e: Exception) {
                    Log.e(TAG, "❌ Open failed after surface wait: ${e.message}")
                }
            }
            DeviceState.PREVIEWING -> {
                if (errorRetries != 0) errorRetries = 0
                if (stalledFlow.value) stalledFlow.value = false
            }
            DeviceState.ERROR -> {
                // The first 3 errors retry after 2s. The fourth and every later error sets stalled
                // and waits 15s.
                val stalledNow = ++errorRetries > 3
                val backoff = if (stalledNow) 15000L else 2000L
                stalledFlow.value = stalledNow
                Log.w(TAG, "⚠️ Camera ERROR retry #$errorRetries (stalled=$stalledNow) in ${backoff}ms")
                delay(backoff)
                // The view is dropped before the retry so that reopening waits for a new surface.
                previewView = null
                requestRetry("ERROR backoff")
            }
        }
    }

    /**
     * Only a preview that onStop stopped is revived here. Otherwise the call just bumps the
     * generation.
     */
    fun onStart() {
        val gen = lifecycleGeneration.incrementAndGet()
        if (stoppedForBattery) {
            stoppedForBattery = false
            Log.i(TAG, "🔋 ON_START(gen=$gen): reviving preview")
            requestRetry("ON_START revive")
        }
    }

    fun onStop(keepAlive: Boolean) {
        // Either keepAlive or an active session hold keeps the preview running.
        if (!keepAlive && !sessionHold) {
            val gen = lifecycleGeneration.incrementAndGet()
            Log.i(TAG, "🔋 ON_STOP(gen=$gen): stopping preview to save battery")
            stoppedForBattery = true
            val source = settings.value.source
            // A built-in camera is stopped on the main dispatcher and every other source on IO.
            val dispatcher: CoroutineContext = if (source is BuiltInCameraSource) Dispatchers.Main else Dispatchers.IO
            scope.launch(dispatcher, block = StopPreviewTask(gen, this, source, null) as (suspend CoroutineScope.() -> Unit))
            return
        }
        Log.i(TAG, "🔋 ON_STOP mid-capture/session — preview kept alive")
    }

    fun setPreviewView(view: TextureView?) {
        // Views are compared by identity, so delivering the same view again does not bump the
        // signal.
        val changed = previewView !== view
        previewView = view
        if (changed) {
            surfaceSignal.value = surfaceSignal.value + 1L
            Log.d(TAG, "🖼️ surface delivered (signal=${surfaceSignal.value})")
        }
    }

    /**
     * Cancels the three engine jobs, drops the receiver and releases the current settings source.
     * Because of the released flag, a second call does nothing.
     */
    fun release() {
        if (!released) {
            released = true
            engineJob?.cancel()
            stateJob?.cancel()
            deviceJob?.cancel()
            try {
                // unregisterReceiver throws if the receiver is not registered, so any exception is
                // ignored.
                context.unregisterReceiver(permissionReceiver)
            } catch (e: Exception) {
            }
            val source = settings.value.source
            Log.d(TAG, "🛑 Releasing camera source (engine)")
            CrashLogger.recordEvent("Capture", "camera_release:" + (source?.sourceName() ?: "-"))
            if (source != null) {
                try {
                    source.release()
                } catch (e: Throwable) {
                    CrashLogger.logScreenError("Capture", "camera_release", "release() failed: ${e.message}", e)
                }
            }
        }
    }

    fun requestRetry(reason: String) {
        Log.i(TAG, "🔁 engine retry requested: $reason")
        // Incrementing the token guarantees that the settings value differs, so the StateFlow
        // emits even when nothing else changed.
        settings.value = settings.value.copy(retryToken = settings.value.retryToken + 1)
    }

    /**
     * Asks UsbManager to show the permission prompt. The answer comes back as a broadcast to
     * permissionReceiver.
     */
    fun requestUsbPermission(device: UsbDevice) {
        val manager = context.getSystemService("usb") as UsbManager
        Log.d(TAG, "🔐 Requesting USB permission for Camera: ${device.deviceName}")
        // From API 31 on, a PendingIntent must declare its mutability. UsbManager adds extras to
        // the intent, so it is made mutable, and FLAG_UPDATE_CURRENT refreshes an existing intent.
        val flags = (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or
            PendingIntent.FLAG_UPDATE_CURRENT
        // The device id is used as the request code, which gives each device its own
        // PendingIntent, and setPackage keeps the broadcast inside this app.
        manager.requestPermission(
            device,
            PendingIntent.getBroadcast(
                context,
                device.deviceId,
                Intent(ACTION_USB_PERMISSION_CAMERA).setPackage(context.packageName),
                flags,
            ),
        )
        Log.d(TAG, "⏸️ Waiting for user to grant USB Permission...")
    }

    /**
     * Runs only for a USB source. The compareAndSet lets one check start while another is flagged
     * as running.
     */
    fun runHealthCheck(reason: String) {
        if (settings.value.source !is UsbCameraController) return
        if (!healthCheckRunning.compareAndSet(false, true)) {
            Log.d(TAG, "🩺 health check already running — skipping duplicate ($reason)")
            return
        }
        scope.launch(block = HealthCheckTask(this, reason, null, 2) as (suspend CoroutineScope.() -> Unit))
    }

    /**
     * Stores the built-in controls. applySource applies them the next time it initializes a
     * built-in source.
     */
    fun setBuiltInControls(whiteBalance: String, exposure: Int, brightness: Float, zoom: Float, focusMode: String) {
        settings.value = settings.value.copy(
            exposure = exposure,
            brightness = brightness,
            whiteBalance = whiteBalance,
            focusMode = focusMode,
            zoom = zoom,
        )
    }

    fun setCameraKey(key: CameraKey) {
        settings.value = settings.value.copy(cameraKey = key)
    }

    fun setDslrMode(mode: Int) {
        settings.value = settings.value.copy(dslrMode = mode)
    }

    fun setUvcFormat(format: String) {
        settings.value = settings.value.copy(uvcFormat = format)
    }

    fun setMirrorPreview(mirror: Boolean) {
        settings.value = settings.value.copy(mirrorPreview = mirror)
    }

    companion object {
        private const val TAG = "OURBOOTHCAM"
        /**
         * Must match both the filter registered in init and the intent built in
         * requestUsbPermission.
         */
        private const val ACTION_USB_PERMISSION_CAMERA = "com.example.photobooth.USB_PERMISSION_CAMERA"

        /**
         * Returns the surface's last frame timestamp in nanoseconds. A missing view or texture, or
         * an exception, gives 0, which the freshness checks treat as unknown.
         */
        @JvmStatic
        fun frameTimestamp(view: TextureView?): Long =
            runCatching { view?.surfaceTexture?.timestamp ?: 0L }.getOrDefault(0L)

        /**
         * Encodes the current preview frame into output. It refuses when there is no surface, when
         * the state is wrong, or when the frame's freshness fails the rules below, and it records
         * why in failure. A substitute grab must prove its frame is new.
         */
        @JvmStatic
        suspend fun fallbackTextureGrab(
            engine: Camera,
            failure: Ref.ObjectRef<DomainPhotoboothError?>,
            source: CameraSource,
            allowAnyState: Boolean,
            armedAt: Long,
            request: CaptureRequest2,
            onGrab: () -> Unit,
            output: File,
            scale: Float,
            substitute: Boolean,
        ): Boolean {
            val view = engine.previewView
            if (view == null || !view.isAvailable) {
                Log.e(TAG, "Fallback capture failed: TextureView not available")
                if (failure.element == null) {
                    // This error is recorded only when no earlier failure exists.
                    failure.element = FailureError(source.sourceName(), ErrorType.NOT_READY, null, "preview surface unavailable")
                }
                return false
            }
            // Unless allowAnyState is set, only a PREVIEWING source is grabbed, and any earlier
            // failure is overwritten with NoError.
            if (!allowAnyState && source.state().value != DeviceState.PREVIEWING) {
                Log.e(TAG, "❌ Fallback capture refused: camera state=${source.state().value} — device likely disconnected; refusing to save a frozen frame")
                failure.element = NoError
                return false
            }
            val now = engine.awaitFreshFrame(view, armedAt)
            // A substitute grab needs armed>0, now>0 and now>armed. For example, armed=0 refuses
            // even with a live preview.
            if (substitute && (armedAt <= 0L || now <= 0L || now <= armedAt)) {
                Log.e(TAG, "❌ Fallback capture refused: preview freshness UNPROVEN (armed=$armedAt now=$now) — this grab is a substitute for a failed capture and may not save pixels it cannot prove are from this shot")
                CrashLogger.recordEvent("Capture", "texture_grab_refused:unproven_frame")
                val name = source.sourceName()
                val state = source.state().value
                CrashLogger.logScreenError(
                    "Capture",
                    "preview_frozen",
                    "Fallback texture grab refused: freshness unproven (armed=$armedAt now=$now source=$name state=$state)",
                    null,
                )
                if (failure.element == null) {
                    failure.element = StaleFrameError
                }
                return false
            }
            // A regular grab refuses only a frame that is known to be stale. For example,
            // armed=5000 and now=5000 refuses, while armed=0 proceeds.
            if (armedAt > 0L && now > 0L && now <= armedAt) {
                Log.e(TAG, "❌ Fallback capture refused: preview frame is STALE (armed=$armedAt now=$now) — no new frame since this capture was armed; refusing to save a frame that predates it")
                CrashLogger.recordEvent("Capture", "texture_grab_refused:stale_frame")
                val name = source.sourceName()
                val state = source.state().value
                CrashLogger.logScreenError(
                    "Capture",
                    "preview_frozen",
                    "Texture grab refused: no new preview frame since arming (armed=$armedAt now=$now source=$name state=$state) — this would have saved a frame from before this capture",
                    null,
                )
                // A regular grab overwrites any earlier failure. A substitute grab keeps the
                // failure that made it necessary.
                if (failure.element == null || !substitute) {
                    failure.element = StaleFrameError
                }
                return false
            }
            // Encoding runs on the IO dispatcher, with the request's mirror flag and JPEG quality
            // and the given scale.
            val encoded = withContext(
                Dispatchers.IO,
                { TextureCaptureJob(view, scale, request.mirrorCapture, output, onGrab, request.jpegQuality)(this) },
            )
            if (!encoded && failure.element == null) {
                failure.element = TransformError("texture_grab", "preview frame could not be encoded")
            }
            // substituteGrab is flagged only when a substitute grab actually produced a file.
            if (encoded && substitute) {
                engine.substituteGrab = true
            }
            return encoded
        }

        /**
         * Width and height default to the request's decode targets. The work runs in
         * CaptureFileTask on IO, together with the slot ratio and the manual USB rotation.
         */
        @JvmStatic
        suspend fun processCaptureFile(
            request: CaptureRequest2,
            input: File,
            name: String,
            output: File,
            mirror: Boolean,
            quality: Int,
            width: Int = request.decodeTargetWidth,
            height: Int = request.decodeTargetHeight,
            overwrite: Boolean = false,
            keepInput: Boolean = false,
        ): Any? = withContext(
            Dispatchers.IO,
            CaptureFileTask(
                name, output, overwrite, mirror, quality, true, input, keepInput, width, height,
                request.slotRatio, request.usbManualRotationDegrees, null
            ) as (suspend CoroutineScope.() -> Any?),
        )

        /**
         * Backslashes are escaped before quotes, so the quotes' own escapes are not doubled. A
         * newline becomes a space, and null becomes the JSON literal null. For example, a"b\
         * becomes "a\"b\\".
         */
        @JvmStatic
        fun quoteJson(s: String?): String {
            if (s == null) return "null"
            return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", " ") + "\""
        }

        /**
         * Moves a non-empty file onto file1, after DeleteFile.prepare is called on the target. A
         * failed rename deletes the source and returns false, and an empty or missing source
         * returns false without touching anything.
         */
        @JvmStatic
        fun publishFile(file: File, file1: File): Boolean {
            if (file.exists() && file.length() > 0L) {
                DeleteFile.prepare(file1)
                if (!file.renameTo(file1)) {
                    Log.e(TAG, "📸 publish rename FAILED (${file.name} → ${file1.name}) — keeping previous final intact")
                    try {
                        file.delete()
                    } catch (e: Throwable) {
                    }
                    return false
                }
                return true
            }
            return false
        }
    }
}
