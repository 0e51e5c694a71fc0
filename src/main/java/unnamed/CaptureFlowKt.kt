/*
 * Runs a photo-booth session's capture steps, keeping their progress in Compose state objects that
 * the caller owns and passes in. captureSingle waits for the camera to be ready, counts down, runs
 * one capture, and records success or failure in counters and status text. finishSession can turn
 * the photos grayscale, prepares the fixed-layout output and passes the chosen URIs and paths to
 * onFinish on the main thread before clearing the session state. startLivePhotoCapture sizes and
 * starts a background motion capture job on LivePhotoManager, holding its lock while shared fields
 * change. waitAndStopSlotCapture must follow it, because it measures the capture window from the
 * start time that startLivePhotoCapture records.
 */
package unnamed

import android.content.Context
import android.media.MediaActionSound
import android.media.ToneGenerator
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jiangdg.ausbc.CameraClient
import com.ourbooth.app.R
import com.norvilor.photobooth.utils.CrashReporter
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.app.ActivityManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.TextureView
import com.norvilor.photobooth.utils.CrashLogger
import java.util.TreeMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

// MARK: - ========================= CAPTURE FLOW (top-level) =========================
// Single-shot capture orchestration.

suspend fun captureSingle(
    camera: CameraController,
    context: Context,
    cameraEngine: CameraEngine,
    capturedPhotos: SnapshotStateList<String>,
    autoCaptureController: AutoCaptureController,
    defaultCountdownSeconds: Int,
    scope: CoroutineScope,
    holdBeforeCapture: Boolean,
    externalImageOutputDirectory: File,
    captureBackend: String,
    captureSourceCamera: CameraClient?,
    captureAborted: MutableState<Boolean>,
    lastCaptureSucceeded: MutableState<Boolean>,
    isCapturing: MutableState<Boolean>,
    cameraState: MutableState<LifecycleState>,
    captureStatus: MutableState<String>,
    consecutiveDefers: MutableIntState,
    failedCaptureCount: MutableIntState,
    showCaptureFailure: MutableState<Boolean>,
    captureErrorText: MutableState<String?>,
    autoPlanState: MutableState<Any?>,
    autoPlanFlag: Boolean,
    autoPlanConfig: AutoPlanConfig,
    autoPlanSource: State<Any?>,
    autoPlanHistory: MutableState<Any?>,
    countdownOverride: MutableState<Int?>,
    countdown: MutableIntState,
    cameraTickPlayer: ToneGenerator,
    isTakingPhoto: MutableState<Boolean>,
    capturePhase: MutableState<CapturePhase>,
    captureFailureReason: MutableState<String?>,
    flashEnabled: State<Boolean>,
    flashVisible: MutableState<Boolean>,
    aspectRatio: Float,
    captureSettings: CaptureSettings,
    captureConfigState: State<Any?>,
    captureMethod: MutableState<Any?>,
    captureModeState: State<Any?>,
    captureExtrasState: MutableState<Any?>,
    captureFeedbackState: State<Any?>,
    cameraShutterSound: MediaActionSound,
) {
    // Returning here, before the try block, means the finally block does not run, so nothing is
    // reset and endCapture is not called for this attempt.
    if (isCaptureAborted(captureAborted)) return
    // Cleared first so that every early return or exception leaves it false; only the success path
    // at the end sets it from the real result.
    setLastCaptureSucceeded(lastCaptureSucceeded, false)
    // Start time for the elapsed milliseconds logged in the finally block.
    val captureStartedAtMs = System.currentTimeMillis()

    try {
        // Every exit from the try block, including the early returns below, passes through
        // finally, which sets this back to false.
        setCapturing(isCapturing, true)

        val previewReady = camera.isPreviewing()
        if (!previewReady) {
            // If the state already says PREVIEWING but isPreviewing() is false, the text says the
            // camera is being prepared; in any other state it says the camera is reconnecting.
            val preparingStatus = context.getString(
                if (cameraStateOf(cameraState) == LifecycleState.PREVIEWING) R.string.capture_status_preparing_camera
                else R.string.capture_status_reconnecting
            )
            Log.w("OURBOOTHCAM", "⏳ Capture gate: camera not ready — waiting (state=${cameraStateOf(cameraState)})")
            setCaptureStatus(captureStatus, preparingStatus)
            // A successful wait ends the streak of deferred poses, so the failure threshold below
            // counts only deferrals in a row.
            if (cameraEngine.awaitCameraReady(6_000)) {
                consecutiveDefers.intValue = 0
                Log.i("OURBOOTHCAM", "✅ Capture gate: camera ready, proceeding")
            } else {
                Log.w("OURBOOTHCAM", "⏳ Capture gate: still not ready after wait — deferring this pose")
                setCaptureStatus(captureStatus, preparingStatus)
                setCapturing(isCapturing, false)
                // The counter is not reset after it reaches the threshold, so the 4th and later
                // deferrals in a row also count a failure. It returns to zero only when the camera
                // becomes ready or a capture succeeds.
                consecutiveDefers.intValue = consecutiveDefers.intValue + 1
                // After three deferred poses in a row the problem is reported instead of waiting silently.
                if (consecutiveDefers.intValue >= 3) {
                    Log.e(
                        "OURBOOTHCAM",
                        "⏳ Capture gate: ${consecutiveDefers.intValue} consecutive defers — surfacing as failure"
                    )
                    setFailedCaptureCount(failedCaptureCount, getFailedCaptureCount(failedCaptureCount) + 1)
                    setShowCaptureFailure(showCaptureFailure, true)
                    // The error text depends on the controller type: AlternateCameraController
                    // gets its own message.
                    captureErrorText.value = context.getString(
                        if (camera is AlternateCameraController) R.string.capture_failed_not_ready
                        else R.string.capture_failed_camera_not_ready
                    )
                }
                // This return is inside try, so finally still hides the flash, resets the
                // countdown to -1 and calls endCapture.
                return
            }
        }

        setCaptureStatus(captureStatus, context.getString(R.string.capture_status_get_ready_excl))
        // Zero-based slot: the number of photos already kept. With 2 photos, slot is 2 and the
        // file below is numbered 3.
        val slotIndex = capturedPhotos.size
        if (isAutoPlanActive(autoPlanState)) {
            // Lets the auto-capture controller settle (2_000L) before the plan for this slot is
            // built with a 10_000L argument.
            autoCaptureController.awaitSettle(2_000L)
            setAutoPlan(
                autoPlanState,
                buildAutoPlan(
                    camera,
                    autoCaptureController,
                    autoPlanFlag,
                    autoPlanConfig,
                    autoPlanState,
                    autoPlanSource,
                    autoPlanHistory,
                    slotIndex,
                    10_000L
                ),
                "auto"
            )
        }

        // The override wins whenever it is non-null. A value of 0 or less skips the loop, so there
        // are no beeps and the capture starts at once.
        val countdownSeconds = countdownOverride.value ?: defaultCountdownSeconds
        // For 3 seconds the countdown shows 3, 2, 1, one second apart, so about 3 s pass before
        // the capture.
        for (remaining in countdownSeconds downTo 1) {
            setCountdown(countdown, remaining)
            // The tone plays in its own coroutine so the beep does not add to the one-second step.
            scope.launch(q53.a()) {
                cameraTickPlayer.startTone(ToneGenerator.TONE_PROP_BEEP)
            }
            delay(1_000L)
        }

        // The countdown is written as 0 and then, after the phase change, as -1, the same value
        // the finally block writes.
        setCountdown(countdown, 0)
        setTakingPhoto(isTakingPhoto, true)
        capturePhase.value = if (holdBeforeCapture) CapturePhase.HOLDING else CapturePhase.CAPTURING
        setCountdown(countdown, -1)
        // Cleared so that the fallbacks used on failure can only pick up a reason recorded during
        // this attempt.
        captureFailureReason.value = null
        setCaptureStatus(captureStatus, context.getString(R.string.capture_status_capturing))
        externalImageOutputDirectory.mkdirs()
        val photoNumber = capturedPhotos.size + 1
        // Zero-padded to at least two digits with Locale.US, so the digits stay ASCII whatever the
        // device locale: photo 3 gives "03" and photo 12 gives "12".
        val file = File(externalImageOutputDirectory, "ourbooth_${String.format(Locale.US, "%02d", photoNumber)}.jpg")
        Log.i(
            "OURBOOTHCAM",
            "📸 CaptureScreen slot=$slotIndex source=$captureBackend state=${cameraStateOf(cameraState)} file=${file.absolutePath}"
        )

        // The flash flag and a callback that shows the flash overlay go to CaptureRunner, and
        // performSingleCapture is the capture body. The finally block hides the overlay again
        // whatever the result.
        val result = CaptureRunner.run(
            flashEnabled.value,
            { setFlashVisible(flashVisible, true) },
        ) {
            performSingleCapture(
                slotIndex,
                cameraEngine,
                file,
                externalImageOutputDirectory,
                aspectRatio,
                captureSettings,
                autoPlanState,
                autoCaptureController,
                autoPlanSource,
                captureConfigState,
                captureMethod,
                captureModeState,
                captureExtrasState,
                camera,
                scope,
                captureFeedbackState,
                cameraShutterSound,
                context,
                capturePhase,
                captureStatus
            )
        }

        // Checked again because an abort can arrive while the capture is running.
        if (isCaptureAborted(captureAborted)) {
            // The capture was aborted meanwhile: the photo just taken is dropped.
            (result as? CaptureSucceeded)?.let { runCatching { File(it.path).delete() } }
            return
        }

        // Any result that is not CaptureSucceeded counts as a failure below, including a
        // cancellation.
        val succeeded = result is CaptureSucceeded
        if (result is CaptureSucceeded) {
            capturedPhotos.add(result.path)
        } else if (result is CaptureFailed) {
            // A cancelled capture still adds to the failure count but does not show the failure
            // dialog.
            setShowCaptureFailure(showCaptureFailure, result.reason !is CaptureCancelledReason)
            val reasonText = CaptureFailureText.describe(context, result.reason)
            captureFailureReason.value = reasonText ?: captureFailureReasonOf(captureFailureReason)
        }

        if (!succeeded) {
            setFailedCaptureCount(failedCaptureCount, getFailedCaptureCount(failedCaptureCount) + 1)
            setCaptureStatus(captureStatus, context.getString(R.string.capture_status_capture_failed))
            if (isAutoPlanActive(autoPlanState)) {
                autoCaptureController.markSlotFailed(slotIndex)
            }
            captureErrorText.value = captureFailureReasonOf(captureFailureReason)
                ?: context.getString(R.string.capture_failed_generic_reason)
        } else if (getFailedCaptureCount(failedCaptureCount) != 0 || consecutiveDefers.intValue != 0) {
            setFailedCaptureCount(failedCaptureCount, 0)
            consecutiveDefers.intValue = 0
        }

        setLastCaptureSucceeded(lastCaptureSucceeded, succeeded)
        setTakingPhoto(isTakingPhoto, false)
        setCapturing(isCapturing, false)
    } catch (ce: CancellationException) {
        // Rethrown so that coroutine cancellation reaches the caller; finally still runs first.
        throw ce
    } catch (t: Exception) {
        // When the capture was aborted, the exception is dropped without logging or counting.
        if (!isCaptureAborted(captureAborted)) {
            Log.e("OURBOOTHCAM", "❌ Capture crashed before cleanup: ${t.message}", t)
            // Reports the exception with a small JSON payload naming the stage and the capture
            // backend.
            CrashReporter.report(
                "capture_failed",
                "{\"stage\":\"booth_single_capture\",\"backend\":\"$captureBackend\"}",
                t
            )
            setCaptureStatus(captureStatus, context.getString(R.string.capture_status_capture_failed))
            setFailedCaptureCount(failedCaptureCount, getFailedCaptureCount(failedCaptureCount) + 1)
            setShowCaptureFailure(showCaptureFailure, true)
            captureErrorText.value = captureFailureReasonOf(captureFailureReason)
                ?: context.getString(R.string.capture_failed_generic_reason)
        }
    } finally {
        if (isFlashVisible(flashVisible)) {
            setFlashVisible(flashVisible, false)
        }
        setTakingPhoto(isTakingPhoto, false)
        setCountdown(countdown, -1)
        setCapturing(isCapturing, false)
        val elapsedMs = System.currentTimeMillis() - captureStartedAtMs
        val captureMethodNow = captureMethodName(captureMethod)
        val cameraStateNow = cameraStateOf(cameraState)
        // Null when no capture source camera was passed in.
        val nativeOpenNow: Boolean? = captureSourceCamera?.isCameraOpened()
        Log.d(
            "OURBOOTHCAM",
            "📸 Capture finalized in ${elapsedMs}ms (source=$captureBackend, method=$captureMethodNow, state=$cameraStateNow, clientOpen=$nativeOpenNow)"
        )
        // Skipped when aborted, so an aborted capture leaves ending the capture to whoever aborted
        // it.
        if (!isCaptureAborted(captureAborted)) {
            cameraEngine.endCapture("single capture")
        }
    }
}

