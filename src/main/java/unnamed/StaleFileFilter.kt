/*
 * A filter for listFiles: directories never pass, and a file whose time equals the cutoff is not
 * accepted.
 */
package unnamed

import java.io.File
import java.io.FileFilter

/** Accepts the plain files last modified before [cutoffMillis]. */
class StaleFileFilter(private val cutoffMillis: Long) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.lastModified() < cutoffMillis
}
