package unnamed

import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.utils.BatchUrlInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Imports the picked gallery paths into capture storage via [PickedMediaImporter].
 * With no failures and at least two imported photos they become the captured paths;
 * otherwise the imported files are deleted and an error message is published.
 */
private suspend fun PhotocardViewModel.importPickedPaths(scope: CoroutineScope, paths: List<String>, sessionId: String) {
    val pendingCaptures = _capturedPaths

    // Any exception, including one from creating the output file, yields a null result and falls
    // into the failure branch.
    val result = runCatching {
        val file = withContext(Dispatchers.IO) { getNewOutputFile(getApplication(), sessionId) }
        mediaSource.importPickedMedia(paths, file, { "${sessionId}_$it" }, getCaptureCount(), { onImportProgress(it) })
    }.onFailure {
        Log.e(logTag, "Photocard import failed", it)
    }.getOrNull()
    activeCardA.value = null

    val imported = result?.paths ?: emptyList()
    // All-or-nothing: one failed path, or fewer than two imported photos, rejects the whole batch.
    if (result != null && result.failedOf == 0 && imported.size >= 2) {
        _capturedPaths.value = imported
        imported.forEach { saveCapture(it) }
        // A refused event undoes the saved captures and drops the session.
        if (!stateMachine.dispatch(ImportEvent(imported.size))) {
            Log.w(logTag, "Import landed but the FSM refused it — discarding")
            imported.forEach { runCatching { File(it).delete() } }
            pendingCaptures.value = emptyList()
            discardSession()
        }
    } else {
        // For example, with four picked, three imported and one failed, those three files are
        // deleted too.
        imported.forEach { runCatching { File(it).delete() } }
        activeCardB.value = appContext.getString(
            when (result?.error) {
                ImportError.UNDECODABLE -> R.string.gallery_import_failed_undecodable
                ImportError.STORAGE -> R.string.gallery_import_failed_storage
                else -> R.string.gallery_import_failed_message
            },
        )
    }
}

/** Uploads one photo under a held semaphore permit and labels its outcome. */
private suspend fun Semaphore.uploadWithLock(frameStorage: FrameStorageClient, file: File, slot: BatchUrlInfo, slotName: String): BooleanStringPair? {
    acquire()
    return try {
        if (frameStorage.uploadToPresignedUrl(file, slot.getUploadUrl(), FrameStorageClient.getMimeType(file))) {
            BooleanStringPair(slotName, slot.getPublicUrl())
        } else {
            Log.e("PresignedUpload", "Failed to upload: ${file.name}")
            null
        }
    } finally {
        // Released even when the upload throws, so a failure never strands a permit.
        release()
    }
}
