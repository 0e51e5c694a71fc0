/*
 * Runs a retake for one slot. It rejects the request when a capture or retake is already active or
 * the slot index is out of range, marks the retake as in progress, hides the review overlay and
 * waits up to six seconds for the camera. In manual and body-shutter modes it only shows a prompt
 * and returns, so the shutter press continues from there. In any other mode it shows a get-ready
 * message and counts down with a beep each second. It then sets the capture flags and passes every
 * shared state to CaptureFlowKt.runCapture for the same slot. The MutableState values are shared
 * with that call, so the order in which they are set here decides what the UI shows.
 */
package unnamed

import android.content.Context
import android.media.MediaActionSound
import android.media.ToneGenerator
import android.util.Log
import androidx.compose.runtime.MutableState
import com.jiangdg.ausbc.CameraClient
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FrameEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The slot index is zero-based; the status text shows slot + 1.
 */
class RetakeCaptureCoroutine(
    val slot: Int,
    val slots: SlotList,
    val cameraGate: CameraController3,
    val context: Context,
    val timer: CameraEngine,
    val captureMode: String,
    val getReadySeconds: Int,
    val countdownSeconds: Int,
    val scope: CoroutineScope,
    val handHeld: Boolean,
    val busyFlag: MutableState<Boolean>,
    val pendingFlag: MutableState<Boolean>,
    val retakeInProgress: MutableState<Boolean>,
    val captureInProgress: MutableState<Boolean>,
    val captureStarted: MutableState<Boolean>,
    val retakeSlot: MutableState<Int?>,
    val overlayVisible: MutableState<Boolean>,
    val cameraStateFlow: MutableState<CameraState>,
    val statusText: MutableState<String>,
    val errorVisible: MutableState<Boolean>,
    val titleText: MutableState<String>,
    val reviewActive: MutableState<Boolean>,
    val flagEnabled: Boolean,
    val encoderSettings: PhotoSettings,
    val captureGuard: MutableState<Any?>,
    val reviewWaitState: MutableState<Any?>,
    val lastFrameFile: MutableState<File?>,
    val lockCounter: CounterState2,
    val toneGenerator: ToneGenerator,
    val countdownActive: MutableState<Boolean>,
    val capturePhase: MutableState<CaptureStatus>,
    val pendingTrigger: MutableState<Any?>,
    val outputDir: File,
    val frameEntity: FrameEntity,
    val frameName: String,
    val capturedSlots: SlotList,
    val cameraClient: CameraClient,
    val captureState: MutableState<Any?>,
    val captureCounter: CounterState2,
    val previewState: MutableState<Any?>,
    val previewSource: ValueSource,
    val resultState: MutableState<Any?>,
    val captureConfig: CaptureConfig,
    val frameSource: ValueSource,
    val slotSource: ValueSource,
    val sessionState: MutableState<Any?>,
    val sessionSource: ValueSource,
    val shutterSound: MediaActionSound,
    val retakeCounter: CounterState2,
    val reviewResult: MutableState<Any?>,
    val photoCounter: CounterState2,
    val attemptCounter: CounterState2
) {
    // Seconds left in the auto-mode countdown. It is reset to countdownSeconds each time a
    // countdown starts.
    private var remaining: Int = 0

    // Must be called from a coroutine, since it suspends through the camera wait, the get-ready
    // delay and the countdown.
    suspend fun performRetake() {
        // Don't allow retake while capturing or if already busy
        if (CaptureFlowKt.isBusy(busyFlag) || pendingFlag.value) return

        // The second guard logs the ignored request so that repeated taps show up in the log.
        if (retakeInProgress.value || CaptureFlowKt.isCapturing(captureInProgress) || captureStarted.value) {
            android.util.Log
                .w("KIOSKCAM", "📸 performRetake($slot) ignored — retake/capture already in progress")
            return
        }

        Log.i("KIOSKCAM", "🎯 CAPTURE_INTENT source=RETAKE slot=$slot")

        // Bounds-check before using the slot as a list index.
        if (slot < 0 || slot >= slots.size) {
            android.util.Log.e(
                "KIOSKCAM",
                "❌ performRetake: index $slot out of bounds (size=${slots.size})"
            )
            return
        }

        // These are set before the camera wait, so a second call made during the wait is stopped
        // by the retakeInProgress check above.
        retakeSlot.value         = slot
        retakeInProgress.value   = true
        CaptureFlowKt.setOverlayVisible(overlayVisible, false)

        // ── Camera readiness gate ────────────────────────────────────────
        // Wait up to 6 s for the camera. If it is still not ready, show an
        // error and stay on the review overlay.
        if (!cameraGate.isReady()) {
            android.util.Log.w(
                "KIOSKCAM",
                "⏳ Retake gate: camera not ready — waiting " +
                        "(state=${cameraStateFlow.value})"
            )
            // PREVIEWING shows the preparing message; every other camera state shows the
            // reconnecting message.
            statusText.value = context.getString(
                if (cameraStateFlow.value == CameraState.PREVIEWING)
                    R.string.capture_status_preparing_camera
                else
                    R.string.capture_status_reconnecting
            )
            // Returns false if the camera is still not ready after 6000 ms.
            val ready = timer.awaitReady(6_000L)
            if (!ready) {
                android.util.Log.w(
                    "KIOSKCAM",
                    "⏳ Retake gate: still not ready — staying on review, try again"
                )
                // Clearing both retake flags lets the user try again from the review overlay,
                // which is shown again with an error title.
                retakeInProgress.value = false
                retakeSlot.value       = null
                CaptureFlowKt.setErrorVisible(errorVisible, true)
                // The title depends only on whether cameraGate is a BuiltInCameraSource.
                titleText.value        = context.getString(
                    if (cameraGate is BuiltInCameraSource) R.string.capture_failed_not_ready
                    else R.string.capture_failed_camera_not_ready
                )
                CaptureFlowKt.setOverlayVisible(overlayVisible, true)
                return
            }
        }
        // ────────────────────────────────────────────────────────────────

        val dir = File(context.cacheDir, "live_frames")
        // The result of mkdirs is ignored, so an existing directory is fine.
        dir.mkdirs()

        // While review is active, this waits up to 2000 ms for EmptyResult to go idle, then resets
        // this slot.
        if (CaptureFlowKt.isReviewActive(reviewActive)) {
            EmptyResult.awaitIdle(2_000L)
            EmptyResult.resetSlot(slot)
        }

        // If review is still active, a 60-second review timeout tagged "retake" is started for
        // this slot.
        if (CaptureFlowKt.isReviewActive(reviewActive)) CaptureFlowKt.setReviewTimeout(reviewActive, CaptureFlowKt.launchReviewTimeout(cameraGate, EmptyResult, flagEnabled, encoderSettings, reviewActive, captureGuard, reviewWaitState, slot, 60_000L), "retake")

        // BODY_SHUTTER waits for the shutter the same way as MANUAL.
        val mode = when (captureMode) {
            "AUTO"         -> "AUTO"
            "BODY_SHUTTER" -> "MANUAL"
            "MANUAL"       -> "MANUAL"
            else           -> captureMode
        }

        // Only "MANUAL" returns early. AUTO and any unlisted mode, which passes through unchanged,
        // take the countdown path.
        if (mode == "MANUAL") {
            // The retake flags stay set on this path, so the shutter handler sees a retake pending
            // for this slot.
            lastFrameFile.value = dir
            statusText.value    = context.getString(R.string.capture_status_press_shutter_retake, slot + 1)
            return
        } else {
            statusText.value = context.getString(R.string.capture_status_get_ready)
            // For example, getReadySeconds = 3 gives a 3000 ms pause. Zero gives no pause.
            delay(getReadySeconds * 1000L)

            statusText.value = context.getString(R.string.capture_status_retake_n, slot + 1)

            remaining = countdownSeconds
            // With countdownSeconds = 3, the count shows 3, 2 and 1, one second apart with a beep
            // each, then 0. A value of zero or less skips the loop.
            while (remaining > 0) {
                lockCounter.setCount(remaining)
                // Countdown tick sound, played off the main thread.
                scope.launch(Dispatchers.IO) {
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
                }
                delay(1_000L)
                remaining--
            }
            lockCounter.setCount(0)
        }
        countdownActive.value  = false
        captureStarted.value   = true
        capturePhase.value     = if (handHeld) CaptureStatus.HOLDING else CaptureStatus.CAPTURING
        // -1 follows the 0 shown at the end of the countdown.
        lockCounter.setCount(-1)
        pendingTrigger.value   = null
        statusText.value       = context.getString(R.string.capture_status_capturing)

        // The slot is passed last so the new photo replaces this slot's entry.
        CaptureFlowKt.runCapture(outputDir, frameEntity, frameName, slots, context, EmptyResult, capturedSlots, cameraClient, cameraGate, busyFlag, pendingFlag, captureState, captureCounter, captureInProgress, previewState, previewSource, resultState, timer, captureConfig, reviewActive, captureGuard, frameSource, slotSource, sessionState, scope, sessionSource, shutterSound, statusText, capturePhase, errorVisible, pendingTrigger, captureStarted, retakeCounter, titleText, retakeInProgress, overlayVisible, reviewResult, retakeSlot, photoCounter, attemptCounter, cameraStateFlow, countdownActive, lockCounter, slot)
    }
}
