package unnamed

import android.content.Context
import android.media.MediaActionSound
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jiangdg.ausbc.CameraClient
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.photoSlots
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay

// ─────────────────────────────────────────────────────────────────────────────────────────────
//  RE-TAKE logica
// ─────────────────────────────────────────────────────────────────────────────────────────────
suspend fun retakePhoto(
    sessionDir:          File,
    frameEntity:         FrameEntity,
    source:              String,
    capturedPhotos:      SnapshotStateList<String>,
    context:             Context,
    failureRecorder:     CaptureRecorder,
    retakenSlots:        SnapshotStateList<Int>,
    cameraClient:        CameraClient?,
    camera:              CameraSource,
    sessionLeaving:      MutableState<Boolean>,
    captureBlocked:      MutableState<Boolean>,
    retakeLimit:         MutableState<Int?>,
    retakesLeft:         MutableIntState,
    retakeInProgress:    MutableState<Boolean>,
    captureMethod:       MutableState<*>,
    mirrorPreview:       State<Boolean>,
    captureBusy:         MutableState<Boolean>,
    controller:          CaptureController,
    captureOptions:      CaptureOptions,
    recordFailures:      MutableState<Boolean>,
    countdownSeconds:    State<*>,
    shutterDelay:        State<*>,
    flashEnabled:        State<*>,
    countdownValue:      MutableState<*>,
    sessionScope:        CoroutineScope,
    soundEnabled:        State<*>,
    clickSound:          MediaActionSound,
    statusText:          MutableState<String>,
    captureStage:        MutableState<CaptureStage>,
    retryAllowed:        MutableState<Boolean>,
    failureReason:       MutableState<String?>,
    showCountdown:       MutableState<Boolean>,
    failStreak:          MutableIntState,
    failureMessage:      MutableState<String>,
    retakePromptVisible: MutableState<Boolean>,
    resultReady:         MutableState<Boolean>,
    retakeErrorVisible:  MutableState<Boolean>,
    slotPreview:         MutableState<*>,
    retakeCount:         MutableIntState,
    lastRetakenSlot:     MutableIntState,
    cameraPhase:         MutableState<CameraPhase>,
    retakeFlashVisible:  MutableState<Boolean>,
    retakingSlot:        MutableIntState,
    slotIndex:           Int,
) {
    // Start time for the "finalized in" log line only; it is not used to time anything out.
    val startedAt = System.currentTimeMillis()
    try {
        // A retake is refused while leaving, while capture is blocked, or when a limit is set and
        // no retakes remain; a null limit means retakes are never capped.
        if (isSessionLeaving(sessionLeaving)) return
        if (captureBlocked.value) return
        if (retakeLimit.value != null && retakesLeft.intValue <= 0) return

        // Set before any work so the finally block always has a flag to clear, even if a guard
        // below throws.
        setRetakeInProgress(retakeInProgress, true)
        sessionDir.mkdirs()
        val photoNumber = slotIndex + 1
        // The slot number is 1-based and padded to two digits, e.g. slotIndex 2 gives
        // "ourbooth_03.jpg".
        val fileName = "ourbooth_" + String.format(Locale.US, "%02d", photoNumber) + ".jpg"
        val outputFile = File(sessionDir, fileName)
        val progress = slotFraction(slotIndex, frameEntity.photoSlots)
        Log.d("OURBOOTHCAM", "📸 Retake via engine source=$source method=${captureMethodName(captureMethod)} " +
            "file=${outputFile.absolutePath}")

        val result = CaptureEngine.capture(mirrorPreview.value, { busy -> setCaptureBusy(captureBusy, busy) }) {
            captureSlotPhoto(
                slotIndex, controller, outputFile, sessionDir, progress, captureOptions, recordFailures,
                failureRecorder, countdownSeconds, shutterDelay, captureMethod, flashEnabled, countdownValue,
                camera, sessionScope, soundEnabled, clickSound, context, statusText, captureStage,
            )
        }

        // The capture suspends, and the session may have been left meanwhile; return before
        // touching any UI state.
        if (isSessionLeaving(sessionLeaving)) return

        if (result is CaptureSuccess) {
            // An index past the end of the list leaves the photos unchanged instead of throwing.
            if (slotIndex < capturedPhotos.size) {
                capturedPhotos[slotIndex] = result.path
                Log.d("OURBOOTHCAM", "✅ Retake success: " + result.path)
            }
        } else if (result is CaptureFailure) {
            // Only an UnrecoverableCaptureError disables retry; every other failure may be
            // retried.
            setRetryAllowed(retryAllowed, result.error !is UnrecoverableCaptureError)
            // Keeps the earlier reason when the error has no description.
            failureReason.value = describeCaptureError(context, result.error) ?: getFailureReason(failureReason)
        }

        setShowCountdown(showCountdown, false)
        captureStage.value = CaptureStage.SAVING

        // Failed retakes return here, before retakesLeft is decremented, so they never use up the
        // quota.
        if (result !is CaptureSuccess) {
            setFailStreak(failStreak, getFailStreak(failStreak) + 1)
            setStatusText(statusText, context.getString(R.string.capture_status_retake_failed))
            failureMessage.value = getFailureReason(failureReason)
                ?: context.getString(R.string.capture_failed_generic_reason)
            if (shouldRecordFailures(recordFailures)) failureRecorder.markFailed(slotIndex)
            if (isCaptureBusy(captureBusy)) setCaptureBusy(captureBusy, false)
            setRetakePromptVisible(retakePromptVisible, false)
            setResultReady(resultReady, false)
            setRetakeErrorVisible(retakeErrorVisible, true)
            return
        }

        // Clamped so the counter never goes negative, e.g. 0 stays 0 when no limit is set.
        setRetakesLeft(retakesLeft, (retakesLeft.intValue - 1).coerceAtLeast(0))
        refreshSlotPreview(slotPreview)
        setRetakePromptVisible(retakePromptVisible, false)
        setRetakeErrorVisible(retakeErrorVisible, false)
        setFailStreak(failStreak, 0)
        setRetakeCount(retakeCount, getRetakeCount(retakeCount) + 1)
        setLastRetakenSlot(lastRetakenSlot, slotIndex)
        // retakenSlots holds each slot at most once, however often it is retaken.
        if (!retakenSlots.contains(slotIndex)) retakenSlots.add(slotIndex)
        setStatusText(statusText, context.getString(R.string.capture_status_photo_retaken, slotIndex + 1))
        if (isCaptureBusy(captureBusy)) setCaptureBusy(captureBusy, false)

        val elapsed = System.currentTimeMillis() - startedAt
        val method = captureMethodName(captureMethod)
        val phase = currentCameraPhase(cameraPhase)
        val clientOpen = cameraClient?.isCameraOpened()
        Log.d("OURBOOTHCAM", "📸 Retake finalized in ${elapsed}ms (source=$source, method=$method, " +
            "state=$phase, clientOpen=$clientOpen)")

        // The flash stays visible for 500 ms before the result is marked ready; if cancelled
        // during the delay, the finally block still hides it.
        setRetakeFlashVisible(retakeFlashVisible, true)
        delay(500L)
        setRetakeFlashVisible(retakeFlashVisible, false)
        setResultReady(resultReady, true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // No failure UI or crash record once the session is leaving, since the screen is being
        // torn down.
        if (!isSessionLeaving(sessionLeaving)) {
            Log.e("OURBOOTHCAM", "Retake failed outside the capture: ${e::class.java.simpleName}: ${e.message}", e)
            CrashLogger.recordFailure("capture_failed", "{\"stage\":\"booth_retake\",\"backend\":\"$source\"}", e)
            (camera as? DslrCamera)?.stopFetching()
            setFailStreak(failStreak, getFailStreak(failStreak) + 1)
            setRetryAllowed(retryAllowed, true)
            setStatusText(statusText, context.getString(R.string.capture_status_retake_failed))
            failureMessage.value = getFailureReason(failureReason)
                ?: context.getString(R.string.capture_failed_generic_reason)
            if (shouldRecordFailures(recordFailures)) failureRecorder.markFailed(slotIndex)
            setShowCountdown(showCountdown, false)
            if (isCaptureBusy(captureBusy)) setCaptureBusy(captureBusy, false)
            setRetakePromptVisible(retakePromptVisible, false)
            setResultReady(resultReady, false)
            setRetakeErrorVisible(retakeErrorVisible, true)
        }
    } finally {
        // Reset the retake UI on every exit path.
        setRetakeInProgress(retakeInProgress, false)
        setRetakePromptVisible(retakePromptVisible, false)
        setRetakingSlot(retakingSlot, -1)
        setCaptureBusy(captureBusy, false)
        setShowCountdown(showCountdown, false)
        setRetakeFlashVisible(retakeFlashVisible, false)
        // The controller has been released on the way home, so live view is resumed only while the
        // session stays.
        if (!isSessionLeaving(sessionLeaving)) {
            controller.resumeLiveView("retake")
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────────────────────
//  Session lifecycle helpers
// ─────────────────────────────────────────────────────────────────────────────────────────────

/** Abandons the running session: resets the capture UI, stops the camera work and hands the
 * captured photos to [onHomeRequested]. */
fun exitSessionToHome(
    capturedPhotos:     SnapshotStateList<String>,
    photoTotal:         Int,
    camera:             CameraSource,
    sessionScope:       CoroutineScope,
    controller:         CaptureController,
    onHomeRequested:    (List<String>) -> Unit,
    failStreak:         MutableIntState,
    cameraPhase:        MutableState<CameraPhase>,
    showEnablePopup:    MutableState<Boolean>,
    retakeInProgress:   MutableState<Boolean>,
    retakeErrorVisible: MutableState<Boolean>,
    pendingPhoto:       MutableState<String?>,
    sessionLeaving:     MutableState<Boolean>,
    reason:             String,
) {
    // These values are read before the UI is reset so the log shows the state at the moment of
    // leaving.
    val photoCount = capturedPhotos.size
    val streak = failStreak.intValue
    val phase = cameraPhase.value
    Log.w("OURBOOTHCAM", "🏠 exitSessionToHome($reason) — forfeiting session " +
        "(photos=$photoCount/$photoTotal failStreak=$streak state=$phase)")
    CrashLogger.recordEvent("Capture", "exit_home:$reason")

    // Quiet the UI immediately.
    setShowEnablePopup(showEnablePopup, false)
    setRetakeInProgress(retakeInProgress, false)
    setRetakeErrorVisible(retakeErrorVisible, false)
    // Dropping the pending photo keeps it out of the snapshot handed to the navigator.
    pendingPhoto.value = null

    // Stop the DSLR fetcher.
    (camera as? DslrCamera)?.stopFetching()

    // Mark the session as leaving.
    sessionLeaving.value = true

    // Cancel session work and release the controller.
    sessionScope.coroutineContext.cancelChildren(null)
    // sessionLeaving is already true here, so a retake cancelled above skips resumeLiveView in its
    // finally block rather than reviving the released controller.
    controller.release()

    // Hand the captured photos to the navigator.
    onHomeRequested(SessionSnapshot.from(capturedPhotos).photos)
}
