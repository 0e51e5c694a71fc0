package unnamed

import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the upload derivative folders (filesDir/upload_derivatives/<session>) that no asset row
 * points into any more, such as those of sessions whose upload finished while the app was killed.
 * Returns how many folders were deleted.
 */
class DerivativeSweepTask(private val manager: UploadManager) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val root = File(manager.context.filesDir, "upload_derivatives")
        val folders = root.listFiles { file -> file.isDirectory } ?: return 0
        if (folders.isEmpty()) return 0
        // A folder is kept while any asset row, in whatever state, still refers to a file in it.
        val referenced = manager.sessionAssetDao.allLocalPaths()
        var deleted = 0
        for (folder in folders) {
            val prefix = folder.absolutePath + File.separator
            if (referenced.none { it.startsWith(prefix) } && folder.deleteRecursively()) {
                deleted++
            }
        }
        if (deleted > 0) {
            Log.i("UploadManager", "derivative sweep: removed $deleted orphaned folder(s)")
        }
        return deleted
    }
}
