package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the current preview, prepares the filtered preview on the default dispatcher and publishes it.
 * Failures mark the preview as failed and stop the optimizing indicator.
 */
private suspend fun ProduceStateScope<String?>.loadFilteredPreview(
    optimizingPreview: MutableState<Boolean>,
    previewFailed: MutableState<Boolean>,
    previewLoader: FilterPreviewLoader,
    context: Context,
    frames: List<FrameEntity>,
    selectedFrame: FrameEntity?,
    filter: FilterEntity,
    selectedFilterName: String,
    photoPath: String,
    photoIndex: Int,
    frameIndex: Int,
) {
    // Clearing first keeps the previous filter's preview from showing while the new one loads.
    value = null
    previewFailed.value = false
    try {
        // Preview preparation must not run on the UI dispatcher.
        value = withContext(Dispatchers.Default) {
            previewLoader.decodePreviewCrop(
                context,
                frames,
                selectedFrame,
                filter,
                selectedFilterName,
                photoPath,
                photoIndex,
                frameIndex,
            )
        }
    } catch (error: CancellationException) {
        // CancellationException is an Exception, so this catch must stay above the generic one.
        // Rethrowing lets a cancelled load end quietly instead of marking the preview as failed.
        throw error
    } catch (error: Exception) {
        previewFailed.value = true
        optimizingPreview.value = false
        Log.w("FilterScreen", "Unable to prepare filter preview", error)
    } catch (error: OutOfMemoryError) {
        previewFailed.value = true
        optimizingPreview.value = false
        CrashLogger.logScreenError("Filter", "preview_assets_oom", "Preview preparation ran out of memory", error)
    }
}

/** Single-item gallery import; it imports only the replacement URI into the given slot and leaves other slots intact. */
private suspend fun importSelectedPhoto(
    viewModel: NavigationStateHolder,
    selection: Selection,
    uri: Uri,
    name: String,
    photos: List<String?>,
    slot: Int,
) {
    viewModel.removeCapture(slot, photos)
    // Any exception thrown here becomes null, which leads to the generic failure message.
    val imported = runCatching {
        val mediaSource = viewModel.mediaSource
        val destination = withContext(Dispatchers.IO) {
            viewModel.mediaSource.newCaptureFile(name)
        }
        // Slot numbers in file names are 1-based.
        val expectedName = name + "_" + (slot + 1) + ".jpg"
        val callerGeneration = viewModel.currentGeneration()
        mediaSource.importSingleUri(
            uri = uri,
            destination = destination,
            expectedName = expectedName,
            generation = callerGeneration,
        )
    }.getOrNull()
    // The timeout warning is cleared whether the import succeeded or failed.
    viewModel.showTimeoutWarning.value = null
    val importedPath = imported?.paths?.getOrNull(0)
    if (importedPath == null) {
        val message = when (imported?.error) {
            GalleryIngestError.OUT_OF_STORAGE -> R.string.gallery_import_failed_storage
            GalleryIngestError.STAGED_CONTENT_INVALID -> R.string.gallery_import_failed_undecodable
            else -> R.string.gallery_import_failed_message
        }
        viewModel.importErrorMessage.value = viewModel.context.getString(message)
    } else {
        // This builds a new list rather than editing photos, and slot must be a valid index.
        val nextPhotos = photos.toMutableList().also { it[slot] = importedPath }
        viewModel.capturedPaths.value = nextPhotos
        viewModel.saveCapture(importedPath)
        // Tell the screen when the replaced slot is one of the selected photos.
        if (slot == selection.foregroundSlot) {
            viewModel.events.post(PhotoReplacedEvent(PhotoRole.FOREGROUND))
        }
        // This is checked separately, so a slot that is both foreground and background posts two
        // events.
        if (slot == selection.backgroundSlot) {
            viewModel.events.post(PhotoReplacedEvent(PhotoRole.BACKGROUND))
        }
    }
}
