/*
 * Judges one USB write attempt from the bytes requested and the count the device reported, and
 * returns a UsbTransferDecision. The stalled-attempt count lives with the caller, which passes it
 * in on each call. Retry returns the updated count.
 */
package com.norvilor.photobooth.data.printer.thermal

object UsbTransferPolicy {
    const val MAX_STALLED_ATTEMPTS = 3

    fun decide(
        requestedBytes: Int,
        reportedBytes: Int,
        previousStalledAttempts: Int
    ): UsbTransferDecision {
        require(requestedBytes > 0) { "requestedBytes must be positive" }
        require(previousStalledAttempts >= 0) { "previousStalledAttempts must be non-negative" }
        return when {
            // A partial write counts as progress. For example, requesting 64 bytes with 20
            // reported gives Advance(20).
            reportedBytes in 1..requestedBytes -> UsbTransferDecision.Advance(reportedBytes)
            // Reporting more bytes than were requested fails at once and does not count as a
            // stall.
            reportedBytes > requestedBytes -> UsbTransferDecision.Fail(
                reason = UsbWriteFailureReason.INVALID_TRANSFER_COUNT,
                stalledAttempts = previousStalledAttempts
            )
            else -> {
                // Zero or negative counts are stalls. With a limit of 3, a previous count of 0
                // gives Retry(1), and a previous count of 2 gives Fail with 3.
                val nextStalledAttempts = previousStalledAttempts + 1
                if (nextStalledAttempts < MAX_STALLED_ATTEMPTS) {
                    UsbTransferDecision.Retry(nextStalledAttempts = nextStalledAttempts)
                } else {
                    UsbTransferDecision.Fail(
                        reason = if (reportedBytes == 0) {
                            UsbWriteFailureReason.ZERO_PROGRESS
                        } else {
                            UsbWriteFailureReason.TRANSFER_FAILED
                        },
                        stalledAttempts = nextStalledAttempts
                    )
                }
            }
        }
    }
}
