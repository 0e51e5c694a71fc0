/*
 * Models the states of a print request as a closed hierarchy, so a `when` over it can be
 * exhaustive. Singleton objects carry no data, while data classes carry operator-facing messages
 * with defaults, plus job ids, progress, or the image and copy settings.
 */
package com.norvilor.photobooth.domain.printer

sealed class UnifiedPrintState {
    object Idle : UnifiedPrintState()

    /**
     * Keeps both ids so the job holding the printer and the rejected request can be told apart.
     */
    data class Busy(
        val activeJobId: String,
        val requestedJobId: String,
        val message: String = "Another print job is already in progress",
    ) : UnifiedPrintState()

    data class Preparing(val message: String = "Preparing print job...") : UnifiedPrintState()

    data class Printing(
        val progress: Int = -1,
        val phase: String? = null,
        val message: String = "Printing...",
        val indeterminate: Boolean = false,
    ) : UnifiedPrintState()

    data class Submitted(
        val message: String = "Print job submitted",
    ) : UnifiedPrintState()

    data class Sent(
        val message: String = "Print data sent; check the printer output",
        val jobId: String? = null,
    ) : UnifiedPrintState()

    data class Success(val message: String = "Print complete") : UnifiedPrintState()

    data class UnknownResult(
        val message: String,
        val jobId: String? = null,
    ) : UnifiedPrintState() {
        // Appends the check-printer instruction unless the message already asks for it.
        val operatorMessage: String
            get() {
                // Trimming whitespace, then trailing dots and spaces, turns "Paper jam. " into
                // "Paper jam", which becomes "Paper jam. " plus CHECK_PRINTER with no doubled
                // period.
                val normalized = message.trim().trimEnd('.', ' ')
                val withAction = when {
                    // A blank or whitespace-only message yields CHECK_PRINTER alone.
                    normalized.isEmpty() -> CHECK_PRINTER
                    // The match ignores case, so a message already naming the action only gets its
                    // final period back.
                    normalized.contains("periksa", ignoreCase = true) ||
                        normalized.contains("check the printer", ignoreCase = true) -> "$normalized."
                    else -> "$normalized. $CHECK_PRINTER"
                }
                return withAction
            }

        private companion object { const val CHECK_PRINTER = "Periksa printer sebelum mencetak ulang." }
    }

    data class Error(
        val message: String,
        val canRetry: Boolean = true,
    ) : UnifiedPrintState()

    data class SystemPrintRequired(
        val imagePath: String,
        val copies: Int,
        val paperSize: String? = null,
        val exactSize: Boolean = false,
    ) : UnifiedPrintState()

    object NoPrinterConfigured : UnifiedPrintState()
}
