/*
 * Shows the print dialog for a titled item when enabled. It gets a print use case from the Hilt
 * entry point and loads the default copies, the active printer and that printer's capabilities
 * asynchronously. The frame source and the requested output resolve to an output canvas, and that
 * canvas selects the paper label and the inset policy flow. Printing is launched in the lifecycle
 * scope, and the dialog is dismissed right away without waiting for the print to finish.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norvilor.photobooth.data.printer.ActivePrinterInfo
import com.norvilor.photobooth.domain.printer.FrameOutputResolver
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrintPaperLabelResolver
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

@Composable
fun PrintPreviewSection(
    enabled: Boolean,
    title: String?,
    subtitle: String?,
    sourceId: String?,
    outputId: String?,
    onDismiss: () -> Unit,
) {
    // Returns before any state is created when disabled or when the title is blank.
    if (!enabled || title.isNullOrBlank()) {
        return
    }

    val context = LocalContext.current
    val printUseCase = remember {
        EntryPointAccessors.fromApplication(context, PrintEntryPoint::class.java).printUseCase()
    }
    // The dialog shows 1 copy until the stored default loads.
    val defaultCopies by produceState(
        initialValue = 1,
        key1 = printUseCase,
    ) {
        value = printUseCase.getDefaultCopies()
    }
    val nativePrinterInfo by produceState<ActivePrinterInfo?>(
        initialValue = null,
        key1 = printUseCase,
    ) {
        // A failure here gives null, which the next line treats as "system" mode.
        value = runCatching { printUseCase.getActivePrinterInfo() }.getOrNull()
    }

    val detectedMode = nativePrinterInfo?.mode ?: "system"
    val activeNativePrinterName = nativePrinterInfo?.printerName
    // Keyed on the printer name, so capabilities reload when the active printer changes; a null
    // name is passed through as is.
    val nativePrinterCapabilities by produceState<PrinterCapabilities?>(
        initialValue = null,
        key1 = printUseCase,
        key2 = activeNativePrinterName,
    ) {
        value = runCatching {
            printUseCase.getPrinterCapabilities(activeNativePrinterName)
        }.getOrNull()
    }

    val scope = LocalLifecycleOwner.current.lifecycleScope

    // Without an explicit source the subtitle doubles as the frame source.
    val resolvedOutput = remember(sourceId, subtitle, outputId) {
        FrameOutputResolver.resolve(
            sourceId = sourceId ?: subtitle,
            requestedOutputId = outputId,
        )
    }

    val canvasId = resolvedOutput.outputCanvas.id
    val preferredInset by remember(printUseCase, nativePrinterCapabilities, canvasId) {
        // The value is copied to a local so the lambda returns this composition's capabilities; a
        // new capabilities key rebuilds the flow.
        val capabilities = nativePrinterCapabilities
        printUseCase.previewGeometryFlow(false, { capabilities }, resolvedOutput.outputCanvas.id)
    }.collectAsState(initial = PrintInsetPolicy.NEUTRAL)

    val dialogInset = preferredInset.inset
    // Falls back to 10 copies when capabilities are unknown or copies are not supported.
    val dialogMaxCopies = nativePrinterCapabilities?.takeIf { it.supportsCopies }
        ?.maxCopies
        ?: 10
    val paperLabel = PrintPaperLabelResolver.resolve(resolvedOutput.outputCanvas.id)

    val onPrint: (Int) -> Unit = remember(scope, printUseCase, title, resolvedOutput, context) {
        { copies ->
            scope.launch {
                printUseCase.print(context, title, resolvedOutput, copies)
            }
            // Dismissal happens right after the launch, not after printing completes.
            onDismiss()
        }
    }

    PrintDialogContent(
        onDismiss = onDismiss,
        onPrint = onPrint,
        title = title,
        printIntent = resolvedOutput.printIntent,
        lockPortrait = resolvedOutput.lockPortrait,
        detectedMode = detectedMode,
        paperLabel = paperLabel,
        defaultInset = dialogInset,
        dialogMaxCopies = dialogMaxCopies,
        defaultCopies = defaultCopies,
        activeNativePrinterName = activeNativePrinterName,
        nativePrinterCapabilities = nativePrinterCapabilities,
        canvasId = resolvedOutput.outputCanvas.id,
        insetPolicy = preferredInset,
    )
}
