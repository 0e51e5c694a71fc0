package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/** File moves of the app's storage code. */
object FileUtils {
    /**
     * Moves [source] to [target], replacing it: a rename where the file system allows, else a copy
     * and a delete of the source. False when the file could not be moved ([target] is then left
     * without a partial copy).
     */
    @JvmStatic
    fun moveFile(source: File, target: File): Boolean {
        target.parentFile?.mkdirs()
        return try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            try {
                source.copyTo(target, overwrite = true)
                source.delete()
                true
            } catch (copyError: IOException) {
                target.delete()
                false
            }
        }
    }
}
