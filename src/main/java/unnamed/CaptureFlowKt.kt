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
    if (isCaptureAborted(captureAborted)) return
    // This is cleared before any waiting, so a deferred pose or a crash leaves it false.
    setLastCaptureSucceeded(lastCaptureSucceeded, false)
    val captureStartedAtMs = System.currentTimeMillis()

    try {
        setCapturing(isCapturing, true)

        val previewReady = camera.isPreviewing()
        if (!previewReady) {
            val preparingStatus = context.getString(
                if (cameraStateOf(cameraState) == LifecycleState.PREVIEWING) R.string.capture_status_preparing_camera
                else R.string.capture_status_reconnecting
            )
            Log.w("OURBOOTHCAM", "⏳ Capture gate: camera not ready — waiting (state=${cameraStateOf(cameraState)})")
            setCaptureStatus(captureStatus, preparingStatus)
            // Waits up to 6 seconds. A ready camera resets the run of deferred poses.
            if (cameraEngine.awaitCameraReady(6_000)) {
                consecutiveDefers.intValue = 0
                Log.i("OURBOOTHCAM", "✅ Capture gate: camera ready, proceeding")
            } else {
                Log.w("OURBOOTHCAM", "⏳ Capture gate: still not ready after wait — deferring this pose")
                setCaptureStatus(captureStatus, preparingStatus)
                // A deferred pose returns without adding to the failure count until the third
                // defer in a row.
                setCapturing(isCapturing, false)
                consecutiveDefers.intValue = consecutiveDefers.intValue + 1
                // After three deferred poses in a row the problem is reported instead of waiting silently.
                if (consecutiveDefers.intValue >= 3) {
                    Log.e(
                        "OURBOOTHCAM",
                        "⏳ Capture gate: ${consecutiveDefers.intValue} consecutive defers — surfacing as failure"
                    )
                    setFailedCaptureCount(failedCaptureCount, getFailedCaptureCount(failedCaptureCount) + 1)
                    setShowCaptureFailure(showCaptureFailure, true)
                    captureErrorText.value = context.getString(
                        if (camera is AlternateCameraController) R.string.capture_failed_not_ready
                        else R.string.capture_failed_camera_not_ready
                    )
                }
                return
            }
        }

        setCaptureStatus(captureStatus, context.getString(R.string.capture_status_get_ready_excl))
        // The slot index is the number of photos already kept. With two photos, slot is 2 and the
        // file below is ourbooth_03.jpg.
        val slotIndex = capturedPhotos.size
        if (isAutoPlanActive(autoPlanState)) {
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

        // A null override falls back to the default. Zero or a negative value skips the countdown
        // and shoots at once.
        val countdownSeconds = countdownOverride.value ?: defaultCountdownSeconds
        for (remaining in countdownSeconds downTo 1) {
            setCountdown(countdown, remaining)
            // The tone runs in its own coroutine, so the loop paces itself only by the one-second
            // delay.
            scope.launch(q53.a()) {
                cameraTickPlayer.startTone(ToneGenerator.TONE_PROP_BEEP)
            }
            delay(1_000L)
        }

        setCountdown(countdown, 0)
        setTakingPhoto(isTakingPhoto, true)
        capturePhase.value = if (holdBeforeCapture) CapturePhase.HOLDING else CapturePhase.CAPTURING
        // The countdown ends at -1. The finally block sets it again so every exit path leaves it
        // there.
        setCountdown(countdown, -1)
        captureFailureReason.value = null
        setCaptureStatus(captureStatus, context.getString(R.string.capture_status_capturing))
        externalImageOutputDirectory.mkdirs()
        val photoNumber = capturedPhotos.size + 1
        // Locale.US keeps the digits ASCII whatever the device locale is. The number pads to two
        // digits only, so photo 100 becomes ourbooth_100.jpg.
        val file = File(externalImageOutputDirectory, "ourbooth_${String.format(Locale.US, "%02d", photoNumber)}.jpg")
        Log.i(
            "OURBOOTHCAM",
            "📸 CaptureScreen slot=$slotIndex source=$captureBackend state=${cameraStateOf(cameraState)} file=${file.absolutePath}"
        )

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

        // This is checked again after the shot because the abort may have been raised while the
        // capture ran.
        if (isCaptureAborted(captureAborted)) {
            // The capture was aborted meanwhile: the photo just taken is dropped.
            (result as? CaptureSucceeded)?.let { runCatching { File(it.path).delete() } }
            return
        }

        val succeeded = result is CaptureSucceeded
        if (result is CaptureSucceeded) {
            capturedPhotos.add(result.path)
        } else if (result is CaptureFailed) {
            // A cancelled capture still counts as a failure below, but the failure prompt stays
            // hidden.
            setShowCaptureFailure(showCaptureFailure, result.reason !is CaptureCancelledReason)
            val reasonText = CaptureFailureText.describe(context, result.reason)
            // When the reason has no text, the reason already stored is kept.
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
        throw ce
    } catch (t: Exception) {
        // Errors that arrive after an abort are neither reported nor counted.
        if (!isCaptureAborted(captureAborted)) {
            Log.e("OURBOOTHCAM", "❌ Capture crashed before cleanup: ${t.message}", t)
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
        // This runs on every exit, including the early defer return and rethrown cancellation, so
        // the flash, countdown and busy flags never stay set.
        if (isFlashVisible(flashVisible)) {
            setFlashVisible(flashVisible, false)
        }
        setTakingPhoto(isTakingPhoto, false)
        setCountdown(countdown, -1)
        setCapturing(isCapturing, false)
        val elapsedMs = System.currentTimeMillis() - captureStartedAtMs
        val captureMethodNow = captureMethodName(captureMethod)
        val cameraStateNow = cameraStateOf(cameraState)
        val nativeOpenNow: Boolean? = captureSourceCamera?.isCameraOpened()
        Log.d(
            "OURBOOTHCAM",
            "📸 Capture finalized in ${elapsedMs}ms (source=$captureBackend, method=$captureMethodNow, state=$cameraStateNow, clientOpen=$nativeOpenNow)"
        )
        // The engine is told the capture ended on every exit, including early defers and
        // cancellation, but not when the capture was aborted.
        if (!isCaptureAborted(captureAborted)) {
            cameraEngine.endCapture("single capture")
        }
    }
}