suspend fun finishSession(
    context: android.content.Context,
    totalPhotos: Int,
    onFinish: (selectedUris: List<Uri>, selectedFilePaths: List<String>) -> Unit,
    skipFilter: Boolean,
    layoutId: Int,
    usbFinalCheckRunning: androidx.compose.runtime.MutableState<Boolean>,
    isFinishing: androidx.compose.runtime.MutableState<Boolean>,
    isProcessingCapture: androidx.compose.runtime.MutableState<Boolean>,
    useColorFilteredPhotos: androidx.compose.runtime.MutableState<Boolean>,
    capturedUris: SnapshotStateList<Uri>,
    isSelected: androidx.compose.runtime.MutableState<Boolean>,
    flashing: androidx.compose.runtime.MutableState<Boolean>,
    currentSlotIndex: androidx.compose.runtime.MutableIntState,
    isReviewing: androidx.compose.runtime.MutableState<Boolean>
) {

    // These three flags are set before the try block; on an exception, the catch block clears them
    // again together with flashing and rethrows.
    val targetCount = totalPhotos
    val finishVariant = resolveFixedLayoutVariant(layoutId)

    isFinishing.value = true
    usbFinalCheckRunning.value = true
    isProcessingCapture.value = true

    try {
        // All file and bitmap work runs on the IO dispatcher; only onFinish is switched back to
        // Main.
        withContext(Dispatchers.IO) {
            // Each slot is loaded, made fully grayscale and written back over the same URI. Slot 0
            // is also saved as the icon. A frame that fails to load is skipped, and each bitmap is
            // recycled once written.
            if (!skipFilter && useColorFilteredPhotos.value) {
                android.util.Log.d("BoothScreen", "🎨 Color filter ON — grayscale all slots before finish")
                capturedUris.indices.forEach { slotIndex ->
                    capturedUris[slotIndex]?.let { uri ->
                        val grayscaleBitmap = context.contentResolver.loadFrame(uri)
                            ?.process(BitmapEffect.Grayscale(intensity = 1f))
                        if (grayscaleBitmap != null) {
                            context.contentResolver.overwriteBitmap(uri, grayscaleBitmap)
                            if (slotIndex == 0) {
                                context.contentResolver.saveBitmapAsIcon(grayscaleBitmap)
                            }
                            grayscaleBitmap.safeRecycle()
                        }
                    }
                }
            }

            val qualityLevel = PhotoConfig.getQualityLevel()
            android.util.Log.d("BoothScreen", "čPhotoCapture: Starting finish process from slot #$currentSlotIndex, target=${targetCount} photos")
            android.util.Log.d("BoothScreen", "čPhotoCapture: Photo Quality Level (Live Preview): $qualityLevel")
            android.util.Log.d("BoothScreen", "čPhotoCapture: Skip filter: $skipFilter (used for editable frames)")
            // Awaited before the layout step reads the captured URIs.
            SlotCollector.await()
            val isLivePhotoFixedLayout = isLivePhotoFixedLayoutVariant(finishVariant)
            // Layouts that are not live-photo ones are framed at 540×960 with JPEG quality 95. If
            // that throws, the seamless renderer is used instead, and an exception from it leaves
            // the whole finish through the outer catch.
            if (!isLivePhotoFixedLayout) {
                // The list is capped at targetCount, but never below one slot. With 4 captured and
                // a total of 3, the first 3 are used; with a total of 0, the first 1.
                val tempUris = capturedUris.filterNotNull().take(targetCount.coerceAtLeast(1))
                if (tempUris.isNotEmpty()) {
                    try {
                        prepareFramedFixedLayoutPhotos(
                            context = context,
                            tempUris = tempUris,
                            canvasConfig = CanvasConfig(width = 540, height = 960),
                            selectedFrame = FullFrames(),
                            targetWidth = 540,
                            targetHeight = 960,
                            jpegQuality = 95
                        )
                    } catch (e: Exception) {
                        android.util.Log.e("ExportManager", "enhanced export failed: ${e.message}. Falling back to seamless layout.")
                        SeamlessFixedLayoutRenderer.prepareFixedLayoutPhotos(
                            context = context,
                            tempUris = tempUris,
                            useOriginalAspectRatio = false
                        )
                    }
                }
            }

            // The video capture state is only logged here; it does not affect the result.
            val videoResultJson = VideoCaptureController.getResultJson()
            val videoWasCapturing = VideoCaptureController.hasActiveCapture()
            if (videoResultJson != null || videoWasCapturing) {
                android.util.Log.d("BoothScreen", "čVideoCapture: hadActive=$videoWasCapturing, resultPresent=${videoResultJson != null}")
            }

            val photoUris = capturedUris.filterNotNull().take(targetCount.coerceAtLeast(1))
            // Each URI is opened and closed once. If a URI cannot be opened, openInputStream
            // throws, and the whole finish ends through the outer catch.
            val verifiedPhotoUris = photoUris.filter { uri ->
                context.contentResolver.openInputStream(uri)?.close()
                true
            }

            android.util.Log.d("BoothScreen", "čPhotoCapture: Collected ${verifiedPhotoUris.size}/${photoUris.size} verified photo URIs (targetCount=$targetCount)")
            // File paths use the same cap as the URIs.
            val capturedFilePaths = capturedPaths.toList().take(targetCount.coerceAtLeast(1))

            // For live-photo layouts, the URIs returned by the re-encode replace the verified
            // ones.
            val finalSelectedUris = if (isLivePhotoFixedLayout) {
                val parsedVideo = VideoCaptureController.getParsedResult()
                LivePhotoFilmstripFinisher.reEncodeAndCollect(
                    context = context,
                    selectedUris = verifiedPhotoUris,
                    layoutId = layoutId,
                    parsedVideo = parsedVideo
                )
            } else {
                verifiedPhotoUris
            }

            // Paths are trimmed to the URI count only for live-photo layouts that have more paths
            // than URIs: 4 paths and 3 URIs keep the first 3. Any other mismatch is passed on as
            // it is.
            val finalSelectedFilePaths =
                if (isLivePhotoFixedLayout && capturedFilePaths.size > finalSelectedUris.size) {
                    capturedFilePaths.take(finalSelectedUris.size)
                } else {
                    capturedFilePaths
                }

            // onFinish is called on the main thread while the IO block waits for it.
            withContext(Dispatchers.Main) {
                try {
                    onFinish(finalSelectedUris, finalSelectedFilePaths)
                } catch (e: Exception) {
                    throw e
                }
            }

        }

        // Reset state dengan fungsi sederhana
        fun resetStates() {
            isFinishing.value = false
            usbFinalCheckRunning.value = false
            isProcessingCapture.value = false
            currentSlotIndex.intValue = 0
            capturedUris.clear()
            capturedPaths.clear()
            isSelected.value = false
            flashing.value = false
            isReviewing.value = false  // Reset review mode
        }

        // Runs only after onFinish returns. If onFinish throws, only the four flags are reset and
        // the captured lists stay as they are.
        resetStates()
    } catch (e: Exception) {
        isFinishing.value = false
        usbFinalCheckRunning.value = false
        isProcessingCapture.value = false
        flashing.value = false
        throw e
    }
}

