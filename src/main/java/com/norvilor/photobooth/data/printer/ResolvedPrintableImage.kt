/*
 * Wraps a resolved local image file with its metadata, original source type, ownership and a
 * display-ready source string, and runs the supplied cleanup action at most once when closed.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.PrintableImageSourceType
import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class ResolvedPrintableImage internal constructor(
    val file: File,
    val metadata: PrintableImageMetadata,
    val originalSourceType: PrintableImageSourceType,
    val ownership: ResolvedPrintableImageOwnership,
    val safeSource: String,
    private val cleanupAction: () -> Unit,
) : Closeable {
    private val closed = AtomicBoolean(false)

    override fun close() {
        // compareAndSet lets only the first close run cleanupAction, even when several threads
        // call close at once; every later call does nothing.
        if (closed.compareAndSet(false, true)) {
            cleanupAction()
        }
    }
}
