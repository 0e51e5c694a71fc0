/*
 * Prints a calibration test page on a detected printer and reports each step as PrintProgress.
 * PrinterCalibrationCoroutine adapts runCalibration to a channel producer by forwarding every
 * update with trySend. runCalibration refuses to start while earlier work is outstanding. It then
 * renders a page sized to the printer's resolution, connects through the printer's plugin and
 * relays the plugin's own progress stream. Errors become a Failed update whose certainty depends
 * on whether the job was already handed to the plugin, while cancellation propagates unchanged.
 */
package unnamed

import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.data.printer.TestPageGenerator
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.SelphyPrintableInset
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ClientHandle.runCalibration(
    send: (PrintProgress) -> Unit,
    capabilities: PrinterCapabilities?,
    printerName: String,
    printer: DetectedPrinter,
) {
    val ctx = appContext
    // If pending tasks do not finish successfully or any job is still queued, the run stops before
    // anything is sent to the printer.
    if (!awaitPendingTasks() || (queuedJobs.value as Collection<*>).isNotEmpty()) {
        send(PrintProgress.Failed(ctx.getString(R.string.calibration_save_failed), PrintFailureCertainty.SAFE_TO_RETRY))
        return
    }
    // The permit is released immediately, so capabilityQueue is not held during page generation or
    // printing.
    capabilityQueue.acquire(null)
    capabilityQueue.release(null)
    send(PrintProgress.Preparing(Objects.requireNonNull(ctx.getString(R.string.printer_calibration_preparing))))
    // Set once the job is handed to the plugin; a failure after that may still have printed.
    var printStarted = false
    try {
        val resolution = SelphyPrintableInset.resolutionFor(capabilities?.printResolutions, printerName)
        // A missing resolution or a non-positive size falls back to 1184 by 1752; for example,
        // jpegWidth 0 gives 1184. Missing printable-area insets default to 0.
        val widthPx = resolution?.jpegWidth?.takeIf { it > 0 } ?: 1184
        val heightPx = resolution?.jpegHeight?.takeIf { it > 0 } ?: 1752
        val testPageUri = TestPageGenerator.generateCalibrationPage(
            ctx, widthPx, heightPx,
            resolution?.printableAreaLeft ?: 0,
            resolution?.printableAreaTop ?: 0,
            resolution?.printableAreaRight ?: 0,
            resolution?.printableAreaBottom ?: 0,
        )
        val plugin = detectionEngine.getPlugin(printer.pluginId)
        // No plugin for the printer's pluginId means nothing can be connected, so the failure is
        // reported as safe to retry.
        if (plugin == null) {
            send(PrintProgress.Failed(ctx.getString(R.string.printer_diagnostic_failed), PrintFailureCertainty.SAFE_TO_RETRY))
            return
        }
        val connectResult = plugin.connect(ctx, printer)
        val connectError = connectResult.exceptionOrNull()
        if (connectError != null) {
            // The connection error's own message is preferred, with the generic diagnostic text
            // used only when it has none.
            send(PrintProgress.Failed(connectError.message ?: ctx.getString(R.string.printer_diagnostic_failed), PrintFailureCertainty.SAFE_TO_RETRY))
            return
        }
        val connection: PrinterConnection = connectResult.getOrThrow()
        val options = PrintJobOptions(
            jobId = UUID.randomUUID().toString(),
            paperSizeId = null,
            printOffsetX = 0,
            printOffsetY = 0,
        )
        // This is set before print is called, so an exception from print or from collecting its
        // flow is reported as UNKNOWN_RESULT.
        printStarted = true
        plugin.print(ctx, connection, testPageUri, options)
            .collect { progress -> send(progress) }
    } catch (e: CancellationException) {
        // Rethrown so that the general Exception handler below does not turn cancellation into a
        // Failed update.
        throw e
    } catch (e: Exception) {
        Log.e("PrinterViewModel", "SELPHY calibration print error", e)
        send(
            PrintProgress.Failed(
                ctx.getString(if (printStarted) R.string.printer_diagnostic_unknown else R.string.printer_diagnostic_failed),
                if (printStarted) PrintFailureCertainty.UNKNOWN_RESULT else PrintFailureCertainty.SAFE_TO_RETRY
            )
        )
    }
}

/** Prints the calibration page of [printer] into a progress flow (`channelFlow(PrinterCalibrationCoroutine(...))`). */
class PrinterCalibrationCoroutine(
    private val viewModel: ClientHandle,
    private val capabilities: PrinterCapabilities?,
    private val printerName: String,
    private val printer: DetectedPrinter,
) : suspend (ProducerScope<PrintProgress>) -> Unit {
    /**
     * trySend does not suspend, which keeps the send callback a plain function. An update the
     * channel cannot accept at that moment is not delivered.
     */
    override suspend fun invoke(scope: ProducerScope<PrintProgress>) {
        viewModel.runCalibration({ scope.trySend(it) }, capabilities, printerName, printer)
    }
}
