/*
 * Imports an image from a URI as frame artwork and applies it to the editor state only if this
 * import is still the current one. The payload is built on the IO dispatcher, and importId is
 * compared with galleryImportSession before any result, error toast or flag change is applied.
 * Whatever buildPayload puts into decodeTokens is either moved into retainedTokens or released in
 * the finally block, never both.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun launchFrameImport(
    importId: Int,
    retainedTokens: MutableSet<Any>,
    context: android.content.Context,
    spec: FrameCanvasSpec,
    frameStateMap: SlotList,
    uri: Uri,
    galleryImportSession: MutableIntState,
    sourceUriMap: SlotList,
    selectionMap: SlotList,
    framePointMap: SlotList,
    undoStack: SlotList,
    frameStage: MutableState<*>,
    frameHint: MutableState<String>,
    frameLabel: MutableState<String>,
    frameProgress: MutableState<*>,
    frameCrop: MutableState<*>,
    scope: CoroutineScope,
    frameError: MutableState<*>,
    cacheKeys: Set<Any>,
    frameBusy: MutableState<*>,
    gallerySession: MutableState<*>,
    framePreview: MutableState<*>,
    flowActive: MutableState<Boolean>,
) {
    // Local set, so that a stale or failed import can release exactly the tokens it produced.
    val decodeTokens = mutableSetOf<Any>()
    // Once the decoded tokens are handed over to retainedTokens they must not be released here.
    var handedOff = false
    try {
        val payload = withContext(Dispatchers.IO) {
            FrameImportPipeline.buildPayload(context, uri, spec, decodeTokens)
        }
        // A newer import bumps galleryImportSession, so a stale result is dropped here; its tokens
        // stay unhanded and are released in finally.
        if (importId == galleryImportSession.intValue) {
            // The snapshot is taken before labels and hints are overwritten, so undo restores the
            // previous frame state.
            FrameEditorUtils.pushUndoSnapshot(frameStage, sourceUriMap, selectionMap, frameStateMap, framePointMap, undoStack, frameHint, frameLabel, frameProgress, frameCrop)
            retainedTokens.addAll(decodeTokens)
            handedOff = true
            frameLabel.value = payload.routeLabel
            frameHint.value = payload.hint
            if (payload.cropApplied) {
                Toast.makeText(context, context.getString(R.string.frame_flow_cropped, spec.shortLabel), Toast.LENGTH_LONG).show()
            }
            val size = payload.mismatchSize
            // Warns when the artwork is under 95% of the canvas on either axis, e.g. 1200×1650 on
            // a 1200×1800 canvas gives min(1.0, 0.917) = 0.917, which is below 0.95.
            if (min(size.first.toFloat() / spec.canvasWidthPx, size.second.toFloat() / spec.canvasHeightPx) < 0.95f) {
                Toast.makeText(
                    context,
                    context.getString(
                        R.string.frame_editor_artwork_below_canvas,
                        "${size.first}×${size.second}",
                        "${spec.canvasWidthPx}×${spec.canvasHeightPx}",
                    ),
                    Toast.LENGTH_LONG,
                ).show()
            }
            if (frameStateMap.isEmpty()) {
                FrameEditorUtils.launchProcessing(
                    scope,
                    frameError,
                    galleryImportSession,
                    context,
                    cacheKeys,
                    frameStateMap,
                    undoStack,
                    frameHint,
                    sourceUriMap,
                    selectionMap,
                    framePointMap,
                    frameStage,
                    frameLabel,
                    frameProgress,
                    frameCrop,
                    frameBusy,
                    gallerySession,
                    framePreview,
                    payload.hint,
                    spec,
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not swallowed by the Exception handler below; finally still
        // runs.
        throw e
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error, not an Exception, so it needs its own handler; it is not
        // logged.
        if (importId == galleryImportSession.intValue) {
            Toast.makeText(context, R.string.frame_design_memory_failed, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Log.e("FrameEditor", "Frame import failed", e)
        if (importId == galleryImportSession.intValue) {
            Toast.makeText(context, R.string.frame_flow_import_failed, Toast.LENGTH_SHORT).show()
        }
    } finally {
        if (!handedOff) {
            // NonCancellable lets the release run even when this coroutine was cancelled, where a
            // plain withContext would throw at once.
            withContext(NonCancellable + Dispatchers.IO) {
                FrameImportPipeline.releaseDecodeTokens(decodeTokens, context)
            }
        }
        // Only the current import clears flowActive, so a stale one cannot reset a flag that a
        // newer import now owns.
        if (importId == galleryImportSession.intValue) {
            FrameEditorUtils.assignFlag(flowActive, false)
        }
    }
}
