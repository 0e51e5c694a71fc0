/*
 * Turns the Canon Selphy SDK callbacks for a single print job into PrintProgress values sent on a
 * producer flow. It shares state with its creator through atomics. terminalSent stops all further
 * handling once a terminal result has gone out. lastPrinterState holds the latest mapped printer
 * status, which is added to the failure and cancellation facts. Job-status callbacks update
 * jobProgress first and then either emit an intermediate update or hand a terminal result to
 * finishTerminal, together with the watchdog and prepared-file references and a diagnostic action.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintCallback
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintJob
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintJob.PrintJobStatus
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrinterStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Forwards Canon SDK job and printer status updates into the print progress flow.
internal class PrintJobCallback(
    private val terminalSent: AtomicBoolean,
    private val jobProgress: CanonSelphyJobProgress,
    private val callbackFlow: ProducerScope<PrintProgress>,
    private val context: Context,
    private val jobFacts: Map<String, String>,
    private val lastPrinterState: AtomicReference<SelphyDeviceStatus>,
    private val plugin: CanonSelphyWifiPlugin,
    private val terminalWatchdog: AtomicReference<Job?>,
    private val preparedPrintFile: AtomicReference<File?>,
    private val device: CanonPrintDevice
) : CanonPrintCallback() {
    override fun onChangedJobStatus(printJob: CanonPrintJob) {
        // Late SDK callbacks that arrive after a terminal result are dropped, so they can neither
        // emit nor change the counts.
        if (terminalSent.get()) return
        // Observing before the branch means printing(), canceling() and facts() reflect this
        // callback's copy and page counts.
        jobProgress.observe(printJob.totalPrintedCopy, printJob.totalPage, printJob.status.name)
        when (printJob.status) {
            // trySend does not suspend, so an update the channel cannot accept is dropped
            // silently.
            PrintJobStatus.Printing -> callbackFlow.trySend(jobProgress.printing())
            PrintJobStatus.Canceling -> callbackFlow.trySend(jobProgress.canceling())
            // A Failed status becomes terminal only once the job reports itself finished; until
            // then nothing is emitted.
            PrintJobStatus.Failed -> if (printJob.isFinished) {
                // Unlike the success and cancel branches, the failure is finalized in a coroutine
                // on the producer scope, so it may complete after this callback returns.
                callbackFlow.launch {
                    finishTerminal(
                        terminalSent, terminalWatchdog, callbackFlow, preparedPrintFile,
                        PrintProgress.Failed(
                            context.getString(R.string.canon_failed), PrintFailureCertainty.UNKNOWN_RESULT,
                            jobFacts + jobProgress.facts() + ("printer_state" to lastPrinterState.get().name)
                        )
                    ) {
                        // The diagnostic facts are computed again when this lambda runs, rather
                        // than reused from the Failed value.
                        plugin.diag(
                            "print_failed",
                            jobFacts + jobProgress.facts() + ("printer_state" to lastPrinterState.get().name)
                        )
                    }
                }
            }
            // Success facts leave out printer_state, unlike the failure and cancellation results.
            PrintJobStatus.Succeeded -> if (printJob.isFinished) {
                finishTerminal(
                    terminalSent, terminalWatchdog, callbackFlow, preparedPrintFile,
                    PrintProgress.Completed(
                        context.getString(R.string.canon_complete), facts = jobFacts + jobProgress.facts()
                    )
                ) { plugin.diag("print_success", jobFacts + jobProgress.facts()) }
            }
            // The cancellation result includes printer_state, but its diagnostic entry does not.
            PrintJobStatus.Canceled -> if (printJob.isFinished) {
                finishTerminal(
                    terminalSent, terminalWatchdog, callbackFlow, preparedPrintFile,
                    PrintProgress.Cancelled(
                        jobProgress.withCopies(context.getString(R.string.canon_cancelled)),
                        facts = jobFacts + jobProgress.facts() + ("printer_state" to lastPrinterState.get().name)
                    )
                ) { plugin.diag("print_cancelled", jobFacts + jobProgress.facts()) }
            }
            else -> Unit
        }
    }

    /**
     * Printer-status callbacks only record state and counts and never emit to the flow.
     */
    override fun onChangedPrinterStatus(printJob: CanonPrintJob, printerStatus: CanonPrinterStatus) {
        if (terminalSent.get()) return
        lastPrinterState.set(plugin.mapDeviceStatusEnum(printerStatus.status))
        jobProgress.observe(printJob.totalPrintedCopy, printJob.totalPage, printJob.status.name)
    }
}
