/*
 * Runs an admin diagnostic as a queued job. The job waits its turn and reports its queue position.
 * It then collects the operation's progress under the repository's diagnostic lock, and publish
 * fans each update out to the caller, the job record and the global print state. If a run
 * finishes, fails or is cancelled without a terminal state, the code publishes a Failed one, and
 * cancellation is still rethrown. The operation can set mayHaveReachedPrinter, which decides
 * whether a failure is an unknown result or safe to retry.
 */
package com.norvilor.photobooth.domain.printer

import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.data.printer.PluginProgressAggregator
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/** Runs a diagnostic as a queued job under the printer's diagnostic execution lock. */
internal suspend fun PrintUseCase.runAdminDiagnostic(
    printer: DetectedPrinter,
    jobId: String,
    onProgress: (PrintProgress) -> Unit,
    operation: suspend (mayHaveReachedPrinter: AtomicBoolean) -> Flow<PrintProgress>,
) {
    val aggregator = PluginProgressAggregator(printer.pluginId, 1, jobId)
    // Once true it stays true, so the fallback Failed states below never add a second terminal.
    var terminalReported = false
    fun publish(progress: PrintProgress) {
        terminalReported = terminalReported ||
            progress is PrintProgress.Completed ||
            progress is PrintProgress.Failed ||
            progress is PrintProgress.Cancelled
        onProgress(progress)
        // When the aggregator returns null, only the caller's callback sees this progress.
        aggregator.onProgress(progress)?.let { state ->
            update(jobId) { it.copy(progress = state) }
            _globalPrintState.tryEmit(state)
        }
    }
    val mayHaveReachedPrinter = AtomicBoolean(false)
    try {
        // The position callback fires while waiting, with the number of jobs ahead.
        queue.runInTurn(jobId, 1_200_000L, { position ->
            update(jobId) { it.copy(ahead = position) }
            onProgress(PrintProgress.Preparing(context.getString(R.string.print_queued, position)))
        }) {
            update(jobId) { it.copy(stage = ActivePrintJob.Stage.PRINTING, ahead = 0) }
            try {
                val work: suspend ProducerScope<PrintProgress>.() -> Unit = {
                    operation(mayHaveReachedPrinter).collect { send(it) }
                }
                // The unbounded buffer stops the operation's sends from waiting on publish.
                printerRepository.withDiagnosticExecutionLock(channelFlow(work).buffer(Int.MAX_VALUE))
                    .collect(::publish)
                // A flow that ends without Completed, Failed or Cancelled has an unknown result.
                if (!terminalReported) {
                    publish(PrintProgress.Failed(
                        context.getString(R.string.printer_diagnostic_unknown),
                        PrintFailureCertainty.UNKNOWN_RESULT,
                    ))
                }
            } catch (expired: CancellationException) {
                if (!terminalReported) {
                    publish(PrintProgress.Failed(
                        context.getString(R.string.printer_diagnostic_unknown),
                        PrintFailureCertainty.UNKNOWN_RESULT,
                    ))
                }
                // Rethrowing keeps coroutine cancellation propagating after the terminal is
                // published.
                throw expired
            } catch (error: Exception) {
                Log.e("PrintUseCase", "[job=$jobId] diagnostic_failed type=${error::class.java.simpleName}")
                if (!terminalReported) {
                    // For example, if the operation set the flag before throwing, the result is
                    // UNKNOWN_RESULT; otherwise it is SAFE_TO_RETRY.
                    val messageRes = if (mayHaveReachedPrinter.get()) R.string.printer_diagnostic_unknown else R.string.printer_diagnostic_failed
                    publish(PrintProgress.Failed(
                        context.getString(messageRes),
                        if (mayHaveReachedPrinter.get()) PrintFailureCertainty.UNKNOWN_RESULT else PrintFailureCertainty.SAFE_TO_RETRY,
                    ))
                }
            } finally {
                // The terminal result is published however the run ends.
                _globalPrintState.emit(aggregator.terminalResult())
            }
        }
    } catch (expired: QueueWaitExpired) {
        // A queue wait expiry is always reported as safe to retry, without checking
        // terminalReported.
        publish(PrintProgress.Failed(
            context.getString(R.string.print_queue_wait_expired),
            PrintFailureCertainty.SAFE_TO_RETRY,
        ))
    } catch (expired: CancellationException) {
        // This covers cancellation while queued, or a rethrow from the inner handler that has
        // already published its terminal.
        if (!terminalReported) {
            publish(PrintProgress.Failed(
                context.getString(R.string.printer_diagnostic_unknown),
                PrintFailureCertainty.UNKNOWN_RESULT,
            ))
        }
        throw expired
    }
}
