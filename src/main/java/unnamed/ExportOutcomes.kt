/*
 * Result markers and naming rules for publishing session files to the gallery. Each file ends as
 * one of three singleton outcomes or as a failure that carries its exception. The name helpers
 * give the MIME type and the folder and file names used for the published copy.
 */
package unnamed

import java.util.Locale

/** One file of a gallery export: published, already there, or not exportable (no file, unknown type). */
object ExportDone
object ExportSkipped
object ExportMissing

/** A file that could not be published; a [retryable] failure lets the worker try the batch again. */
class GalleryExportFailure(@JvmField val retryable: Boolean, @JvmField val cause: Exception)

/** The names a gallery export publishes under (folder DCIM/OurBooth/<album>/, "<session>_<name>"). */
object ExportNames {
    /** Session ids (UUIDs) in a file's name: the session tag stands before the name instead. */
    @JvmField
    val pattern = CompiledPattern("[_-]?[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

    /**
     * The keys are lower-case extensions, and mimeTypeOf lowercases with Locale.ROOT. For example,
     * "IMG.JPG" gives image/jpeg, while a name without a dot or ending in .mov finds no entry and
     * gives null.
     */
    private val mimeTypes = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "mp4" to "video/mp4",
    )

    /** The MIME type of a file name's extension, or null for a type the gallery does not take. */
    @JvmStatic
    fun mimeTypeOf(name: String): String? = mimeTypes[name.substringAfterLast('.', "").lowercase(Locale.ROOT)]

    /** [value] with the characters a folder or file name cannot hold made "_"; [fallback] when nothing is left. */
    @JvmStatic
    fun sanitize(value: String, fallback: String): String =
        value.trim().replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]+"), "_").trim('.', ' ').ifEmpty { fallback }
}
