/*
 * Concatenates copyCount images (at least one), calling bitImage anew for each copy and writing
 * separator only between them, so 3 copies give image, separator, image, separator, image.
 */
package com.norvilor.photobooth.data.printer

import java.io.ByteArrayOutputStream

/** Builds one payload that prints several copies, with [separator] between consecutive copies. */
object ThermalCopyPayloadPlanner {
    fun joinCopies(copyCount: Int, bitImage: () -> ByteArray, separator: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        repeat(copyCount.coerceAtLeast(1)) { index ->
            if (index > 0) out.write(separator)
            out.write(bitImage())
        }
        return out.toByteArray()
    }
}