internal fun playSoundIfEnabled(
    controller: CameraController,
    scope: CoroutineScope,
    soundEnabledState: androidx.compose.runtime.State<Boolean>,
    shutterSound: MediaActionSound
) {
    // Plays only when sound is enabled and the controller is a UsbCameraController; playback is
    // started on the IO dispatcher.
    if (!soundEnabledState.value || controller !is UsbCameraController) return
    scope.launch(Dispatchers.IO) {
        shutterSound.play(MediaActionSound.SHUTTER_CLICK)
    }
}

internal fun logCaptureResult(
    isVideoCaptureState: androidx.compose.runtime.MutableState<Boolean>,
    result: CaptureResult?,
    context: String
) {
    // A null result logs nothing.
    when (result) {
        null -> {}
        is LivePhotoStarted -> android.util.Log.d("OURBOOTHCAM", "✅ LivePhoto capture started ($context)")
        is LivePhotoQualityDowngraded -> android.util.Log.w("OURBOOTHCAM", "⚠️ LivePhoto quality auto-downgraded ($context): ${result.originalRequested.displayName} → ${result.actuallyUsed.displayName}")
        is LivePhotoAlreadyCapturing -> android.util.Log.w("OURBOOTHCAM", "⚠️ LivePhoto start ignored ($context): already capturing")
        is LivePhotoLowMemory -> { android.util.Log.e("OURBOOTHCAM", "⛔ LivePhoto disabled ($context): insufficient memory (${result.budget.availableBytes / 1024 / 1024}MB available)"); isVideoCaptureState.value = false }
        is LivePhotoSkippedMissingPreview -> {
            android.util.Log.e("OURBOOTHCAM", "⛔ LivePhoto skipped ($context): preview surface not measured yet — refusing to guess an aspect ratio")
            // Also record the skip, together with the context it came from
            CrashLogger.recordEvent("LivePhoto", "start_skipped:preview_not_measured@$context")
        }
    }
}

