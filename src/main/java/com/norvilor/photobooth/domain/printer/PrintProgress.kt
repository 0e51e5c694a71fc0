package com.norvilor.photobooth.domain.printer

/**
 * Unified print progress sealed class for real-time UI feedback during printing.
 */
sealed class PrintProgress {
    /** Print job is being prepared. */
    data class Preparing(val message: String = "Preparing print job...") : PrintProgress()

    /** Print data is being sent, with optional progress. */
    data class Sending(
        val progress: Float,
        val message: String? = null,
        val indeterminate: Boolean = false,
    ) : PrintProgress()

    /** Printing in progress with a progress value. */
    data class Printing(
        val progress: Float,
        val message: String = "Printing...",
        val indeterminate: Boolean = false,
    ) : PrintProgress()

    /** Print job completed. */
    data class Completed(
        val message: String = "Print complete",
        val certainty: PrintCompletionCertainty = PrintCompletionCertainty.UNSPECIFIED,
        val facts: Map<String, String> = emptyMap(),
    ) : PrintProgress()

    /** Print job failed with an error message. */
    data class Failed(
        val error: String,
        val certainty: PrintFailureCertainty = PrintFailureCertainty.UNSPECIFIED,
        val facts: Map<String, String> = emptyMap(),
    ) : PrintProgress()

    /** Print job was cancelled. */
    data class Cancelled(
        val message: String = "Cancelled",
        val facts: Map<String, String> = emptyMap(),
    ) : PrintProgress()
}
