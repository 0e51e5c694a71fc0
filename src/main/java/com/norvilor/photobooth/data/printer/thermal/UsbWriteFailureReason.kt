/*
 * Reasons a USB write can fail, chosen by UsbTransferPolicy.decide and carried by
 * ThermalUsbWriteException.
 */
package com.norvilor.photobooth.data.printer.thermal

enum class UsbWriteFailureReason {
    ZERO_PROGRESS,
    TRANSFER_FAILED,
    INVALID_TRANSFER_COUNT
}
