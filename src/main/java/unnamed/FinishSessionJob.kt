/*
 * Finishes a capture session at most once per attempt. It ignores the call after cancellation or
 * while a finish is already running, waits for any in-flight processing, then loads the valid
 * photos on the IO dispatcher. It then either blocks the finish and re-arms the capture UI, or
 * hands the photos to onFinished. The Compose state holders are shared with the UI, and finishing
 * works as a re-entry guard that is cleared only on the blocked path.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.ourbooth.app.R
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FinishSessionJob(
    val context: Context,
    val targetCount: Int,
    val onFinished: (List<Any>, Boolean) -> Unit,
    val skipFiltering: Boolean,
    val photoLimit: Int,
    val cancelled: MutableState<Boolean>,
    val finishing: MutableState<Boolean>,
    val processing: MutableState<Boolean>,
    val statusText: MutableState<String>,
    val photoRepository: SessionPhotoRepository,
    val retakeEnabled: MutableState<Boolean>,
    val filterEnabled: MutableState<Boolean>,
    val retakeQuota: MutableIntState,
    val navigating: MutableState<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (SessionStates.isCancelled(cancelled)) {
            Log.i("OURBOOTHCAM", "finishSession ignored — session cancellation is terminal")
            return
        }
        if (finishing.value) {
            Log.w("OURBOOTHCAM", "📸 finishSession ignored — finish already in progress")
            return
        }
        // Set before any suspension, so a second call made while this one waits on processing or
        // IO is rejected by the check above.
        finishing.value = true
        if (SessionStates.isProcessing(processing)) {
            statusText.value = context.getString(R.string.capture_status_processing)
            // Suspends until processing has ended.
            snapshotFlow { SessionStates.isProcessing(processing) }.first { !it }
        }
        // Cancellation is checked again because it may have been set while this call was
        // suspended.
        if (SessionStates.isCancelled(cancelled)) return
        val validPhotos = withContext(Dispatchers.IO) { photoRepository.loadValidPhotos() }
        // Too few photos blocks the finish: retake and filter are turned off, at least one retake
        // is guaranteed, navigating is set true, and finishing is cleared so another finish can
        // run later.
        if (validPhotos.size < targetCount) {
            Log.e("OURBOOTHCAM", "❌ Session finish blocked: validPhotos=${validPhotos.size}, target=$targetCount")
            statusText.value = context.getString(R.string.capture_status_capture_incomplete)
            SessionStates.setRetakeEnabled(retakeEnabled, false)
            SessionStates.setFilterEnabled(filterEnabled, false)
            if (retakeQuota.intValue <= 0) {
                Log.w("OURBOOTHCAM", "🆘 Granting emergency retake — finish gate failed with no quota left")
                retakeQuota.intValue = 1
            }
            SessionStates.setNavigating(navigating, true)
            finishing.value = false
            return
        }
        SessionStates.setNavigating(navigating, false)
        Log.d("OURBOOTHCAM", "✅ Session finished, navigating to results...")
        CrashLogger.recordEvent("Capture", "session_finish:${validPhotos.size}photos→Filter")
        PasPhotoRepository.markSessionFinished(true)
        if (SessionStates.isCancelled(cancelled)) return
        // For example, photoLimit 5 gives true and photoLimit -2 is coerced to 0, giving false.
        // skipFiltering forces false whatever the limit.
        val canApplyPhotoPass = if (skipFiltering) false else photoLimit.coerceAtLeast(0) >= 3
        onFinished(validPhotos, canApplyPhotoPass)
    }
}
