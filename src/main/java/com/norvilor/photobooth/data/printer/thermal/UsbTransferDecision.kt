/*
 * Outcome of judging one USB write attempt: advance by the bytes written, retry after a stall, or
 * fail with a reason.
 */
package com.norvilor.photobooth.data.printer.thermal

sealed interface UsbTransferDecision {
    data class Advance(val bytes: Int) : UsbTransferDecision
    data class Retry(val nextStalledAttempts: Int) : UsbTransferDecision
    data class Fail(
        val reason: UsbWriteFailureReason,
        val stalledAttempts: Int
    ) : UsbTransferDecision
}
