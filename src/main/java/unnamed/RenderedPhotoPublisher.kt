/*
 * Copies each rendered file over its target path, creating missing parent directories and skipping
 * entries whose two path strings are equal.
 */
package unnamed

import java.io.File

/** Puts each rendered photo in place of its final path (the map key). */
object RenderedPhotoPublisher {
    fun publish(renderedByTarget: Map<String, String>) {
        renderedByTarget.forEach { (target, rendered) ->
            // A source with nothing applied renders to itself and is already in place.
            if (target == rendered) return@forEach
            val destination = File(target)
            destination.parentFile?.mkdirs()
            // An existing target is overwritten and the rendered file stays where it was. A failed
            // copy throws and stops the remaining entries.
            File(rendered).copyTo(destination, overwrite = true)
        }
    }
}
