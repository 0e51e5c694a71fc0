/*
 * Turns any non-cancellation error from the routed print flow into an UnknownResult state carrying
 * the job id, telling the user to check the printer.
 */
package com.norvilor.photobooth.domain.printer

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class PrintRoutedErrorHandler(private val jobId: String) {
    suspend fun handle(collector: FlowCollector<UnifiedPrintState>, error: Throwable) {
        // Cancellation must propagate rather than be reported as an uncertain print.
        if (error is CancellationException) throw error
        Log.e(
            "PrintUseCase",
            "[job=$jobId] unhandled outcome=unknown type=${error.javaClass.simpleName}",
        )
        collector.emit(
            UnifiedPrintState.UnknownResult(
                "Print failed after its outcome became uncertain. Check the printer before retrying.",
                jobId,
            )
        )
    }
}
