package unnamed

import java.io.File

/** Kotlin's file-name helpers under the app's minified holder name. */
object FileNames {
    /** The name without its last extension: `abc.cube` gives `abc`. */
    @JvmStatic
    fun baseName(file: File): String = file.nameWithoutExtension
}