internal fun startLivePhotoCapture(
    controller: CameraController,
    livePhotoManager: LivePhotoManager,
    isBuiltInSelected: Boolean,
    builtInSurfaceTarget: DualBuiltInSurfaceTarget,
    isVideoCaptureState: androidx.compose.runtime.MutableState<Boolean>,
    horizontalMirrorAccumulatorState: androidx.compose.runtime.State<Boolean>,
    previewTextureView: androidx.compose.runtime.MutableState<TextureView?>,
    slotIndex: Int,
    sessionId: Long
): CaptureResult? {
    // Returns null, meaning nothing was started, whenever video capture is off.
    if (!isVideoCaptureState.value) return null
    when (controller) {
        is DslrCameraSource -> {
            val horizontalMirrorAccumulator = horizontalMirrorAccumulatorState.value
            val sensorDisplayRotationDegrees = controller.sensorRotationDegrees
            // If a capture is already running, this returns without changing any manager state.
            if (livePhotoManager.isCapturing.get()) {
                Log.w("LivePhotoManager", "⚠️ [LivePhotoTap] startTappedCapture called while already capturing")
                return LivePhotoAlreadyCapturing
            }
            val slot = livePhotoManager.createSlot(slotIndex)
            // The preset's long-edge limit, never below 240.
            val maxLongEdge = PhotoConfig.livePhotoQuality.maxDimension.coerceAtLeast(240)
            // These flags are set before the job exists, so the manager already reports a running
            // tapped capture by the time the job starts.
            livePhotoManager.isCapturing.set(true)
            livePhotoManager.stopRequested.set(false)
            livePhotoManager.isTappedCapture = true
            livePhotoManager.isTappedSession = true
            livePhotoManager.lastCaptureResult = null
            livePhotoManager.capturedFrameCount.set(0)
            val frameChannel = Channel<Bitmap>(12)
            val frames = TreeMap<Long, Bitmap>()
            // All per-capture fields are set under the manager's lock, so code that holds the lock
            // sees them change together.
            synchronized(livePhotoManager.lock) {
                livePhotoManager.currentSlot = slot
                livePhotoManager.captureStartNanos = System.nanoTime()
                livePhotoManager.horizontalMirror = horizontalMirrorAccumulator
                livePhotoManager.rotationDegrees = sensorDisplayRotationDegrees
                livePhotoManager.frameChannel = frameChannel
            }
            val windowMs = PhotoConfig.timeoutMs
            Log.d(
                "LivePhotoManager",
                "🎥 [LivePhotoTap] Start: slot=$slotIndex mirror=$horizontalMirrorAccumulator rot=$sensorDisplayRotationDegrees maxLongEdge=$maxLongEdge window=${windowMs}ms"
            )
            // Started lazily and stored in captureJob before start(), so captureJob is set before
            // the job's body runs; waitAndStopSlotCapture checks it.
            val job = livePhotoManager.captureScope.launch(Dispatchers.Default, CoroutineStart.LAZY) {
                livePhotoManager.runTappedCapture(
                    sessionId, frameChannel, frames, slot,
                    horizontalMirrorAccumulator, sensorDisplayRotationDegrees, maxLongEdge
                )
            }
            livePhotoManager.captureJob = job
            job.start()
            return LivePhotoStarted
        }
        else -> {
            // With no preview TextureView, the capture is not started and null is returned.
            val previewTex = previewTextureView.value ?: return null
            // The rotation is taken only when the built-in camera is selected and the controller
            // is a BuiltInCameraSource; in every other case it is 0.
            val rotationDegrees = if (isBuiltInSelected) (controller as? BuiltInCameraSource)?.displayRotationDegrees ?: 0 else 0
            val accumulator = horizontalMirrorAccumulatorState.value
            val cameraWidth = builtInSurfaceTarget.width
            val cameraHeight = builtInSurfaceTarget.height
            if (livePhotoManager.isCapturing.get()) {
                Log.w("LivePhotoManager", "⚠️ [LivePhotoBudget] startSlotCapture called while already capturing")
                return LivePhotoAlreadyCapturing
            }
            val previewWidth = previewTex.width
            val previewHeight = previewTex.height

            // Trust the view: if it's 0×0, don't derive an aspect from the
            // camera (that would stretch the motion) and don't start this slot.
            if (previewWidth <= 0 || previewHeight <= 0) {
                Log.e(
                    "LivePhotoManager",
                    "⛔ [LivePhotoAspect] Preview not measured (${previewWidth}x$previewHeight) — refusing to guess an aspect ratio for slot $slotIndex"
                )
                CrashLogger.recordEvent("LivePhoto", "start_abort:preview_unmeasured slot=$slotIndex")
                return LivePhotoSkippedMissingPreview
            }

            var requestedQuality = PhotoConfig.livePhotoQuality
            // In a low-memory state the system share counts as 0; otherwise it is availMem minus
            // threshold, floored at 0. Without an ActivityManager it is null, and the heap limit
            // alone applies below.
            val activityManager = previewTex.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val systemAvailableBytes: Long? = if (activityManager != null) {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                if (memoryInfo.lowMemory) 0L else (memoryInfo.availMem - memoryInfo.threshold).coerceAtLeast(0L)
            } else {
                null
            }
            val previewAspect = previewWidth.toDouble() / previewHeight
            // Asking for DISABLED gives a budget that recommends DISABLED, so the check below
            // returns LivePhotoLowMemory without measuring memory.
            val budget = if (requestedQuality == LivePhotoQuality.DISABLED) {
                MemoryBudget(0L, 0, LivePhotoQuality.DISABLED, true)
            } else {
                val runtime = Runtime.getRuntime()
                // Heap headroom is maxMemory minus the memory in use (total minus free), floored
                // at 0.
                val heapAvailableBytes =
                    (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())).coerceAtLeast(0L)
                // The smaller of heap and system headroom is used. For example, 200 MB of heap and
                // 150 MB of system memory give 150 MB, and 70% of that is 105 MB usable.
                val availableBytes = minOf(heapAvailableBytes, systemAvailableBytes?.coerceAtLeast(0L) ?: Long.MAX_VALUE)
                // Only 70% of the available memory is planned for frames
                val usableBytes = (availableBytes * 0.7).toLong()
                val frameBytes = estimateFrameBytes(requestedQuality, previewAspect)
                // The number of frames that fit, capped at Int.MAX_VALUE; it is 0 when the
                // per-frame estimate is 0.
                val maxFrames = if (frameBytes > 0L) {
                    val frames = usableBytes / frameBytes
                    if (frames > Int.MAX_VALUE) Int.MAX_VALUE else frames.toInt()
                } else {
                    0
                }
                // Fall back to MEDIUM, then LOW, then DISABLED; a fallback must rank below the requested preset
                val recommended = when {
                    fitsMemoryBudget(previewAspect, usableBytes, requestedQuality) -> requestedQuality
                    // Because of the ordinal check, a request for LOW that does not fit skips
                    // MEDIUM and ends at DISABLED.
                    fitsMemoryBudget(previewAspect, usableBytes, LivePhotoQuality.MEDIUM) &&
                        requestedQuality.ordinal > LivePhotoQuality.MEDIUM.ordinal -> LivePhotoQuality.MEDIUM
                    fitsMemoryBudget(previewAspect, usableBytes, LivePhotoQuality.LOW) &&
                        requestedQuality.ordinal > LivePhotoQuality.LOW.ordinal -> LivePhotoQuality.LOW
                    else -> LivePhotoQuality.DISABLED
                }
                // isSafe is true only when the recommended preset is the one requested.
                MemoryBudget(availableBytes, maxFrames, recommended, recommended == requestedQuality)
            }
            Log.d(
                "LivePhotoManager",
                "📊 [LivePhotoBudget] Available=${budget.availableBytes / 1024L / 1024L}MB | Requested=${requestedQuality.name}(${requestedQuality.maxDimension}px) | PoolSize=12 | Recommended=${budget.recommended.name} | Safe=${budget.isSafe}"
            )
            // Releasing resources here frees the manager's memory before LivePhotoLowMemory is
            // returned.
            if (budget.recommended == LivePhotoQuality.DISABLED) {
                livePhotoManager.releaseResources()
                Log.w("LivePhotoManager", "[LivePhotoBudget] Motion skipped: insufficient memory for the frame pool")
                return LivePhotoLowMemory(budget)
            }
            val result: CaptureResult
            if (!budget.isSafe) {
                Log.w(
                    "LivePhotoManager",
                    "⚠️ [LivePhotoBudget] Auto-downgrading: ${requestedQuality.name} → ${budget.recommended.name}"
                )
                val downgraded = budget.recommended
                // The downgrade is written back to PhotoConfig, so later slots start from the
                // lower preset and the target size below already uses it.
                PhotoConfig.livePhotoQuality = downgraded
                result = LivePhotoQualityDowngraded(requestedQuality, downgraded, budget)
                requestedQuality = downgraded
            } else {
                result = LivePhotoStarted
            }

            // The long edge is the camera's longer side, capped at the effective preset's
            // maxDimension.
            var targetWidth = minOf(maxOf(cameraWidth, cameraHeight), PhotoConfig.livePhotoQuality.maxDimension)
            val previewRatio = previewWidth.toFloat() / previewHeight
            // A gap of more than 1% between the view's aspect and the camera's is only logged and
            // recorded; the capture still goes ahead.
            if (cameraWidth > 0 && cameraHeight > 0) {
                val cameraRatio = cameraWidth.toFloat() / cameraHeight
                val stretchFactor = previewRatio / cameraRatio
                if (Math.abs(stretchFactor - 1.0f) > 0.01f) {
                    val detail = "slot=$slotIndex view=${previewWidth}x$previewHeight (${"%.4f".format(previewRatio)}) " +
                        "camera=${cameraWidth}x$cameraHeight (${"%.4f".format(cameraRatio)}) " +
                        "stretchFactor=${"%.4f".format(stretchFactor)}"
                    Log.e(
                        "LivePhotoManager",
                        "⛔ [LivePhotoAspect] view/camera aspect mismatch — motion will be stretched: $detail"
                    )
                    CrashLogger.recordAnomaly("live_src_aspect_mismatch", detail)
                }
            }

            // The long edge is capped by the preset; the short edge follows the preview ratio
            var targetHeight = 2
            // For example, a camera at 1920×1080 with a cap of 1280 gives a long edge of 1280. A
            // 1000×800 preview (1.25) then gives 1280×1024. A portrait 800×1000 preview (0.8)
            // gives a short edge of 1024, and the swap gives 1024×1280.
            if (previewRatio >= 1.0f) {
                val shortEdge = (targetWidth / previewRatio).toInt()
                if (shortEdge >= 2) targetHeight = shortEdge
            } else {
                val shortEdge = (targetWidth * previewRatio).toInt()
                if (shortEdge >= 2) targetHeight = shortEdge
                val swap = targetHeight
                targetHeight = targetWidth
                targetWidth = swap
            }
            val poolWidth: Int
            val poolHeight: Int
            // One side of the target is kept and the other is recomputed from the preview ratio,
            // so the pool bitmaps have the preview's aspect. For 1280×1024 at 1.25, the ratios are
            // equal, so the pool is 1280 by 1280/1.25 = 1024.
            if (previewRatio > targetWidth.toFloat() / targetHeight.toFloat()) {
                poolWidth = (targetHeight.toFloat() * previewRatio).toInt()
                poolHeight = targetHeight
            } else {
                poolHeight = (targetWidth.toFloat() / previewRatio).toInt()
                poolWidth = targetWidth
            }
            Log.d(
                "LivePhotoManager",
                "🚀 Start Turbo Capture: Target=${targetWidth}x$targetHeight | SourceRatio=${"%.2f".format(previewRatio)} | EffectivePreset=${requestedQuality.name}"
            )
            Log.d("LivePhotoManager", "📏 Intermediate Pool Size: ${poolWidth}x$poolHeight (Matches Camera Ratio)")
            synchronized(livePhotoManager.lock) {
                livePhotoManager.horizontalMirror = accumulator
                livePhotoManager.rotationDegrees = rotationDegrees
                livePhotoManager.targetWidth = targetWidth
                livePhotoManager.targetHeight = targetHeight
            }
            val frameChannel = Channel<Bitmap>(12)
            val frames = TreeMap<Long, Bitmap>()
            // The existing pool is reused when it is not empty and its first bitmap already has
            // the pool size. Otherwise every bitmap is recycled, the generation goes up, and 12
            // new ARGB_8888 bitmaps are made: 1280×1024 takes 5,242,880 bytes each, or 62,914,560
            // for all 12.
            val poolGeneration = try {
                synchronized(livePhotoManager.lock) {
                    val pool = livePhotoManager.bitmapPool
                    val currentWidth = if (!pool.isEmpty()) pool.first().width else 0
                    val currentHeight = if (!pool.isEmpty()) pool.first().height else 0
                    if (currentWidth != poolWidth || currentHeight != poolHeight || pool.isEmpty()) {
                        Log.d(
                            "LivePhotoManager",
                            "♻️ Allocating Bitmap Pool: ${currentWidth}x$currentHeight -> ${poolWidth}x$poolHeight (size=12)"
                        )
                        for (bitmap in pool) {
                            if (!bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                        }
                        livePhotoManager.bitmapPool.clear()
                        livePhotoManager.poolGeneration++
                        for (index in 0 until 12) {
                            livePhotoManager.bitmapPool.addLast(
                                Bitmap.createBitmap(poolWidth, poolHeight, Bitmap.Config.ARGB_8888)
                            )
                        }
                    }
                    livePhotoManager.poolWidth = poolWidth
                    livePhotoManager.poolHeight = poolHeight
                    livePhotoManager.poolGeneration
                }
            } catch (e: OutOfMemoryError) {
                livePhotoManager.releaseResources()
                return LivePhotoLowMemory(budget)
            }
            // The slot is created only after the pool is ready, so a failed allocation leaves no
            // slot and no capturing flag set.
            val slot = livePhotoManager.createSlot(slotIndex)
            livePhotoManager.isCapturing.set(true)
            livePhotoManager.stopRequested.set(false)
            livePhotoManager.isTappedCapture = false
            livePhotoManager.isTappedSession = false
            livePhotoManager.lastCaptureResult = null
            synchronized(livePhotoManager.lock) {
                livePhotoManager.currentSlot = slot
                livePhotoManager.captureStartNanos = System.nanoTime()
            }
            // Called after the flags and the slot are set and before the job is created.
            livePhotoManager.prepareForCapture()
            // The pool generation and size captured above go to the job, tying it to the pool
            // built for this capture. It starts lazily so that captureJob is set first.
            val job = livePhotoManager.captureScope.launch(Dispatchers.Default, CoroutineStart.LAZY) {
                livePhotoManager.runSlotCapture(
                    previewTex, sessionId, frameChannel, frames, slot,
                    poolGeneration, poolWidth, poolHeight
                )
            }
            livePhotoManager.captureJob = job
            job.start()
            // Either LivePhotoStarted or LivePhotoQualityDowngraded, which tells the caller the
            // preset was lowered.
            return result
        }
    }
}

