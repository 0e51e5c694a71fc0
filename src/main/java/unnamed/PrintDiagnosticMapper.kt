/*
 * Turns a raw thermal print diagnostic into one that matches the job's current progress, for a
 * fixed printer and total job size. The class is itself a function type, so it can be passed
 * wherever a diagnostic transform is expected, and invoke just delegates to mapDiagnostic. It
 * first decides whether the printer session counts as accepted. From that it derives the
 * connection, interface and endpoint values. It then copies the diagnostic with those values, a
 * byte count and a terminal reason picked by the progress state.
 */
package unnamed

import com.norvilor.photobooth.data.printer.thermal.ThermalPrintDiagnostic
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintProgress

class PrintDiagnosticMapper(
    private val progress: PrintProgress,
    private val printer: DetectedPrinter,
    private val totalJobBytes: Long,
) : (ThermalPrintDiagnostic) -> ThermalPrintDiagnostic {
    override fun invoke(diagnostic: ThermalPrintDiagnostic): ThermalPrintDiagnostic = mapDiagnostic(diagnostic)

    private fun mapDiagnostic(diagnostic: ThermalPrintDiagnostic): ThermalPrintDiagnostic {
        // True for Preparing, for Cancelled, and for Failed unless its certainty is
        // UNKNOWN_RESULT; false for Sending, Printing, Completed and Failed with UNKNOWN_RESULT.
        val sessionDecisionHandledOutsidePrinter =
            progress !is PrintProgress.Sending
            && progress !is PrintProgress.Printing
            && progress !is PrintProgress.Completed
            && !(progress is PrintProgress.Failed &&
                progress.certainty == PrintFailureCertainty.UNKNOWN_RESULT)
        // A null byte count is treated as zero, so only a positive count marks the transport as
        // started.
        val transportStartedFromDiagnostic = (diagnostic.bytesSent ?: 0L) > 0L
        // Once bytes went out or the job got past preparing, the transport is known to have been reached.
        val sessionAccepted = transportStartedFromDiagnostic || !sessionDecisionHandledOutsidePrinter

        // After acceptance the connection is reported as opened; before it, the diagnostic's own
        // value is kept.
        val connectionReached = if (sessionAccepted) true else diagnostic.connectionOpened
        // After acceptance, USB reports the interface as claimed while other transports get null.
        val interfaceReached = when {
            !sessionAccepted -> diagnostic.interfaceClaimed
            printer.connectionType == ConnectionType.USB -> true
            else -> null
        }
        // After acceptance the endpoint becomes a fixed label per connection type, replacing
        // whatever the diagnostic recorded.
        val endpointReached = when {
            !sessionAccepted -> diagnostic.endpointSelected
            printer.connectionType == ConnectionType.USB -> "USB OUT (see descriptor section)"
            printer.connectionType == ConnectionType.BLUETOOTH -> "Bluetooth Classic RFCOMM SPP"
            else -> "unsupported transport"
        }

        // Preparing leaves the connection fields untouched, every other state overwrites them, and
        // every state sets totalJobBytes. While sending, bytesSent is estimated as bytesPrepared
        // times the progress clamped to 0..1: 2000 prepared bytes at 0.25 give 500, and no
        // prepared count gives null.
        return when (progress) {
            is PrintProgress.Preparing -> diagnostic.copy(
                totalJobBytes = totalJobBytes,
                terminalReason = "preparing",
            )
            is PrintProgress.Sending -> diagnostic.copy(
                connectionOpened = connectionReached,
                interfaceClaimed = interfaceReached,
                endpointSelected = endpointReached,
                bytesSent = diagnostic.bytesPrepared?.times(progress.progress.coerceIn(0f, 1f))?.toLong(),
                totalJobBytes = totalJobBytes,
                terminalReason = "sending",
            )
            is PrintProgress.Printing -> diagnostic.copy(
                connectionOpened = connectionReached,
                interfaceClaimed = interfaceReached,
                endpointSelected = endpointReached,
                totalJobBytes = totalJobBytes,
                terminalReason = "printing",
            )
            is PrintProgress.Completed -> diagnostic.copy(
                connectionOpened = connectionReached,
                interfaceClaimed = interfaceReached,
                endpointSelected = endpointReached,
                bytesSent = diagnostic.bytesPrepared,
                totalJobBytes = totalJobBytes,
                terminalReason = when (progress.certainty) {
                    // Completion reports all prepared bytes as sent, and its reason names how sure
                    // the completion is.
                    PrintCompletionCertainty.CONFIRMED -> "confirmed_complete"
                    PrintCompletionCertainty.ACCEPTED -> "accepted_by_printer"
                    PrintCompletionCertainty.SENT -> "sent_unconfirmed_physical_output"
                    PrintCompletionCertainty.UNSPECIFIED -> "sent_completion_unspecified"
                },
            )
            is PrintProgress.Failed -> diagnostic.copy(
                connectionOpened = connectionReached,
                interfaceClaimed = interfaceReached,
                endpointSelected = endpointReached,
                bytesSent = if (progress.certainty == PrintFailureCertainty.UNKNOWN_RESULT) {
                    // When the outcome is unknown, the sent byte count is cleared rather than
                    // reported.
                    null
                } else {
                    // For other failure certainties the diagnostic's own byte count is kept.
                    diagnostic.bytesSent
                },
                totalJobBytes = totalJobBytes,
                terminalReason = when (progress.certainty) {
                    PrintFailureCertainty.SAFE_TO_RETRY -> "safe_failure_before_send"
                    PrintFailureCertainty.UNKNOWN_RESULT -> "unknown_result"
                    PrintFailureCertainty.UNSPECIFIED -> "failure_certainty_unspecified"
                },
            )
            is PrintProgress.Cancelled -> diagnostic.copy(
                connectionOpened = connectionReached,
                interfaceClaimed = interfaceReached,
                endpointSelected = endpointReached,
                totalJobBytes = totalJobBytes,
                terminalReason = "unknown_result_cancelled",
            )
        }
    }
}
