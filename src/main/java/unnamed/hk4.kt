/*
 * Detects photo areas for a frame on the IO dispatcher and, if the request is still current, loads
 * them into the editor's slot lists as auto-detected slots behind the frame. A result counts as
 * current only when requestId still equals sessionProvider.g() and progressState still holds
 * frameName. A temporary frame is kept by adding its path to knownFrameIds; otherwise it is
 * discarded or its files deleted. Cancellation runs cleanup under NonCancellable and then
 * rethrows.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SlotFrameLayer
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun FrameAreaDetector(
    requestId: Int,
    frameName: String,
    context: Context,
    knownFrameIds: MutableSet<String>,
    detectedSlots: SnapshotStateList<PhotoSlot>,
    previousSlots: SnapshotStateList<PhotoSlot>,
    canvasSpec: FrameCanvasSpec,
    sessionProvider: vh7,
    progressState: MutableState<String?>,
    slotSnapshot: SnapshotStateList<PhotoSlot>,
    slotHistory: SnapshotStateList<PhotoSlot>,
    slotBackup: SnapshotStateList<PhotoSlot>,
    pendingSlotState: MutableState<Boolean>,
    readyState: MutableState<Boolean>,
    errorState: MutableState<Throwable?>,
    highlightState: MutableState<Int?>,
    selectedAreaState: MutableState<Int?>,
    selectedIdState: MutableState<Int?>,
    selectedSlotState: MutableState<PhotoSlot?>,
    detectionState: MutableState<Boolean>
) {
    // Set inside the IO block so the catch and finally blocks can see a result that arrived before
    // a later cancellation or failure.
    var detected: DetectedFrame? = null
    try {
        val detectionResult = withContext(Dispatchers.IO) {
            detectFrameAreas(frameName, context, canvasSpec).also { detected = it }
        }

        // Results only apply while this request is still the current one for the same frame.
        if (requestId == sessionProvider.g() && progressState.value == frameName) {
            val areas = detectionResult.layout.slots
            val framePath = detectionResult.framePath
            if (areas.isEmpty()) {
                Toast.makeText(context, R.string.frame_flow_no_areas, 1).show()
            } else {
                // This reset runs before progressState and the slot lists are written below, so
                // the new values are set after whatever it does to them.
                resetEditorState(
                    pendingSlotState,
                    slotSnapshot,
                    slotHistory,
                    detectedSlots,
                    slotBackup,
                    previousSlots,
                    progressState,
                    readyState,
                    errorState,
                    highlightState
                )
                if (detectionResult.isTemporary) {
                    // Recording the path stops the finally block from deleting files of a frame
                    // now in use.
                    knownFrameIds.add(framePath)
                }
                progressState.value = framePath
                detectedSlots.clear()
                detectedSlots.addAll(
                    areas.map { it.copy(slotLayer = SlotFrameLayer.BEHIND_FRAME, isAutoDetected = true) }
                )
                selectedAreaState.value = null
                previousSlots.removeAll { isDetectedAreaLayer(it) }
                // The list cannot be empty here because areas was not empty.
                selectedIdState.value = detectedSlots.firstOrNull()?.id
                selectedSlotState.value = null
                Toast.makeText(context, context.getString(R.string.frame_flow_areas_ready, areas.size), 0).show()
            }
        } else if (detectionResult.isTemporary) {
            withContext(Dispatchers.IO) { discardStaleFrame(detectionResult, context) }
        }
    } catch (cancellation: CancellationException) {
        // NonCancellable lets the suspending IO cleanup finish after cancellation, and the rethrow
        // keeps the coroutine cancelled.
        withContext(NonCancellable + Dispatchers.IO) { discardDetectedFrame(detected, knownFrameIds, context) }
        throw cancellation
    } catch (outOfMemory: OutOfMemoryError) {
        Toast.makeText(context, R.string.frame_design_memory_failed, 1).show()
    } catch (exception: Exception) {
        Log.e("FrameEditor", "Photo area detection failed", exception)
        // A superseded request fails silently.
        if (requestId == sessionProvider.g()) {
            Toast.makeText(context, R.string.frame_flow_detect_failed, 0).show()
        }
    } finally {
        // A temporary frame that was never adopted is removed once detection ends.
        val frame = detected
        // A temporary frame whose path was never added to knownFrameIds, for example a stale or
        // cancelled one, is deleted here.
        if (frame != null && frame.isTemporary && frame.framePath !in knownFrameIds) {
            withContext(NonCancellable + Dispatchers.IO) { deleteFrameFiles(frame, context) }
        }
        // An older request must not clear the detecting flag of a newer one.
        if (requestId == sessionProvider.g()) {
            stopDetecting(detectionState)
        }
    }
}