internal suspend fun waitAndStopSlotCapture(livePhotoManager: LivePhotoManager, isVideoCaptureState: androidx.compose.runtime.MutableState<Boolean>, slotIndex: Int) {
    if (!isVideoCaptureState.value) return
    val endWindowMs = PhotoConfig.timeoutMs
    // The remaining time is the window minus the elapsed milliseconds, floored at 0. With a 3000
    // ms window and a start 1200 ms ago, it waits 1800 ms. It is 0 when no start time was recorded
    // or no capture is running.
    val remainingMs = synchronized(livePhotoManager.lock) {
        val startNanos = livePhotoManager.captureStartNanos
        if (startNanos <= 0L || !livePhotoManager.isCapturing.get()) {
            0L
        } else {
            (endWindowMs - (System.nanoTime() - startNanos) / 1_000_000L).coerceAtLeast(0L)
        }
    }
    if (remainingMs > 0L) {
        android.util.Log.d("LivePhotoManager", "⏳ Waiting ${remainingMs}ms to complete LivePhoto ${endWindowMs}ms window")
        delay(remainingMs)
    }
    // This only sets the stop flag and does not wait for the job to finish.
    if (livePhotoManager.captureJob == null) {
        Log.d("LivePhotoManager", "🛑 stopSlotCaptureAsync() ignored - no active job")
    } else {
        Log.d("LivePhotoManager", "🛑 stopSlotCaptureAsync() called - signaling graceful stop")
        livePhotoManager.stopRequested.set(true)
    }
}

