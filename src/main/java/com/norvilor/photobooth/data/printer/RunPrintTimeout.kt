/*
 * Acts as a print watchdog. After waiting timeoutMs it claims the terminal flag, and if no other
 * path finished the job first it logs the timeout, drops the cached device, cancels the unfinished
 * job and emits a Failed progress before closing the flow.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterConnection
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintJob
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun CanonSelphyWifiPlugin.runPrintTimeout(
    timeoutMs: Long,
    terminalSent: AtomicBoolean,
    device: CanonPrintDevice,
    copies: Int,
    connection: PrinterConnection,
    jobProgress: CanonSelphyJobProgress,
    job: CanonPrintJob,
    callbackFlowScope: ProducerScope<PrintProgress>,
    context: Context,
    jobFacts: Map<String, String>,
    preparedPrintFile: Ref.ObjectRef<CanonSelphyPrintFilePreparer.PreparedFile?>,
) {
    delay(timeoutMs)
    // compareAndSet lets only one path send a terminal event; if a result already arrived, the
    // timeout does nothing.
    if (!terminalSent.compareAndSet(false, true)) return
    diag("print_timeout", mapOf("printer" to (device.printerName ?: ""), "ip" to (device.printerIpAddress ?: ""), "copies" to copies.toString(), "timeout_ms" to timeoutMs.toString()))
    invalidateDevice(connection.printerId)
    // Progress is sampled before cancelling so the failure message and facts reflect the job's
    // last reported counts.
    jobProgress.observe(job.totalPrintedCopy, job.totalPage, job.status.name)
    // runCatching swallows a cancel error so the Failed event, cleanup and close still run.
    runCatching {
        if (!job.isFinished) job.cancel()
    }
    val message = jobProgress.withCopies(context.getString(R.string.canon_result_timeout, "Wi-Fi"))
    callbackFlowScope.trySend(
        PrintProgress.Failed(
            message,
            PrintFailureCertainty.UNKNOWN_RESULT,
            jobFacts + jobProgress.facts() + ("timeout_ms" to timeoutMs.toString()),
        ),
    )
    preparedPrintFile.element?.cleanup()
    callbackFlowScope.close()
}
