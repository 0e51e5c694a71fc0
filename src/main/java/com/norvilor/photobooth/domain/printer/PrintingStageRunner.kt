/*
 * Runs one job's printer stage and hands its results back through Ref holders that the caller
 * owns, so the caller reads serverJobId and outcome after invoke returns.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.jvm.internal.Ref

/**
 * The part of a print job that runs once the queue gives it its turn: the request goes to the
 * printer, and the terminal state the printer reports becomes the job's [outcome].
 */
internal class PrintingStageRunner(
    private val useCase: PrintUseCase,
    private val jobId: String,
    private val retryTracked: Ref.BooleanRef,
    private val request: PrintRequest,
    private val serverJobId: Ref.ObjectRef<String?>,
    private val outcome: Ref.ObjectRef<UnifiedPrintState?>,
    private val onState: (UnifiedPrintState) -> Unit,
) {
    suspend operator fun invoke() {
        val reachedPrinter = Ref.BooleanRef()
        val terminalState = Ref.ObjectRef<UnifiedPrintState?>()
        // From here on the retry tracker knows the request, so a retryable error can be retried.
        retryTracked.element = true
        // printOnPrinterStage fills terminalState, and outcome is copied from it only after the
        // call returns; if the call throws, outcome keeps whatever it held before.
        useCase.printOnPrinterStage(jobId, reachedPrinter, request, serverJobId, terminalState, onState)
        outcome.element = terminalState.element
    }
}
