/*
 * Turns the print SDK's job-status and printer-status callbacks into PrintProgress values sent on
 * a ProducerScope. Both callbacks first feed the latest copy and page counts into jobProgress and
 * then send an in-progress update. A finished Succeeded, Canceled or Failed job is passed to
 * finishTerminal along with its result and a deferred diagnostic. Both callbacks return early once
 * terminalSent is set. lastPrinterState carries the most recent mapped printer status from printer
 * callbacks into cancel and failure reports.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context

import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintPhase
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintCallback
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrinterStatus

import kotlinx.coroutines.channels.ProducerScope

import unnamed.ErrorHolder

/**
 * The Canon SDK's job-status/printer-status callback turned into callbackFlow sends.
 * Finished Completed/Failed/Cancelled jobs are handed to finishTerminal together with
 * their diagnostics.
 */
internal class CanonSelphyPrintCallback(
    private val callbackFlow: ProducerScope<PrintProgress>,
    private val terminalWatchdog: ErrorHolder,
    private val plugin: CanonSelphyUsbPlugin,
    private val jobFacts: Map<String, String>,
    private val jobProgress: CanonSelphyJobProgress,
    private val terminalSent: AtomicBoolean,
    private val preparedPrintFile: ErrorHolder,
    private val context: Context,
    private val lastPrinterState: AtomicReference<SelphyDeviceStatus>,
) : CanonPrintCallback() {
    /**
     * Counts are recorded before branching, so printing(), canceling(), facts() and withCopies()
     * all reflect this callback's numbers. trySend does not suspend, and its result is ignored, so
     * an update the channel cannot accept is dropped.
     */
    override fun onChangedJobStatus(printJob: CanonPrintJob) {
        if (terminalSent.get()) return
        jobProgress.observe(printJob.totalPrintedCopy, printJob.totalPage, printJob.status.name)
        when (printJob.status) {
            CanonPrintJob.PrintJobStatus.Printing -> callbackFlow.trySend(jobProgress.printing())
            CanonPrintJob.PrintJobStatus.Canceling -> callbackFlow.trySend(jobProgress.canceling())
            // When a terminal status arrives with isFinished false, nothing is sent; only a
            // finished job ends the flow. In the merged facts, the right-hand map wins on
            // duplicate keys, so jobProgress.facts() overrides jobFacts.
            CanonPrintJob.PrintJobStatus.Succeeded ->
                if (printJob.isFinished) {
                    // The diag lambda is not run here; finishTerminal decides whether and when to
                    // build the payload.
                    callbackFlow.finishTerminal(
                        terminalSent = terminalSent,
                        terminalWatchdog = terminalWatchdog,
                        preparedPrintFile = preparedPrintFile,
                        progress =
                            PrintProgress.Completed(
                                message = context.getString(R.string.canon_complete),
                                facts = jobFacts + jobProgress.facts(),
                            ),
                        diag = { diagSuccess(plugin, jobFacts, jobProgress) },
                    )
                }
            // Here "printer_state" is added last, so it replaces any key of that name from
            // jobFacts or jobProgress.facts().
            CanonPrintJob.PrintJobStatus.Canceled ->
                if (printJob.isFinished) {
                    callbackFlow.finishTerminal(
                        terminalSent = terminalSent,
                        terminalWatchdog = terminalWatchdog,
                        preparedPrintFile = preparedPrintFile,
                        progress =
                            PrintProgress.Cancelled(
                                message = jobProgress.withCopies(context.getString(R.string.canon_cancelled)),
                                facts =
                                    jobFacts + jobProgress.facts() + (
                                        "printer_state" to lastPrinterState.get().name
                                    ),
                            ),
                        diag = { diagCancelled(plugin, jobFacts, jobProgress) },
                    )
                }
            CanonPrintJob.PrintJobStatus.Failed ->
                if (printJob.isFinished) {
                    // The state is read once so the message, facts and diagnostic agree, even if a
                    // printer callback replaces lastPrinterState in the meantime.
                    val state = lastPrinterState.get()
                    callbackFlow.finishTerminal(
                        terminalSent = terminalSent,
                        terminalWatchdog = terminalWatchdog,
                        preparedPrintFile = preparedPrintFile,
                        progress =
                            PrintProgress.Failed(
                                error =
                                    jobProgress.withCopies(
                                        CanonSelphyMessages.failedJobMessage(context, state),
                                    ),
                                certainty = PrintFailureCertainty.UNKNOWN_RESULT,
                                facts = jobFacts + jobProgress.facts() + ("printer_state" to state.name),
                            ),
                        diag = { diagFailed(plugin, jobFacts, jobProgress, state) },
                    )
                }
            else -> Unit
        }
    }

    /**
     * Before sending, the mapped status is stored even when printPhaseOf gives no phase. In that
     * case, counts and state are still recorded but no update is sent.
     */
    override fun onChangedPrinterStatus(
        printJob: CanonPrintJob,
        printerStatus: CanonPrinterStatus,
    ) {
        // This guard comes before the state write, so once terminalSent is set, lastPrinterState
        // stops changing.
        if (terminalSent.get()) return
        lastPrinterState.set(plugin.mappedStatus(printerStatus))
        jobProgress.observe(printJob.totalPrintedCopy, printJob.totalPage, printJob.status.name)
        plugin.printPhaseOf(printerStatus.status)?.let { phase: PrintPhase ->
            callbackFlow.trySend(
                if (printJob.status == CanonPrintJob.PrintJobStatus.Canceling) {
                    jobProgress.canceling()
                } else {
                    jobProgress.printing(phase)
                },
            )
        }
    }

    /**
     * These helpers take all their inputs as parameters and build each diagnostic payload from the
     * job facts plus jobProgress.facts() at the moment they are called.
     */
    private companion object {
        fun diagSuccess(
            plugin: CanonSelphyUsbPlugin,
            jobFacts: Map<String, String>,
            jobProgress: CanonSelphyJobProgress,
        ) = plugin.diag("print_success", jobFacts + jobProgress.facts())

        fun diagCancelled(
            plugin: CanonSelphyUsbPlugin,
            jobFacts: Map<String, String>,
            jobProgress: CanonSelphyJobProgress,
        ) = plugin.diag("print_cancelled", jobFacts + jobProgress.facts())

        /**
         * The fixed error tag and printer_state come last in the merge, so they override keys of
         * those names in the job facts or progress facts.
         */
        fun diagFailed(
            plugin: CanonSelphyUsbPlugin,
            jobFacts: Map<String, String>,
            jobProgress: CanonSelphyJobProgress,
            state: SelphyDeviceStatus,
        ) = plugin.diag(
            "print_failed",
            jobFacts +
                jobProgress.facts() +
                mapOf(
                    "error" to "job_status_failed",
                    "printer_state" to state.name,
                ),
        )
    }
}
