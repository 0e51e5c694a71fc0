/*
 * Runs a single print as a callback-driven flow. printOnDevice checks the handle, reads the loaded
 * paper, prepares the file and starts the SDK job, then suspends until the flow is closed. The job
 * callback and the timeout coroutine both reach finishTerminal, and a shared AtomicBoolean lets
 * only the first of them send a terminal progress, cancel the timeout, delete the spooled file and
 * close the channel. awaitStatus turns the SDK's one-shot status callback into a suspending call.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintJob
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrinterStatus
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonStatusCallback
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One print on a SELPHY over Wi-Fi: the photo is laid out for the cassette the printer reports,
 * handed to the SDK with the copy count, and the SDK's job callbacks end the flow (or the timeout
 * does when the printer stops answering).
 */
internal suspend fun CanonSelphyWifiPlugin.printOnDevice(
    producer: ProducerScope<PrintProgress>,
    connection: PrinterConnection,
    context: Context,
    copies: Int,
    options: PrintJobOptions,
    imageUri: Uri,
) {
    val device = connection.nativeHandle as? CanonPrintDevice
    if (device == null) {
        // Nothing has reached the printer yet, so the failure is marked safe to retry.
        producer.send(PrintProgress.Failed(context.getString(R.string.canon_connection_invalid), PrintFailureCertainty.SAFE_TO_RETRY))
        return
    }
    producer.send(PrintProgress.Preparing())
    // A SELPHY prints only the size of its loaded cassette.
    val paper = loadedPaper(queryStatus(device))
    // With no readable cassette there is no paper size to lay the photo out for, so the job stops
    // before any file is made.
    if (paper == null) {
        producer.send(PrintProgress.Failed(context.getString(R.string.canon_preflight_cassette_unknown), PrintFailureCertainty.SAFE_TO_RETRY))
        return
    }
    val (width, height) = getTargetJpegSize(paper)
    // A missing margin falls back to zero and missing offsets to the preparer's registration
    // defaults. Only a printer whose name equals MODEL_NAME_CP1200 gets a minimum file size; every
    // other printer passes 0.
    val prepared = CanonSelphyPrintFilePreparer.prepare(
        context, imageUri, width, height, "wifi",
        options.marginFraction ?: 0f,
        options.printOffsetX ?: CanonSelphyPrintFilePreparer.DEFAULT_REGISTRATION_OFFSET_X,
        options.printOffsetY ?: CanonSelphyPrintFilePreparer.DEFAULT_REGISTRATION_OFFSET_Y,
        if (device.printerName == CanonSelphyPrintFilePreparer.MODEL_NAME_CP1200) CanonSelphyPrintFilePreparer.MIN_FILE_BYTES_CP1200 else 0,
    )
    if (prepared == null) {
        producer.send(PrintProgress.Failed(context.getString(R.string.canon_state_file_error), PrintFailureCertainty.SAFE_TO_RETRY))
        return
    }
    // The copy count is a job setting, so all copies go to the SDK in this one job with one
    // spooled file.
    val job = CanonPrintJob().apply {
        setPrintFile(prepared.uri, context)
        setPrintConfiguration(CanonPrintJob.Configuration.Copies, copies)
    }
    val jobProgress = CanonSelphyJobProgress(context, copies)
    val jobFacts = mapOf(
        "printer" to (device.printerName ?: ""),
        "paper" to paper.name,
        "job_id" to (options.jobId ?: ""),
    )
    // Shared by the job callback and the timeout: whichever flips it to true first owns the
    // terminal progress.
    val terminalSent = AtomicBoolean(false)
    // Stays empty until the SDK has accepted the job. The timeout coroutine is then stored here so
    // finishTerminal can cancel it.
    val watchdog = AtomicReference<Job?>()
    val callback = PrintJobCallback(
        terminalSent, jobProgress, producer, context, jobFacts, AtomicReference(SelphyDeviceStatus.UNKNOWN),
        this, watchdog, AtomicReference(prepared.file), device,
    )
    // This path returns before any timeout exists, so the prepared file is removed here. A refusal
    // is reported as busy and safe to retry.
    if (!device.print(job, context, callback)) {
        prepared.cleanup()
        diag("print_refused", jobFacts)
        producer.send(PrintProgress.Failed(context.getString(R.string.canon_state_busy), PrintFailureCertainty.SAFE_TO_RETRY))
        return
    }
    diag("print_started", jobFacts + ("copies" to copies.toString()))
    val preparedFile = Ref.ObjectRef<CanonSelphyPrintFilePreparer.PreparedFile?>().apply { element = prepared }
    // Launched in the producer's scope, so closing the flow also cancels it. The limit grows with
    // copies: 1 copy gives 60 000 + 90 000 = 150 000 ms, and 3 copies give 330 000 ms.
    watchdog.set(producer.launch {
        runPrintTimeout(
            PRINT_TIMEOUT_BASE_MS + copies * PRINT_TIMEOUT_PER_COPY_MS, terminalSent, device, copies, connection,
            jobProgress, job, producer, context, jobFacts, preparedFile,
        )
    })
    // The job callback or the timeout closes the flow once the job ended.
    producer.awaitClose()
}

private const val PRINT_TIMEOUT_BASE_MS = 60_000L
private const val PRINT_TIMEOUT_PER_COPY_MS = 90_000L

/**
 * Sends the job's terminal [progress] once (the first of callback and timeout wins), stops the
 * timeout, runs [onSent], removes the spooled print file and closes the flow.
 */
internal fun finishTerminal(
    terminalSent: AtomicBoolean,
    terminalWatchdog: AtomicReference<Job?>,
    callbackFlow: ProducerScope<PrintProgress>,
    preparedPrintFile: AtomicReference<File?>,
    progress: PrintProgress,
    onSent: () -> Unit,
) {
    // compareAndSet makes the call idempotent: a late second caller, whether callback or timeout,
    // returns here without sending anything.
    if (!terminalSent.compareAndSet(false, true)) return
    terminalWatchdog.getAndSet(null)?.cancel()
    // trySend does not suspend, so this can run from SDK callbacks. Its result is ignored.
    callbackFlow.trySend(progress)
    onSent()
    // A failed delete is swallowed so it cannot keep the flow from closing.
    preparedPrintFile.getAndSet(null)?.let { runCatching { it.delete() } }
    callbackFlow.close()
}

/** The printer's status from one SDK status query; null when the SDK refused to start it. */
internal suspend fun CanonPrintDevice.awaitStatus(): CanonPrinterStatus? = suspendCancellableCoroutine { continuation ->
    val started = getStatus(object : CanonStatusCallback() {
        override fun onGotStatus(printerStatus: CanonPrinterStatus) {
            // The isActive check keeps a callback that arrives after cancellation from resuming a
            // finished continuation.
            if (continuation.isActive) continuation.resume(printerStatus)
        }
    })
    // When the query never started, no callback is expected, so the caller gets null at once.
    if (!started) continuation.resume(null)
}

/** [finishTerminal] for a job whose timeout and spooled file are held in [Ref] cells. */
internal fun finishTerminal(
    terminalSent: AtomicBoolean,
    terminalWatchdog: Ref.ObjectRef<Job?>,
    callbackFlow: ProducerScope<PrintProgress>,
    preparedPrintFile: Ref.ObjectRef<CanonSelphyPrintFilePreparer.PreparedFile?>,
    progress: PrintProgress,
    onSent: () -> Unit,
) = finishTerminal(
    terminalSent, AtomicReference(terminalWatchdog.element), callbackFlow,
    AtomicReference(preparedPrintFile.element?.file), progress, onSent,
)
