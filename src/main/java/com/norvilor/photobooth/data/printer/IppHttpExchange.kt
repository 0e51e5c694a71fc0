package com.norvilor.photobooth.data.printer

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection

/**
 * Performs exactly one HTTP exchange. Failures are wrapped in [IppTransferException]; once the
 * request body stream has been opened the delivery outcome is treated as unknown.
 */
internal fun HttpURLConnection.exchangeIpp(writeBody: (OutputStream) -> Unit): ByteArray {
    // The flag is set before writeBody runs, so a failure partway through writing is still
    // reported as an unknown outcome.
    var bodyWriteStarted = false
    try {
        outputStream.use {
            bodyWriteStarted = true
            writeBody(it)
        }
        // For HTTP error statuses the input stream throws IOException; the body is then read from
        // errorStream, and the original error is rethrown when there is none.
        val stream = try {
            inputStream
        } catch (error: IOException) {
            errorStream ?: throw error
        }
        return stream.use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                // Check before the copy would exceed the cap, so the buffer never grows
                // past the limit
                require(output.size() + read <= 2 * 1024 * 1024) {
                    "IPP response exceeds supported size"
                }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    } catch (error: Exception) {
        // After the body stream was opened the printer may already have accepted the job
        throw IppTransferException(mayHaveSent = bodyWriteStarted, cause = error)
    } finally {
        // Runs on success too, after the response has been fully read.
        disconnect()
    }
}
