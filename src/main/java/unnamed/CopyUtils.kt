/*
 * A single helper that writes a whole text file, creating any missing parent folders first.
 */
package unnamed

import java.io.File

/** File writes of the photocard recovery store. */
object CopyUtils {
    /** Writes [text] (UTF-8) to [file], making its folder first. */
    @JvmStatic
    fun writeText(file: File, text: String) {
        // A bare file name has no parent, so mkdirs is skipped; an existing file is replaced, not
        // appended to.
        file.parentFile?.mkdirs()
        file.writeText(text)
    }
}
