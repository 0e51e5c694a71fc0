/*
 * Runs one USB print as a flow of PrintProgress values and wraps the SDK's callback-based status
 * read as a suspend call. printJobFlow checks the handle, reads the cassette, prepares a sized
 * file and submits the job. It then parks in awaitClose while CanonSelphyPrintCallback or the
 * awaitPrintTimeout job sends the final state, and both share the same terminalSent flag, watchdog
 * holder and prepared-file holder. The finishTerminal extension unwraps those holders into the
 * AtomicReference form the general overload takes.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.SelphyConnectionPolicy
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrinterStatus
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonStatusCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ErrorHolder

/**
 * One print on a SELPHY over USB: the photo is laid out for the cassette the printer reports,
 * handed to the SDK with the copy count, and the SDK's job callbacks (CanonSelphyPrintCallback) end
 * the flow, or the timeout does when the printer stops answering.
 */
internal fun printJobFlow(
    connection: PrinterConnection,
    context: Context,
    plugin: CanonSelphyUsbPlugin,
    copies: Int,
    options: PrintJobOptions,
    sharedImageUri: Uri,
): Flow<PrintProgress> = channelFlow {
    // A handle of another type, or null, is treated as an invalid connection.
    val device = connection.nativeHandle as? CanonPrintDevice
    // Every failure before device.print accepts the job is SAFE_TO_RETRY, because nothing has
    // reached the printer yet.
    if (device == null) {
        send(PrintProgress.Failed(context.getString(R.string.canon_connection_invalid), PrintFailureCertainty.SAFE_TO_RETRY))
        return@channelFlow
    }
    send(PrintProgress.Preparing())
    // A SELPHY prints only the size of its loaded cassette.
    val paper = plugin.loadedPaper(plugin.queryStatusWithRetry(device))
    // Null means no usable cassette could be derived from the status read, so the photo cannot be
    // sized.
    if (paper == null) {
        send(PrintProgress.Failed(context.getString(R.string.canon_preflight_cassette_unknown), PrintFailureCertainty.SAFE_TO_RETRY))
        return@channelFlow
    }
    // The target size comes from the loaded cassette. Only a CP1200 also passes a minimum file
    // size to prepare, and every other model passes 0.
    val (width, height) = plugin.getTargetJpegSize(paper)
    val prepared = CanonSelphyPrintFilePreparer.prepare(
        context, sharedImageUri, width, height, "usb",
        options.marginFraction ?: 0f,
        options.printOffsetX ?: CanonSelphyPrintFilePreparer.DEFAULT_REGISTRATION_OFFSET_X,
        options.printOffsetY ?: CanonSelphyPrintFilePreparer.DEFAULT_REGISTRATION_OFFSET_Y,
        if (device.printerName == CanonSelphyPrintFilePreparer.MODEL_NAME_CP1200) CanonSelphyPrintFilePreparer.MIN_FILE_BYTES_CP1200 else 0,
    )
    // Null means no print file could be produced.
    if (prepared == null) {
        send(PrintProgress.Failed(context.getString(R.string.canon_state_file_error), PrintFailureCertainty.SAFE_TO_RETRY))
        return@channelFlow
    }
    // Copies are set on the job, so the printer prints them all from one file.
    val job = CanonPrintJob().apply {
        setPrintFile(prepared.uri, context)
        setPrintConfiguration(CanonPrintJob.Configuration.Copies, copies)
    }
    val jobProgress = CanonSelphyJobProgress(context, copies)
    // These labels tag every diagnostic for this job, and a missing job id becomes an empty
    // string.
    val jobFacts = mapOf("printer" to device.printerName, "paper" to paper.name, "job_id" to (options.jobId ?: ""))
    val terminalSent = AtomicBoolean(false)
    // This stays empty until the job is accepted and the timeout job is stored in it.
    val watchdog = ErrorHolder()
    val preparedFile = ErrorHolder().apply { element = prepared }
    // Each job starts with its own device status reference set to UNKNOWN.
    val callback = CanonSelphyPrintCallback(
        this, watchdog, plugin, jobFacts, jobProgress, terminalSent, preparedFile, context,
        AtomicReference(SelphyDeviceStatus.UNKNOWN),
    )
    // On a refused job the prepared file is cleaned up right away, and no timeout is launched.
    if (!device.print(job, callback)) {
        prepared.cleanup()
        plugin.diag("print_refused", jobFacts)
        send(PrintProgress.Failed(context.getString(R.string.canon_state_busy), PrintFailureCertainty.SAFE_TO_RETRY))
        return@channelFlow
    }
    plugin.diag("print_started", jobFacts + ("copies" to copies.toString()))
    // The timeout runs as a child of the flow's scope, and its limit grows with the copy count.
    // The lambda reads the holder at call time rather than capturing prepared.
    watchdog.element = launch {
        plugin.awaitPrintTimeout(
            SelphyConnectionPolicy.terminalTimeoutMs(copies), terminalSent, device, copies, jobProgress, job,
            this@channelFlow, context, jobFacts,
        ) { preparedFile.element as CanonSelphyPrintFilePreparer.PreparedFile? }
    }
    // The job callback or the timeout closes the flow once the job ended.
    awaitClose()
}

/** The printer's status from one SDK status read; null when the SDK refused to start it. */
internal suspend fun queryStatusFromDevice(device: CanonPrintDevice): CanonPrinterStatus? =
    suspendCancellableCoroutine { continuation ->
        val started = device.getStatus(object : CanonStatusCallback() {
            // Checking isActive drops a status that arrives after cancellation or after the null
            // resume, since resuming twice would throw.
            override fun onGotStatus(printerStatus: CanonPrinterStatus) {
                if (continuation.isActive) continuation.resume(printerStatus)
            }
        })
        // When getStatus does not start, no callback is expected, so the caller gets null at once.
        if (!started) continuation.resume(null)
    }

/** [finishTerminal] for the USB job callback, whose timeout job and spooled file sit in [ErrorHolder]s. */
internal fun ProducerScope<PrintProgress>.finishTerminal(
    terminalSent: AtomicBoolean,
    terminalWatchdog: ErrorHolder,
    preparedPrintFile: ErrorHolder,
    progress: PrintProgress,
    diag: () -> Unit,
) = finishTerminal(
    terminalSent, AtomicReference(terminalWatchdog.element as Job?), this,
    AtomicReference((preparedPrintFile.element as CanonSelphyPrintFilePreparer.PreparedFile?)?.file), progress, diag,
)
