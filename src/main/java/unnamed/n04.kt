/*
 * Static, Java-callable shortcuts over Kotlin's File extensions.
 */
package unnamed

import java.io.File

/** File name helpers (kotlin.io's File.extension, nameWithoutExtension and readText). */
object n04 {
    @JvmStatic
    fun i(file: File): String = file.extension

    @JvmStatic
    fun j(file: File): String = file.nameWithoutExtension

    /**
     * Reads the whole file into memory, decoding it as UTF-8 by default.
     */
    @JvmStatic
    fun l(file: File): String = file.readText()
}
