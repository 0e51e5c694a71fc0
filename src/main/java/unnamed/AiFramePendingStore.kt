/*
 * Keeps a single pending AI frame generation as a JSON file in the app's private files directory,
 * so it lasts past a process restart. Each write replaces the whole file. Reads return null when
 * the file is absent or cannot be read or decoded. Deletes swallow any failure. save, load and
 * clear only forward to the write, read and delete methods.
 */
package unnamed

import android.content.Context
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration
import java.io.File
import kotlinx.serialization.json.Json

object AiFramePendingStore {
    /**
     * ignoreUnknownKeys lets a file with extra fields still decode; with explicitNulls off, null
     * fields are left out when encoding and read back as null when missing.
     */
    val pendingJson = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
    private const val PENDING_FILE_NAME = "ai_frame_pending_generation.json"

    fun deletePendingGeneration(context: Context) {
        runCatching { File(context.filesDir, PENDING_FILE_NAME).delete() }
    }

    fun readPendingGeneration(context: Context): AiFramePendingGeneration? =
        runCatching {
            val file = File(context.filesDir, PENDING_FILE_NAME)
            // runCatching is inline, so this return leaves readPendingGeneration directly with
            // null rather than only leaving the lambda.
            if (!file.exists()) return null
            pendingJson.decodeFromString(
                AiFramePendingGeneration.serializer(),
                file.readText()
            )
        }.getOrNull()

    fun writePendingGeneration(context: Context, pending: AiFramePendingGeneration) {
        // Unlike read and delete, this is not wrapped in runCatching, so an I/O or encoding
        // failure reaches the caller.
        File(context.filesDir, PENDING_FILE_NAME).writeText(
            pendingJson.encodeToString(
                AiFramePendingGeneration.serializer(),
                pending
            )
        )
    }

    /** The generation's entry, kept while the server works (written as it is). */
    fun save(context: Context, pending: AiFramePendingGeneration) = writePendingGeneration(context, pending)

    fun load(context: Context): AiFramePendingGeneration? = readPendingGeneration(context)

    fun clear(context: Context) = deletePendingGeneration(context)
}
