/*
 * Closes a print job as failed after its status changes to a failure. It asks describeFailure for
 * a message and a printer-state code, then hands finishTerminal a Failed progress with
 * UNKNOWN_RESULT certainty, the job's copy counts and merged facts, plus a diagnostics callback.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun CanonSelphyWifiPlugin.finishChangedJobStatus(
    context: Context,
    device: CanonPrintDevice,
    lastPrinterState: AtomicReference<SelphyDeviceStatus>,
    jobProgress: CanonSelphyJobProgress,
    jobFacts: Map<String, String>,
    terminalSent: AtomicBoolean,
    terminalWatchdog: Ref.ObjectRef<Job?>,
    callbackFlowScope: ProducerScope<PrintProgress>,
    preparedPrintFile: Ref.ObjectRef<CanonSelphyPrintFilePreparer.PreparedFile?>,
) {
    val failureDetail = describeFailure(context, device, lastPrinterState)
    // In the merged facts later entries win, so printer_state from failureDetail overrides any
    // same-named key from jobFacts or jobProgress.facts().
    finishTerminal(
        terminalSent,
        terminalWatchdog,
        callbackFlowScope,
        preparedPrintFile,
        PrintProgress.Failed(
            jobProgress.withCopies(failureDetail.message),
            PrintFailureCertainty.UNKNOWN_RESULT,
            jobFacts + jobProgress.facts() + ("printer_state" to failureDetail.code),
        ),
    ) {
        // The diagnostics block logs the same facts tagged job_status_failed; when it runs is up
        // to finishTerminal.
        diag(
            "print_failed",
            jobFacts + jobProgress.facts() + mapOf(
                "error" to "job_status_failed",
                "printer_state" to failureDetail.code,
            ),
        )
    }
}
