/*
 * Wraps a print file as a Closeable that deletes the file on close only when built through
 * temporary; the atomic flag makes close act at most once, even under repeated or concurrent
 * calls.
 */
package com.norvilor.photobooth.data.printer

import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal class AssistantPreparedPrintFile private constructor(
    val file: File,
    private val deleteOnClose: Boolean
) : Closeable {
    private val closed = AtomicBoolean(false)

    override fun close() {
        if (closed.compareAndSet(false, true) && deleteOnClose) {
            file.delete()
        }
    }

    companion object {
        fun original(file: File) = AssistantPreparedPrintFile(file, deleteOnClose = false)

        fun temporary(file: File) = AssistantPreparedPrintFile(file, deleteOnClose = true)
    }
}
