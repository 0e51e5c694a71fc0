/*
 * IOException that carries why a USB write failed, plus the byte counts and stalled-attempt count
 * at failure.
 */
package com.norvilor.photobooth.data.printer.thermal

import java.io.IOException

class ThermalUsbWriteException(
    val reason: UsbWriteFailureReason,
    val bytesTransferred: Int,
    val totalBytes: Int,
    val requestedBytes: Int,
    val reportedBytes: Int,
    val stalledAttempts: Int,
    message: String
) : IOException(message)
