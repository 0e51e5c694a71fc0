/*
 * Drives a timed multi-pose capture run for a session, or waits for one already in progress, and
 * then closes the session. A call either takes ownership by setting the shared capturing flag and
 * repeatedly runs runPoseCapture until the slot list reaches poseLimit, or it polls the shared
 * flags until that other run settles. Both paths share the capturing, busy and failureDialog
 * states with runPoseCapture and finishPoseSession. A pending failure dialog forfeits the session
 * through onForceFinish and skips finishPoseSession.
 */
package unnamed

import android.content.Context
import android.media.MediaActionSound
import android.media.ToneGenerator
import android.util.Log
import androidx.compose.runtime.MutableState
import com.jiangdg.ausbc.CameraClient
import com.ourbooth.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PoseCaptureCoroutine(
    private val slots: SlotList,
    private val poseLimit: Int,
    private val context: Context,
    private val timeoutSeconds: Int,
    private val onForceFinish: () -> Unit,
    private val capturing: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val statusText: MutableState<String>,
    private val capturer: CameraSource,
    private val cameraSettings: Camera,
    private val retryLimit: Int,
    private val scope: CoroutineScope,
    private val mirrored: Boolean,
    private val outputDir: File,
    private val sessionId: String,
    private val cameraClient: CameraClient,
    private val cameraReady: MutableState<Boolean>,
    private val previewReady: MutableState<Boolean>,
    private val shutterEnabled: MutableState<Boolean>,
    private val onCapture: EventState,
    private val onError: EventState,
    private val countdownActive: MutableState<Boolean>,
    private val failureDialog: MutableState<String?>,
    private val finishedFlag: MutableState<Boolean>,
    private val soundEnabled: Boolean,
    private val frameConfig: PhotoSettings,
    private val frameCallback: CallbackState,
    private val sessionActive: MutableState<Boolean>,
    private val uploadPending: MutableState<Boolean>,
    private val onUpload: EventState,
    private val toneGenerator: ToneGenerator,
    private val flashOn: MutableState<Boolean>,
    private val torchReady: MutableState<Boolean>,
    private val focusLocked: MutableState<Boolean>,
    private val exposureCallback: CallbackState,
    private val stabilized: MutableState<Boolean>,
    private val zoomLevel: Float,
    private val poseDetector: CameraKey,
    private val poseCallback: CallbackState,
    private val poseValid: MutableState<Boolean>,
    private val resultCallback: CallbackState,
    private val resultReady: MutableState<Boolean>,
    private val doneCallback: CallbackState,
    private val shutterSound: MediaActionSound,
    private val finishCallback: (Any?, Any?) -> Any?,
    private val retakeAllowed: MutableState<Boolean>,
    private val onRetake: EventState,
    private val sessionTimedOut: MutableState<Boolean>
) {
    // Invoking the instance runs or joins the capture run, then waits until busy is false and
    // calls finishPoseSession, unless a failure forfeited the session first.
    suspend operator fun invoke() {
        if (isCapturing(capturing) || slots.size >= poseLimit) {
            // A capture run is already active or all poses are taken: wait until it settles.
            while (true) {
                // Checked before the first delay, so a run that is already stopped with every slot
                // filled exits without waiting.
                if (!isCapturing(capturing) && slots.size >= poseLimit) break
                delay(200)
                // Checked after each 200 ms poll and also requires busy to be false, but only for
                // an exact count match.
                if (!isCapturing(capturing) && !isBusy(busy) && slots.size == poseLimit) break
                // While waiting, a failure dialog left by the other run ends the session here. The
                // flags are reset and the method returns before finishPoseSession runs.
                if (failureDialog.value != null) {
                    Log.w("SNAPKIOSKCAM", "⏱ Force-finish while failure dialog pending — forfeiting session")
                    capturing.value = false
                    failureDialog.value = null
                    onForceFinish()
                    return
                }
            }
        } else {
            // Setting this flag first makes any overlapping call take the waiting branch instead
            // of starting a second loop.
            capturing.value = true
            while (slots.size < poseLimit && isCapturing(capturing)) {
                // The slot count is checked again after this wait, because work that finished
                // while busy may have filled the last slot.
                while (isBusy(busy)) delay(100)
                if (slots.size >= poseLimit) break
                // Every pose after the first waits for the configured interval.
                if (slots.isNotEmpty()) {
                    statusText.value = context.getString(
                        R.string.capture_status_pose_progress,
                        slots.size + 1, poseLimit
                    )
                    // For example, with poseLimit 4, one slot filled and timeoutSeconds 5, the
                    // status shows pose 2 of 4 and the wait lasts 5000 ms.
                    delay(timeoutSeconds * 1000L)
                }
                // The capturing flag can be cleared during the interval, which stops the run
                // before another capture starts.
                if (!isCapturing(capturing)) break
                Log.i("SNAPKIOSKCAM", "🎯 CAPTURE_INTENT source=FORCE_FINISH_TIMER pose=${slots.size + 1}/$poseLimit")
                // The result of the capture is not returned. Failure is detected only by whether
                // it left a message in failureDialog.
                runPoseCapture(
                    capturer, context, cameraSettings, slots, WorkerPool,
                    retryLimit, scope, mirrored, outputDir, sessionId,
                    cameraClient, cameraReady, previewReady, busy,
                    shutterEnabled, statusText, onCapture, onError,
                    countdownActive, failureDialog, finishedFlag,
                    soundEnabled, frameConfig, frameCallback,
                    sessionActive, uploadPending, onUpload,
                    toneGenerator, flashOn, torchReady, focusLocked,
                    exposureCallback, stabilized, zoomLevel, poseDetector,
                    poseCallback, poseValid, resultCallback, resultReady,
                    doneCallback, shutterSound
                )
                // A failed pose forfeits the session. The run stops and the dialog is cleared
                // before the return skips finishPoseSession.
                if (failureDialog.value != null) {
                    Log.w("SNAPKIOSKCAM", "⏱ Force-finish capture failed — forfeiting session")
                    setCapturing(capturing, false)
                    failureDialog.value = null
                    onForceFinish()
                    return
                }
            }
        }
        // Finishing waits for any in-flight work to clear busy so the session is not closed
        // mid-capture.
        while (isBusy(busy)) delay(100)
        finishPoseSession(
            scope, context, poseLimit, finishCallback, soundEnabled,
            retryLimit, cameraReady, retakeAllowed, finishedFlag,
            statusText, slots, capturing, busy, onRetake, sessionTimedOut
        )
    }
}
