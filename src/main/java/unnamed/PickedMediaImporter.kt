package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.Outcome2 as Outcome

/**
 * Imports media chosen from the gallery picker into the app's gallery directory.
 *
 * Each picked photo is first copied into a staging file, normalised into a second
 * staging file and only then moved to its final location.
 */
class PickedMediaImporter(val context: Context) {

    /**
     * Imports [uris] into [destinationDir] on the IO dispatcher, naming each output
     * through [fileNameFor] and reporting progress through [onProgress].
     */
    suspend fun importPickedMedia(
        uris: List<Uri>,
        destinationDir: File,
        fileNameFor: (Int) -> String,
        jpegQuality: Int,
        onProgress: (Int, Int) -> Unit = { _, _ -> },
    ) = withContext(Dispatchers.IO) {
        GalleryImporter(
            uris,
            destinationDir,
            this@PickedMediaImporter,
            fileNameFor,
            onProgress,
            2400,
            jpegQuality,
        ).importAll()
    }

    /**
     * This is a one-element import in which the single URI always gets fileName. Quality defaults
     * to 98.
     */
    suspend fun importSingleUri(
        uri: Uri,
        destinationDir: File,
        fileName: String,
        jpegQuality: Int = 98,
    ) = importPickedMedia(
        listOf(uri),
        destinationDir,
        { fileName },
        jpegQuality,
    )

    /**
     * [stageAndPublishImage] started from a coroutine's state machine: its result, or
     * COROUTINE_SUSPENDED with [continuation] resumed by the result later.
     */
    @JvmName("stageAndPublishImageFrom")
    fun stageAndPublishImage(
        sourceUri: Uri,
        stagingDir: File,
        outputFile: File,
        maxDimension: Int,
        jpegQuality: Int,
        continuation: Continuation<Any?>,
    ): Any? {
        val step: suspend () -> Any? = { stageAndPublishImage(sourceUri, stagingDir, outputFile, maxDimension, jpegQuality) }
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Copies [sourceUri] into [stagingDir], normalises the copy and moves the result
     * to [outputFile].
     */
    suspend fun stageAndPublishImage(
        sourceUri: Uri,
        stagingDir: File,
        outputFile: File,
        maxDimension: Int,
        jpegQuality: Int,
    ): Outcome {
        stagingDir.mkdirs()
        // The random suffix keeps repeated or concurrent imports with the same output name from
        // sharing a staging file.
        val rawFile = File(stagingDir, "${outputFile.nameWithoutExtension}_${UUID.randomUUID()}.part")
        val staged = runCatching {
            // A null stream from the resolver makes staged false, and so does a thrown exception,
            // which is also logged.
            context.contentResolver.openInputStream(sourceUri)?.use { input ->
                rawFile.outputStream().use { output -> input.copyTo(output) }
            } != null
        }.onFailure { error ->
            Log.w("GalleryImport", "Staging copy failed for $sourceUri into ${rawFile.absolutePath}", error)
        }.getOrDefault(false)

        // An empty copy counts as unreadable, the same as a failed open. The partial file is
        // removed either way.
        if (!staged || rawFile.length() <= 0L) {
            rawFile.delete()
            Log.w("GalleryImport", "Could not read picked media: $sourceUri")
            return Outcome(null, ImportError.UNREADABLE_SOURCE)
        }

        // Normalise the staged copy into a second temporary file.
        stagingDir.mkdirs()
        val normalizedFile = File(stagingDir, "${outputFile.nameWithoutExtension}_${UUID.randomUUID()}.part")
        // Normalising failures become false here rather than propagating.
        val normalized = runCatching<Boolean> {
            withContext(Dispatchers.IO) {
                GalleryPhotoFinalizer.normalizeToJpeg(
                    rawFile.absolutePath,
                    rawFile,
                    false,
                    false,
                    0,
                    true,
                    normalizedFile,
                    false,
                    maxDimension,
                    maxDimension,
                    1.0f,
                    jpegQuality,
                )
            }
        }.onFailure { error ->
            Log.w("GalleryImport", "Normalise failed for $sourceUri", error)
        }.getOrDefault(false)

        // The raw staged copy is no longer needed in any outcome.
        rawFile.delete()
        if (!normalized) {
            normalizedFile.delete()
            Log.w("GalleryImport", "Picked media is not a decodable image: $sourceUri")
            return Outcome(null, ImportError.UNDECODABLE_IMAGE)
        }

        // outputFile is touched only after normalising has succeeded. If the move fails, the
        // normalised staging file is deleted.
        if (!FileUtils.moveFile(normalizedFile, outputFile)) {
            normalizedFile.delete()
            Log.w("GalleryImport", "Could not publish imported photo to ${outputFile.absolutePath}")
            return Outcome(null, ImportError.STORAGE_WRITE_FAILED)
        }
        // On success the path is set and the error is null. Every failure path returns a null path
        // with exactly one error.
        return Outcome(outputFile.absolutePath, null)
    }
}
