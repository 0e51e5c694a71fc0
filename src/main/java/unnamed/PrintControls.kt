/*
 * Builds two Compose screens for printing: a printer picker dialog and a print panel. Both get
 * their dependencies through Hilt entry points taken from the application context. Both load data
 * asynchronously with produceState, so each value starts at a placeholder and recomposes once its
 * loader returns. The print panel first resolves the frame and shows nothing until the frame is
 * registered; it then gathers default copies, the active printer, its capabilities, the preview
 * inset and the booth policy. Paid sessions with both sessions ready, a history session id and an
 * org id go to checkout; free sessions, and paid ones lacking either id, get the plain print
 * dialog, and both routes start printing through startPrint.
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
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.FrameOutputResolver
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrintPaperLabelResolver
import com.norvilor.photobooth.domain.printer.PrinterCapabilities

import dagger.hilt.android.EntryPointAccessors

@Composable
fun PrinterSelection(
    printers: ArrayList<DetectedPrinter>,
    selectedPrinterId: String?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val printerEntryPoint = remember {
        EntryPointAccessors.fromApplication(context, PrinterEntryPoint::class.java)
    }
    // The loader reruns only when the selected id or the list size changes, so a list whose
    // contents change at the same size is not reloaded; until the first load finishes the state is
    // PrinterListLoading.
    val selection by produceState<Any>(
        initialValue = PrinterListLoading,
        selectedPrinterId,
        printers.size,
    ) {
        value = loadPrinterSelection(printerEntryPoint, selectedPrinterId, printers)
    }
    SharedPrinterSelectionDialog(onDismiss) {
        PrinterSelectionList(selection)
    }
}

@Composable
fun PrintPanel(
    isVisible: Boolean,
    imagePath: String?,
    frameId: String? = null,
    historyId: Int?,
    autoCrop: Boolean = false,
    forcePortrait: Boolean = false,
    onDismiss: () -> Unit,
) {
    // Returning here, before any state is remembered, keeps a hidden panel or a blank path from
    // starting any of the loaders below.
    if (!isVisible || imagePath == null || imagePath.isBlank()) return
    val context = LocalContext.current
    val printerEntryPoint = remember {
        EntryPointAccessors.fromApplication(context, PrinterEntryPoint::class.java)
    }
    val printUseCase = remember(printerEntryPoint) { printerEntryPoint.printUseCase() }
    // The frame is resolved synchronously and only when an id is given, and it is recomputed only
    // when frameId changes.
    val registeredFrame = remember(frameId) {
        if (frameId != null) {
            val resolved = FrameOutputResolver.resolve(frameId, null)
            PrintFrameInfo(
                layoutConfigId = resolved.outputCanvas.id,
                printIntent = resolved.printIntent,
                registered = true,
                lockPortrait = resolved.lockPortrait
            )
        } else {
            null
        }
    }
    // Until resolveHistoryFrame returns, this holds the registered frame or an unregistered
    // placeholder with no layout or intent; it reloads when the image path, frame id or history id
    // changes.
    val frame by produceState(
        initialValue = registeredFrame ?: PrintFrameInfo(null, null, false, false),
        imagePath,
        frameId,
        historyId,
    ) {
        value = resolveHistoryFrame(registeredFrame, historyId, printerEntryPoint, imagePath)
    }
    // An unregistered frame, including the placeholder while loading, hides the whole panel.
    if (!frame.registered) return
    // Either the caller or the frame can lock portrait, and the result feeds both image
    // preparation and startPrint.
    val lockPortrait = forcePortrait || frame.lockPortrait
    val displayImagePath by produceState(initialValue = imagePath, imagePath, lockPortrait) {
        value = preparePrintImage(imagePath, context, lockPortrait)
    }
    val defaultCopies by produceState(initialValue = 1, printUseCase) {
        value = loadDefaultCopies(printUseCase)
    }
    val activePrinter by produceState<ActivePrinterInfo?>(initialValue = null, printUseCase) {
        value = loadActivePrinter(printUseCase)
    }
    // Before the active printer loads, the mode falls back to system and the name is null.
    val printerMode = activePrinter?.mode ?: "system"
    val printerName = activePrinter?.printerName
    // Keying on printerName reloads the capabilities once the active printer arrives or changes.
    val printerCapabilities by produceState<PrinterCapabilities?>(
        initialValue = null,
        printUseCase,
        printerName,
    ) {
        value = loadPrinterCapabilities(printUseCase)
    }
    // The capabilities are copied to a local so the lambda returns the value seen when this flow
    // was built; any key change rebuilds the flow, and the neutral inset shows until it emits.
    val appliedInset by remember(printUseCase, autoCrop, printerCapabilities, frame.layoutConfigId) {
        val capabilities = printerCapabilities
        printUseCase.previewGeometryFlow(autoCrop, { capabilities }, frame.layoutConfigId)
    }.collectAsState(initial = PrintInsetPolicy.NEUTRAL)
    val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope
    val boothEntryPoint = remember {
        EntryPointAccessors.fromApplication(context, BoothEntryPoint::class.java)
    }
    val policyState by boothEntryPoint.boothPolicyStore().state.collectAsState()
    // With no subscription or org id this is empty, which later keeps a paid session out of
    // checkout.
    val orgId = boothEntryPoint.subscriptionRepository().subscription.value?.orgId ?: ""
    // Free sessions skip checkout; paid ones may offer extra prints, capped at 10 (5 when no maximum is set).
    val extraPrintOffer: ExtraPrintOffer = remember(policyState, orgId) {
        val cached = boothEntryPoint.boothPolicyStore().cachedState(orgId)
        // A cached policy that carries an error counts as no policy, so the session is treated as
        // free.
        val policy = if (cached != null && cached.error == null) cached.policy else null
        if (policy != null && policy.isPaid) {
            if (policy.historyReprint != "DISABLED" &&
                policy.extraPrint.enabled &&
                policy.extraPrint.price > 0
            ) {
                // For example a max of 0 gives 5, a max of 3 gives 3, and a max of 25 gives 10.
                ExtraPrintAvailable((policy.extraPrint.max.takeIf { it > 0 } ?: 5).coerceAtMost(10))
            } else {
                NoExtraPrint
            }
        } else {
            FreeSession
        }
    }
    val printerSession by produceState(initialValue = Pair(false, null as String?), printUseCase) {
        value = loadPrinterSession(printUseCase)
    }
    val historySession by produceState(
        initialValue = Pair(false, null as String?),
        imagePath,
        historyId,
    ) {
        value = loadHistorySession(historyId, printerEntryPoint, imagePath)
    }

    // A paid session renders nothing until both session loaders report ready in their first value.
    if (extraPrintOffer !is FreeSession) {
        if (!historySession.first || !printerSession.first) return
        val historySessionId = historySession.second
        if (historySessionId != null && !orgId.isBlank()) {
            val paymentRepository = remember { boothEntryPoint.paymentRepository() }
            val paymentSettings = boothEntryPoint.paymentSettings()
            val printerTypeLabel = PaidSessionPolicy.printerTypeLabel(printerMode, activePrinter?.pluginId)
            // Unlike the plain dialog below, this callback forwards the payment to startPrint and
            // does not call onDismiss itself.
            PaidPrintCheckout(
                orgId,
                historySessionId,
                extraPrintOffer,
                paymentRepository,
                paymentSettings,
                printerTypeLabel,
                printerSession.second,
                { request, payment ->
                    startPrint(
                        lifecycleScope, imagePath, printUseCase, autoCrop, lockPortrait, frame, context,
                        request, payment,
                    )
                },
                onDismiss,
            )
            // Returning keeps the plain dialog from also being shown.
            return
        }
    }

    // The print request here carries no payment, and the panel dismisses right after startPrint;
    // copies are capped at the printer's maxCopies only when it reports copy support, otherwise at
    // 10.
    PrintDialog(
        onDismiss = onDismiss,
        onPrint = { request ->
            startPrint(
                lifecycleScope, imagePath, printUseCase, autoCrop, lockPortrait, frame, context,
                request, null,
            )
            onDismiss()
        },
        imagePath = displayImagePath,
        printIntent = frame.printIntent,
        printerMode = printerMode,
        paperLabel = PrintPaperLabelResolver.resolve(frame.layoutConfigId),
        runwayInset = appliedInset.inset,
        maxCopies = printerCapabilities?.takeIf { it.supportsCopies }?.maxCopies ?: 10,
        defaultCopies = defaultCopies,
        printerName = activePrinter?.printerName,
        printerCapabilities = printerCapabilities,
        layoutConfigId = frame.layoutConfigId,
        appliedInset = appliedInset,
    )
}
