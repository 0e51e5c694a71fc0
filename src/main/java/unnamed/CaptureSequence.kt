/*
 * Runs one shutter trigger of a photo booth capture session and picks one of three paths: a retake
 * of a single pose, an automatic timed run through all remaining poses, or one manual shot. The
 * constructor receives shared state holders, and execute reads and writes their values to
 * coordinate with the code that holds the same objects. The retake path counts down with beeps and
 * then hands off to retakePose. The auto and manual paths call captureStep and, once poses reaches
 * poseTotal, call finishSequence, unless pendingCounter reports outstanding work, in which case
 * progressState is flagged instead.
 */
package unnamed

import android.content.Context
import android.media.MediaActionSound
import android.media.ToneGenerator
import android.util.Log
import com.jiangdg.ausbc.CameraClient
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FrameEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bundles every input needed for one trigger. The fields are references to holders passed in, so
 * each .value assignment here is seen by other code that holds the same objects.
 */
class CaptureSequence(
    val mode: String,
    val poses: SlotList,
    val shotsPerPose: Int,
    val context: Context,
    val scope: CoroutineScope,
    val holdEnabled: Boolean,
    val poseTotal: Int,
    val intervalSeconds: Int,
    val camera: CameraController3,
    val shutterState: MutableState<Any?>,
    val autoTimerState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
    val captureBusyState: MutableState<Any?>,
    val captureInProgressState: MutableState<Any?>,
    val shutterPressedState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val statusTextState: MutableState<Any?>,
    val counter: CounterState2,
    val toneGenerator: ToneGenerator,
    val poseCountState: MutableState<Any?>,
    val captureStatusState: MutableState<Any?>,
    val lastResultState: MutableState<Any?>,
    val cacheFileState: MutableState<Any?>,
    val cacheFile: File,
    val frameEntity: FrameEntity,
    val modeName: String,
    val posesSnapshot: SlotList,
    val cameraClient: CameraClient?,
    val previewState: MutableState<Any?>,
    val pendingCounter: CounterState2,
    val readyState: MutableState<Any?>,
    val errorState: StateHolder5<Any?>,
    val focusState: MutableState<Any?>,
    val engine: CameraEngine,
    val cameraKey: CameraMode,
    val flashState: MutableState<Any?>,
    val pathState: StateHolder5<Any?>,
    val uploadState: StateHolder5<Any?>,
    val fileNameState: StateHolder5<Any?>,
    val exposureState: MutableState<Any?>,
    val outputState: StateHolder5<Any?>,
    val shutterSound: MediaActionSound,
    val focusLockState: MutableState<Any?>,
    val orientationCounter: CounterState2,
    val resultUriState: MutableState<Any?>,
    val zoomState: MutableState<Any?>,
    val frontCounter: CounterState2,
    val backCounter: CounterState2,
    val busyState: MutableState<Any?>,
    val autoModeState: MutableState<Any?>,
    val sessionCounter: CounterState2,
    val cameraReady: Boolean,
    val photoSettings: PhotoSettings,
    val cropState: MutableState<Any?>,
    val scale: Float,
    val continuationFunction: BinaryLambda
) {
    // Returns at once if the shutter is blocked or the auto timer flag is set. The casts of state
    // values throw if a holder holds null or another type.
    suspend fun execute() {
        if (isCaptureBlocked(shutterState) || autoTimerState.value as Boolean) {
            return
        }

        // Read once before branching, so later changes to pendingState do not change which path
        // this call takes.
        val retakeRequested = pendingState.value as Boolean

        // BODY_SHUTTER behaves like a manual shutter
        val effectiveMode = when (mode) {
            "MANUAL", "BODY_SHUTTER" -> "MANUAL"
            "AUTO" -> "AUTO"
            else -> mode
        }

        // A retake runs only in MANUAL mode with a non-null pose index. Any mode string other than
        // MANUAL, BODY_SHUTTER or AUTO skips both the retake and auto paths and falls through to
        // the single step at the end.
        if (retakeRequested && captureBusyState.value as Int? != null && effectiveMode == "MANUAL") {
            // Rejects a second trigger while a capture or shutter press is already underway.
            if (isFlagSet(captureInProgressState) || shutterPressedState.value as Boolean) {
                Log.w("KIOSKCAM", "📸 Retake shutter ignored — capture already in progress")
                return
            }
            // Marked busy before the index is validated, so every early return below has to clear
            // it again.
            captureInProgressState.value = true
            // Re-read because the shared holder may have been cleared since the check above.
            val poseIndex = captureBusyState.value as Int?
            if (poseIndex == null) {
                captureInProgressState.value = false
                return
            }
            // With 3 poses the valid indices are 0 to 2. Index 3 clears the pending and
            // in-progress flags and flags progressState without capturing.
            if (poseIndex < 0 || poseIndex >= poses.size()) {
                Log.e("KIOSKCAM", "❌ Retake index $poseIndex out of bounds (size=${poses.size()})")
                val flag3 = false
                pendingState.value = flag3
                captureInProgressState.value = flag3
                setFlag(progressState, true)
                return
            }

            // The countdown lasts shotsPerPose seconds. With 3, the counter shows 3, 2 and 1, one
            // beep each, for about 3 s. Zero or less skips the countdown and the retake status
            // text.
            var countdown = shotsPerPose
            if (countdown > 0) {
                statusTextState.value = context.getString(R.string.capture_status_retake_n, poseIndex + 1)
                while (countdown > 0) {
                    counter.setCount(countdown)
                    // The tone starts on the IO dispatcher so the one-second delay loop does not
                    // wait on it.
                    scope.launch(Dispatchers.IO) {
                        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
                    }
                    delay(1000L)
                    countdown--
                }
            }

            // The counter goes to 0 when the countdown ends, then to -1 after the capture status
            // is chosen.
            counter.setCount(0)
            poseCountState.value = false
            shutterPressedState.value = true
            // holdEnabled selects HOLDING over CAPTURING as the published status.
            if (holdEnabled) {
                CaptureStatus.HOLDING
            } else {
                CaptureStatus.CAPTURING
            }.also { captureStatusState.value = it }

            counter.setCount(-1)
            lastResultState.value = null
            statusTextState.value = context.getString(R.string.capture_status_capturing)

            if (cacheFileState.value as File? == null) {
                File(context.getCacheDir(), "live_frames")
            }

            // Hands the retake of poseIndex to retakePose. The return that follows keeps the auto
            // and manual paths from also running.
            retakePose(
                cacheFile, frameEntity, modeName, poses, context, EmptyResult,
                posesSnapshot, cameraClient, camera, shutterState, autoTimerState,
                previewState, pendingCounter, captureInProgressState, readyState,
                errorState, focusState, engine, cameraKey, flashState, pathState,
                uploadState, fileNameState, exposureState, scope, outputState,
                shutterSound, statusTextState, captureStatusState, focusLockState,
                lastResultState, shutterPressedState, orientationCounter, resultUriState,
                pendingState, progressState, zoomState, captureBusyState, frontCounter,
                backCounter, busyState, poseCountState, counter, poseIndex
            )
            return
        }

        if (effectiveMode == "AUTO") {
            // Guards against re-entry: a trigger while an auto run is active does nothing.
            if (isTrue(autoModeState)) {
                return
            }
            autoModeState.value = true

            // Ends when poses.size() reaches poseTotal or when autoModeState is cleared elsewhere,
            // so it relies on each step adding to poses.
            while (poses.size() < poseTotal && isTrue(autoModeState)) {
                // The first pose is shot at once. With poseTotal 4 and intervalSeconds 5, poses 2
                // to 4 each wait 5 s, and the status shows 2/4, 3/4 and 4/4.
                if (!poses.isEmpty()) {
                    statusTextState.value = context.getString(R.string.capture_status_pose_progress, poses.size() + 1, poseTotal)
                    delay(intervalSeconds * 1000L)
                }

                // Checked again after the wait, so a cancel during the interval skips the shot.
                if (!isTrue(autoModeState)) break

                Log.i("KIOSKCAM", "🎯 CAPTURE_INTENT source=AUTO_TIMER pose=${poses.size() + 1}/${poseTotal}")

                captureStep(
                    camera, context, engine, poses, EmptyResult, shotsPerPose,
                    scope, holdEnabled, cacheFile, modeName, cameraClient,
                    shutterState, poseCountState, captureInProgressState, busyState,
                    statusTextState, sessionCounter, orientationCounter, focusLockState,
                    resultUriState, flashState, cameraReady, photoSettings, pathState,
                    cropState, previewState, counter, toneGenerator, shutterPressedState,
                    captureStatusState, lastResultState, errorState, focusState, scale,
                    cameraKey, uploadState, readyState, fileNameState, exposureState,
                    outputState, shutterSound
                )

                // A non-null result URI means a result is still pending, so the loop polls every
                // 100 ms until it is cleared or auto mode stops.
                if (resultUriState.value as String? != null) {
                    // Wait until the pending result has been handled
                    while (resultUriState.value as String? != null && isTrue(autoModeState)) {
                        delay(100L)
                    }
                    // Give the camera up to 5 seconds to return to idle
                    val controller = camera as? StatefulCameraController
                    // Controllers without a state store skip the idle wait entirely.
                    if (controller != null) {
                        // The wait is capped at 5000 ms, after which the loop moves on even if the
                        // phase is not IDLE.
                        val waitStart = System.currentTimeMillis()
                        while (isTrue(autoModeState) &&
                            controller.stateStore.state.value.phase != CameraPhase.IDLE &&
                            System.currentTimeMillis() - waitStart < 5000L
                        ) {
                            delay(100L)
                        }
                    }
                }
            }

            // Pauses 800 ms after the last pose, then clears auto mode before deciding how to
            // finish.
            delay(800L)
            setActive(autoModeState, false)

            // Outstanding pending work flags progressState instead of finishing the sequence.
            if (pendingCounter.getCount() > 0) {
                setFlag(progressState, true)
                return
            }

            finishSequence(
                scope, context, poseTotal, continuationFunction, cameraReady,
                shotsPerPose, shutterState, autoTimerState, flashState,
                statusTextState, poses, autoModeState, captureInProgressState, pendingCounter, progressState
            )
            return
        }

        // A manual trigger during an active capture is dropped.
        if (isFlagSet(captureInProgressState)) {
            return
        }

        captureStep(
            camera, context, engine, poses, EmptyResult, shotsPerPose,
            scope, holdEnabled, cacheFile, modeName, cameraClient,
            shutterState, poseCountState, captureInProgressState, busyState,
            statusTextState, sessionCounter, orientationCounter, focusLockState,
            resultUriState, flashState, cameraReady, photoSettings, pathState,
            cropState, previewState, counter, toneGenerator, shutterPressedState,
            captureStatusState, lastResultState, errorState, focusState, scale,
            cameraKey, uploadState, readyState, fileNameState, exposureState,
            outputState, shutterSound
        )

        // With poseTotal 3 and only 1 pose taken, the code shows the next-pose status and returns;
        // a later trigger takes the next shot.
        if (poses.size() < poseTotal) {
            statusTextState.value = context.getString(R.string.capture_status_next_pose)
            return
        }

        // The same 800 ms pause as the auto path before checking for pending work.
        delay(800L)

        if (pendingCounter.getCount() > 0) {
            setFlag(progressState, true)
            return
        }

        // Reached only when all poses are taken and nothing is pending, so the session completes
        // through the continuation.
        finishSequence(
            scope, context, poseTotal, continuationFunction, cameraReady,
            shotsPerPose, shutterState, autoTimerState, flashState,
            statusTextState, poses, autoModeState, captureInProgressState, pendingCounter, progressState
        )
    }
}
