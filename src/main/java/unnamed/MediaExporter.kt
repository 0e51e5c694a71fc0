/*
 * Copies a picked media Uri into an app file and records its path and media type in the stored
 * settings. The MIME type is checked first, then the reported size before the copy and the real
 * file length after it. Each rejection posts a task on the main dispatcher and ends the export.
 * Variant 0 picks one set of message and action codes, and any other variant picks the other set.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaExporter(
    private val context: Context,
    private val uri: Uri,
    private val settings: SettingsManager,
    private val variant: Int
) {

    suspend fun export() {
        try {
            val isPrimary = variant == 0
            val mimeType = BackgroundMediaUtil.getMimeType(context, uri)
            // A null MIME type makes both flags false, so the export takes the rejection path.
            val isVideo = mimeType?.startsWith("video/") == true
            val isGif = mimeType == "image/gif"
            val isImage = mimeType?.startsWith("image/") == true

            if (!isVideo && !isImage) {
                withContext(
                    Dispatchers.Main,
                    ContextMainTask(context, null, if (isPrimary) 8 else 9) as suspend CoroutineScope.() -> Unit
                )
                return
            }

            val fileSize = BackgroundMediaUtil.getFileSize(context, uri)
            // An unknown size is passed as -1. A non-null result is an error message that is
            // shown, and the export stops.
            val sizeError = BackgroundMediaUtil.checkSizeLimit(fileSize ?: -1L, isVideo)
            if (sizeError != null) {
                withContext(
                    Dispatchers.Main,
                    MessageMainTask(if (isPrimary) 2 else 4, null, context, sizeError) as suspend CoroutineScope.() -> Unit
                )
                return
            }

            // For example, video/quicktime maps to mp4 and image/heic maps to jpg, because only
            // the listed types get their own extension.
            val extension = when {
                isVideo -> if (mimeType == "video/webm") "webm" else "mp4"
                isGif -> "gif"
                mimeType == "image/png" -> "png"
                mimeType == "image/webp" -> "webp"
                else -> "jpg"
            }

            val dest = BackgroundMediaUtil.createTargetFile(context, uri, extension)
            // If openInputStream returns null nothing is copied, and the size and existence checks
            // below then decide the outcome.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                dest.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
            }

            // The copied length is checked again because the reported size may have been missing.
            // An oversized copy is deleted before the message is shown.
            val finalSize = BackgroundMediaUtil.checkSizeLimit(dest.length(), isVideo)
            if (finalSize != null) {
                dest.delete()
                withContext(
                    Dispatchers.Main,
                    MessageMainTask(if (isPrimary) 3 else 5, null, context, finalSize) as suspend CoroutineScope.() -> Unit
                )
                return
            }

            // Only a file that exists and is non-empty is stored, which covers the case where the
            // stream could not be opened.
            if (dest.exists() && dest.length() > 0) {
                val mediaType = if (isVideo) "VIDEO" else if (isGif) "GIF" else "IMAGE"
                val action = if (isPrimary) 2 else 3
                PreferenceEditor.edit(
                    SettingsStore.of(settings.context),
                    StoredMediaUpdate(dest.absolutePath, mediaType, action, null)
                )
            }
        } catch (e: Exception) {
            // Fail silently
        }
    }
}
