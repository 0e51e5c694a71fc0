/*
 * Stores photocard generation records as JSON in the app's files directory: a single pending file,
 * plus one copy per session under photocard_recovery named by its session UUID.
 * savePendingGeneration writes both the session copy and the pending file. loadPendingGeneration
 * reads the pending file back, and listRecoveryGenerations reads the session copies for one owner.
 * The writing and clearing methods are synchronized on this object; the two readers are not.
 */
package unnamed

import android.content.Context
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration
import java.io.File
import java.io.FileFilter
import java.util.UUID
import kotlinx.serialization.json.Json

object PhotocardRecoveryStore {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    public final fun listRecoveryGenerations(context: Context, ownerUserId: String?): List<PhotocardPendingGeneration> {
        // A missing directory makes listFiles return null, which yields an empty list instead of
        // an exception.
        val files = File(context.filesDir, "photocard_recovery").listFiles() ?: emptyArray<File>()
        val arr = ArrayList<PhotocardPendingGeneration>()
        for (file in files) {
            // Unreadable or corrupted recovery files are skipped
            val generation = runCatching {
                json.decodeFromString(PhotocardPendingGeneration.Companion.serializer(), file.readText())
            }.getOrNull()
            if (generation != null) {
                arr.add(generation)
            }
        }
        val arr1 = ArrayList<PhotocardPendingGeneration>()
        for (element in arr) {
            // Plain equality, so a null ownerUserId matches only records whose owner is also null.
            if (element.ownerUserId == ownerUserId) {
                arr1.add(element)
            }
        }
        // Newest first: createdAt values 5, 9, 7 come back ordered 9, 7, 5.
        return arr1.sortedWith(compareByDescending { it.createdAt })
    }

    @JvmStatic
    public final fun loadPendingGeneration(context: Context): PhotocardPendingGeneration? {
        val file = File(context.filesDir, "photocard_pending_generation.json")
        if (!file.exists()) {
            return null
        }
        val result = runCatching {
            json.decodeFromString(PhotocardPendingGeneration.Companion.serializer(), file.readText())
        }
        // Any failure, including a read error, deletes the file, so the next call returns null at
        // the exists check.
        if (result.exceptionOrNull() != null) {
            // Drop a pending file that can no longer be decoded
            runCatching { file.delete() }
        }
        return result.getOrNull()
    }

    @JvmStatic
    public final fun clearRecoveryFiles(context: Context) {
        // Any exception while listing or deleting is swallowed, so a partial clear goes
        // unreported.
        runCatching {
            // Only top-level files match; the photocard_recovery directory itself fails isFile, and
            // the pending pointer stays for the resume worker (clearPendingGeneration deletes it).
            val files = context.filesDir.listFiles(FileFilter { it.isFile && it.name.startsWith("photocard_") && it.name != "photocard_pending_generation.json" })
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
            }
        }
    }

    @Synchronized
    public final fun saveRecoveryGeneration(context: Context, generation: PhotocardPendingGeneration) {
        // Rejects session ids that are not valid UUIDs before using them in a file name
        UUID.fromString(generation.sessionUuid)
        // An invalid id throws out of the check above, so nothing is written.
        CopyUtils.writeText(File(File(context.filesDir, "photocard_recovery"), "${generation.sessionUuid}.json"), json.encodeToString(PhotocardPendingGeneration.Companion.serializer(), generation))
    }

    @Synchronized
    public final fun clearPendingGeneration(context: Context) {
        // Errors here are swallowed, so the recovery cleanup below still runs.
        runCatching { File(context.filesDir, "photocard_pending_generation.json").delete() }
        clearRecoveryFiles(context)
    }

    @Synchronized
    public final fun savePendingGeneration(context: Context, generation: PhotocardPendingGeneration) {
        val rawJson = json.encodeToString(PhotocardPendingGeneration.Companion.serializer(), generation)
        // The session copy is written before the pending file, and an invalid sessionUuid throws
        // here before the pending file is touched.
        saveRecoveryGeneration(context, generation)
        CopyUtils.writeText(File(context.filesDir, "photocard_pending_generation.json"), rawJson)
    }
}