internal fun launchCaptureCoroutine(
    scope: CoroutineScope,
    context: android.content.Context,
    targetCount: Int,
    onFinish: (selectedUris: List<Uri>, selectedFilePaths: List<String>) -> Unit,
    skipFilter: Boolean,
    layoutId: Int,
    usbFinalCheckRunning: androidx.compose.runtime.MutableState<Boolean>,
    isFinishing: androidx.compose.runtime.MutableState<Boolean>,
    isProcessingCapture: androidx.compose.runtime.MutableState<Boolean>,
    useColorFilteredPhotos: androidx.compose.runtime.MutableState<Boolean>,
    capturedUris: SnapshotStateList<Uri>,
    isSelected: androidx.compose.runtime.MutableState<Boolean>,
    flashing: androidx.compose.runtime.MutableState<Boolean>,
    currentSlotIndex: androidx.compose.runtime.MutableIntState,
    isReviewing: androidx.compose.runtime.MutableState<Boolean>
) {
    // Starts on Main.immediate and returns at once; finishSession moves its work to IO itself. An
    // exception it rethrows goes to this scope's exception handling.
    scope.launch(Dispatchers.Main.immediate) {
        finishSession(
            context, targetCount, onFinish, skipFilter, layoutId,
            usbFinalCheckRunning, isFinishing, isProcessingCapture,
            useColorFilteredPhotos, capturedUris, isSelected, flashing,
            currentSlotIndex, isReviewing
        )
    }
}
