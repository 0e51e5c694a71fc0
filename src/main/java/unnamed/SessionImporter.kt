package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

class SessionImporter(
    val context: Context,
    val store: AppSettingsStore,
    val importer: PickedMediaImporter,
) {
    /**
     * Copies all picked photos into the event's local session folder. Succeeds
     * only when every photo was imported.
     */
    suspend fun importSessionPhotos(
        sessionName: String?,
        uris: List<Uri>,
        onProgress: (copied: Int, total: Int) -> Unit,
    ): Result<List<File>> {
        // A blank name fails before any folder is created, so nothing needs cleaning up here.
        if (sessionName.isNullOrBlank()) {
            return Result.failure(ImportError(NoLocalFolder, "Active event has no local folder yet"))
        }

        val sessionDir = withContext(Dispatchers.IO) {
            File(File(context.filesDir, "sessions"), LocalSessionStorage.sanitizeSessionName(sessionName)).apply { mkdirs() }
        }
        Log.i("SessionImport", "\uD83D\uDCC1 Import session dir: ${sessionDir.absolutePath}")

        return try {
            // Falls back to 98 when the setting cannot be read.
            val maxPhotos = runCatching { store.captureQuality.first() }.getOrDefault(98)
            val result = importer.importPickedMedia(
                uris = uris,
                destinationDir = sessionDir,
                fileNameFor = { index: Int -> "photo_$index" },
                jpegQuality = maxPhotos,
                onProgress = onProgress,
            )

            val success = result.failureCount == 0 && result.importedFiles.size == uris.size
            if (!success) {
                // Deletes the files imported by this call, and the folder if that leaves it empty,
                // so no partial session is left behind.
                withContext(Dispatchers.IO) { result.importedFiles.forEach { it.delete() }; sessionDir.delete() }
                return Result.failure(
                    ImportError(
                        PartialImport(result.importedFiles.size, uris.size, result.failedCount),
                        "Only ${result.importedFiles.size} of ${uris.size} photos could be imported",
                    ),
                )
            }

            Result.success(result.importedFiles)
        } catch (e: CancellationException) {
            // NonCancellable is needed because the coroutine is already cancelled and a plain
            // withContext would throw before deleting. The exception is rethrown so cancellation
            // still propagates.
            withContext(NonCancellable + Dispatchers.IO) { sessionDir.deleteRecursively() }
            throw e
        }
    }
}

/**
 * The picked photos of a booth session imported into [sessionName]'s folder (the active event's),
 * as paths in picked order; progress goes to [options].
 */
suspend fun SessionImporter.importPhotos(sessionName: String?, uris: List<Uri>, options: ImportOptions): Result<List<String>> =
    importSessionPhotos(sessionName, uris, options.onProgress).map { files -> files.map { it.absolutePath } }
