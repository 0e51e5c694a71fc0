/*
 * Imports a picked image as a sticker decoration on the IO dispatcher. If the page and canvas are
 * still the ones captured when the job was built, it records an undo snapshot, appends the
 * decoration, clears any pending crop source and selects the new decoration. Cancellation discards
 * the imported file and is rethrown. Load failures become long toasts instead of propagating.
 * Every exit clears the busy flag.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

fun FrameDesignSaveJob(
    cleanupOnDispose: MutableSet<String>,
    selectedLayer: Int,
    activeCanvas: FrameCanvasSpec?,
    decorations: SnapshotStateList<FrameDecoration>,
    context: Context,
    pickedUri: Uri,
    pagerState: vh7,
    canvasTracked: MutableState<FrameCanvasSpec?>,
    qrCodes: SnapshotStateList<Any?>,
    captureSlots: SnapshotStateList<Any?>,
    textLayers: SnapshotStateList<Any?>,
    adjustments: SnapshotStateList<Any?>,
    selectedQrState: MutableState<QrSlot?>,
    redoSnapshot: MutableState<Any?>,
    dirtyBeforeEdit: MutableState<Any?>,
    undoCount: MutableState<Any?>,
    pendingCropSource: MutableState<Any?>,
    selectedFrameId: MutableState<String?>,
    decorationAdded: MutableState<Boolean>,
    saveBusy: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = saveJob@{
    // Created outside the try so the cancellation handler can pass the same reference to
    // discardImportedSticker.
    val importedFile = ImportedStickerRef()
    try {
        val decoration = withContext(Dispatchers.IO) {
            loadStickerDecoration(context, pickedUri, activeCanvas, importedFile)
        }
        // The path is registered before the staleness checks, so an image whose result is dropped
        // is still tracked.
        cleanupOnDispose.add(decoration.imagePath)
        // Drop the result if the page or the canvas changed while loading.
        if (selectedLayer != pagerState.g()) return@saveJob
        if (activeCanvas != canvasTracked.value) return@saveJob
        // The snapshot comes after both checks, so a dropped result leaves the undo history
        // untouched.
        pushUndoSnapshot(
            selectedQrState, qrCodes, captureSlots, textLayers, decorations, adjustments, redoSnapshot, dirtyBeforeEdit,
            canvasTracked, undoCount,
        )
        decorations.add(decoration)
        pendingCropSource.value = null
        selectedFrameId.value = decoration.id
        decorationAdded.value = true
    } catch (e: CancellationException) {
        // Cleanup must still run although the job is being cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            discardImportedSticker(importedFile, context)
        }
        // Rethrown so the coroutine still finishes as cancelled.
        throw e
    } catch (error: ImageLoadException) {
        // The when covers all four reasons. UNREADABLE shares the generic failure message.
        val msg = when (error.reason) {
            ImageErrorReason.NOT_PNG -> R.string.frame_design_png_invalid
            ImageErrorReason.IMAGE_TOO_LARGE -> R.string.frame_design_png_pixels_too_large
            ImageErrorReason.FILE_TOO_LARGE -> R.string.frame_design_png_file_too_large
            ImageErrorReason.UNREADABLE -> R.string.frame_design_png_failed
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error, not an Exception, so the catch below would not handle it.
        Toast.makeText(context, R.string.frame_design_memory_failed, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        // This catch must stay after the CancellationException catch, because
        // CancellationException is itself an Exception.
        Toast.makeText(context, R.string.frame_design_png_failed, Toast.LENGTH_LONG).show()
    } finally {
        // Runs on every path, including the early returns and cancellation.
        setSaveBusy(saveBusy, false)
    }
}
