/*
 * Uploads a capture session's new files, or only syncs its metadata when nothing new needs
 * uploading, and then reports the outcome. The uploading flag is set on the main thread first, and
 * a non-final pass marks the session UPLOADING in the database. New content means a photo without
 * an existing URL, or any raw, live or layout path. The upload branch sends the collected files on
 * the IO dispatcher, exports a local copy of a not-yet-uploaded photo, and passes the URLs to
 * handleUploadResults, whose block calls finishUpload. Any exception is logged, the session is
 * marked FAILED when final and not silent, and the uploading flag is cleared.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.PhotoUploadContinuation(
    isFinal: Boolean,
    sessionId: String,
    existingUrl: String?,
    uploader: ResultViewModel,
    photoPath: String?,
    rawPaths: List<String>?,
    livePhotoPath: String?,
    layoutPath: String?,
    pageCount: Int,
    silent: Boolean,
    listener: CaptureOutcome,
    tag: String
) {
    try {
        withContext(Dispatchers.Main) { uploader.setUploading(true, silent) }

        Log.d("ResultVM", "🚀 [PHASE 2] Starting upload (isFinal=$isFinal) for: $sessionId. Skip Layout R2: ${existingUrl != null}")

        // Final passes skip this step; in the skip branch they write SUCCESS themselves.
        if (!isFinal) {
            uploader.sessionDao.updateUploadStatus(sessionId, "UPLOADING")
        }

        // New content: a photo without an R2 URL yet, raw photos, a live photo or a layout.
        val hasNewContent = (photoPath != null && existingUrl == null) ||
            !rawPaths.isNullOrEmpty() || livePhotoPath != null || layoutPath != null
        val skipR2 = !hasNewContent

        Log.d("ResultVM", "🚀 Phase 2 Decision: SkipR2=$skipR2. State: [ExistingUrl=${existingUrl != null}, LivePhotoPath=$livePhotoPath, RawPaths=${rawPaths?.size}]")

        // For example, an existing URL and a photo with no raw, live or layout paths gives
        // hasNewContent false, so this branch runs. When skipR2 is true but existingUrl is null,
        // control falls to the upload branch with an empty file set.
        if (skipR2 && existingUrl != null) {
            Log.d("ResultVM", "⏩ Skipping R2 (nothing new), syncing metadata only.")
            val finalStatusForDB = if (isFinal) "SUCCESS" else "UPLOADING"
            val success = uploader.syncMetadata(
                sessionId,
                pageCount,
                finalStatusForDB,
                existingUrl,
                null,
                null,
                null
            )
            // A non-final pass stops here, so the status stays UPLOADING and neither
            // onMetadataSynced nor setUploading(false) runs.
            if (!isFinal) return
            uploader.sessionDao.updateUploadStatus(sessionId, "SUCCESS", existingUrl)
            withContext(Dispatchers.Main) { uploader.onMetadataSynced(success, existingUrl) }
            return
        } else {
            // Being a set, a path given under more than one argument is uploaded once.
            val filesToUpload = buildSet {
                // Only add photoPath if we don't have an R2 URL yet
                if (existingUrl == null && photoPath != null) {
                    add(photoPath)
                }

                if (rawPaths != null) addAll(rawPaths)
                if (livePhotoPath != null) add(livePhotoPath)
                if (layoutPath != null) add(layoutPath)
            }

            // A failed upload continues with no uploaded URLs
            val uploadedUrls = runCatching {
                val uploadManager = uploader.uploadManager
                withContext(Dispatchers.IO) { uploadManager.uploadFiles(sessionId, filesToUpload) }
            }.getOrDefault(emptyList())

            // The export is attempted only for a photo with no existing URL; an export failure or
            // a null file yields a null local path.
            val localPhotoPath = if (existingUrl != null || photoPath == null) {
                null
            } else {
                runCatching {
                    val context = uploader.context
                    withContext(Dispatchers.IO) { exportPhoto(context, photoPath) }?.absolutePath
                }.getOrNull()
            }

            // finishUpload runs only inside the block handleUploadResults receives, and it gets
            // this coroutine scope as its first argument.
            uploader.handleUploadResults(sessionId, uploadedUrls) {
                uploader.finishUpload(
                    this@PhotoUploadContinuation,
                    sessionId,
                    existingUrl,
                    photoPath,
                    rawPaths,
                    livePhotoPath,
                    layoutPath,
                    localPhotoPath,
                    listener,
                    silent,
                    isFinal,
                    pageCount,
                    tag
                )
            }
            return
        }
    } catch (e: Exception) {
        Log.e("ResultVM", "❌ Upload exception: ${e.message}")
        // Non-final or silent failures leave the stored status unchanged.
        if (isFinal && !silent) uploader.sessionDao.updateUploadStatus(sessionId, "FAILED")
        withContext(Dispatchers.Main) { uploader.setUploading(false, silent) }
    }
}
