/*
 * Builds the per-session folder path <filesDir>/final_photos/<sessionUuid>; nothing is created on
 * disk here.
 */
package unnamed

import java.io.File

/**
 * Folder of one session's final-photo job: manifest.json, sources/, rendered/ and the "done"
 * sentinel. The startup purge clears final_photos entries older than two days.
 */
object FinalPhotoPaths {
    fun sessionDir(filesDir: File, sessionUuid: String): File =
        File(File(filesDir, "final_photos"), sessionUuid)
}
