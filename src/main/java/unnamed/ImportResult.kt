/*
 * importedFiles builds new File objects from paths on each read, and failureCount and failedCount
 * both return failedOf. Three picks with one failure give two paths and 1 from either count.
 */
package unnamed

import java.io.File

/**
 * What a gallery import gives back: the paths that were imported, how many picked items failed,
 * and the reason of the first failure (null when none failed).
 */
data class ImportResult(
    @JvmField val paths: List<String>,
    @JvmField val failedOf: Int,
    @JvmField val error: ImportError?,
) {
    /** The imported photos as files. */
    val importedFiles: List<File> get() = paths.map(::File)

    /** How many picked items failed (both names the callers read it by). */
    val failureCount: Int get() = failedOf
    val failedCount: Int get() = failedOf
}
