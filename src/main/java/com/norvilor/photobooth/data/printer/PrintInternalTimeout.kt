/*
 * Acts as a watchdog for a USB print's callback flow: after the delay it claims the shared
 * terminal flag, and only if it wins does it log, cancel the job, emit an unknown-result failure,
 * delete the prepared file and close the flow.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintProgress
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob
import kotlinx.coroutines.channels.ProducerScope

/**
 * Menunggu [timeoutMs], lalu membatalkan job, membersihkan file cetak dan
 * menerbitkan hasil gagal tepat satu kali.
 */
internal suspend fun CanonSelphyUsbPlugin.awaitPrintTimeout(
    timeoutMs: Long,
    terminalSent: AtomicBoolean,
    device: CanonPrintDevice,
    copies: Int,
    progress: CanonSelphyJobProgress,
    job: CanonPrintJob,
    callbackFlowScope: ProducerScope<PrintProgress>,
    context: Context,
    facts: Map<String, String>,
    preparedFile: () -> CanonSelphyPrintFilePreparer.PreparedFile?,
) {
    kotlinx.coroutines.delay(timeoutMs)
    // Whichever caller sets terminalSent first wins; if it is already true, nothing below runs.
    if (!terminalSent.compareAndSet(false, true)) return
    diag(
        "print_timeout",
        mapOf(
            "printer" to device.printerName,
            "serial" to (device.serialNumber.orEmpty()),
            "copies" to copies.toString(),
            "timeout_ms" to timeoutMs.toString(),
        ),
    )
    // Feeds the job's current counters to progress before withCopies and facts() read them below.
    progress.observe(job.totalPrintedCopy, job.totalPage, job.status.name)
    // Cancel errors are swallowed so the failure is still sent and the file cleaned up.
    runCatching { if (job.isFinished().not()) job.cancel() }
    callbackFlowScope.trySend(
        PrintProgress.Failed(
            error = context.getString(R.string.canon_result_timeout, "USB")
                .let(progress::withCopies),
            certainty = PrintFailureCertainty.UNKNOWN_RESULT,
            facts = facts + progress.facts() + ("timeout_ms" to timeoutMs.toString()),
        ),
    )
    preparedFile()?.cleanup()
    // Closing with null ends the flow normally after the failure item.
    callbackFlowScope.close(null)
}
