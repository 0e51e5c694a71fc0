/*
 * Pairs a file with a cleanup callback that runs at most once when the object is closed.
 */
package com.norvilor.photobooth.data.printer

import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class MaterializedRemotePrintableImage(
    val file: File,
    private val cleanup: () -> Unit = {},
) : Closeable {
    private val closed = AtomicBoolean(false)

    override fun close() {
        // compareAndSet ensures repeated or concurrent close calls invoke cleanup only once.
        if (closed.compareAndSet(false, true)) cleanup.invoke()
    }
}
