package com.norvilor.photobooth.domain.printer

import kotlin.jvm.internal.Ref

/**
 * Marks the job as printing and runs [printOnPrinter], relaying every state.
 * Terminal states are kept in [terminalState] instead of being written to the job.
 */
internal suspend fun PrintUseCase.printOnPrinterStage(
    jobId: String,
    reachedPrinter: Ref.BooleanRef,
    request: PrintRequest,
    grantedJobId: Ref.ObjectRef<String?>,
    terminalState: Ref.ObjectRef<UnifiedPrintState?>,
    relay: (UnifiedPrintState) -> Unit,
) {
    update(jobId) { it.copy(stage = ActivePrintJob.Stage.PRINTING, ahead = 0) }
    // Set before printing starts, so any later failure counts as possibly having reached the
    // printer.
    reachedPrinter.element = true
    retryTracker.onJobStarted()
    printOnPrinter(jobId, request, grantedJobId.element) { progress ->
        if (isTerminalResult(progress)) {
            terminalState.element = progress
        } else {
            update(jobId) { it.copy(progress = progress) }
        }
        relay(progress)
        // Every state, terminal ones included, is relayed and then emitted globally.
        _globalPrintState.emit(progress)
    }
}
