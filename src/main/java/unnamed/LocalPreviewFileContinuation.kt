/*
 * Picks an existing preview image for a session and runs copyToGrid on it on the IO dispatcher.
 * When copyToGrid gives null, the original file is returned instead.
 */
package unnamed

import android.content.Context
import com.norvilor.photobooth.data.database.SessionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun localPreviewFileForGrid(session: SessionEntity, context: Context): File? {
    // Prefers the final grid over the local preview, and returns null when neither path points to
    // an existing file.
    val sourcePath = (session.finalGridPath ?: session.localPreviewPath)
    val source = sourcePath?.let(::File)?.takeIf(File::exists) ?: return null
    val standardized = withContext(Dispatchers.IO) { copyToGrid(context, source.absolutePath) }
    return standardized ?: source
}

suspend fun localPreviewFileForSession(session: SessionEntity, context: Context): Any {
    // Prefers the local preview, and returns PreviewFallback.EMPTY rather than null when no file
    // exists.
    val source = (session.localPreviewPath ?: session.finalGridPath)?.let(::File)?.takeIf(File::exists)
        ?: return PreviewFallback.EMPTY
    val standardized = withContext(Dispatchers.IO) { copyToGrid(context, source.absolutePath) }
    return standardized ?: source
}
