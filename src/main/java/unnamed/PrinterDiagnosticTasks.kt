/*
 * Saves a detected printer as the chosen one and holds the tasks the printer diagnostics run as
 * suspend lambdas. These tasks select a printer, print the admin or paper test page, or read a
 * thermal printer's report into the diagnostics state. Both test page tasks go through
 * printTestPage, which finds the plugin, draws the page, connects, and returns the plugin's
 * progress flow. It sets the reached flag only once a connection is open. EpochCallback passes
 * progress to the preview only while its epoch still matches the view model's printerEpoch.
 * acquire and release give Mutex's lock and unlock other names.
 */
package unnamed

import com.norvilor.photobooth.data.printer.TestPageGenerator
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticsUiState
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.SelectedPrinterRecord
import com.norvilor.photobooth.domain.printer.SelphyPrintableInset
import androidx.datastore.preferences.core.edit
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The tasks DiagnosticsAction hands to the printer view model and to PrintUseCase.launchAdminDiagnostic.

/** The printer choice as the settings store keeps it. */
fun DetectedPrinter.toSettings(): SelectedPrinterRecord = SelectedPrinterRecord(
    id = id,
    name = name,
    pluginId = pluginId,
    connectionType = connectionType,
    connectionDetail = connectionDetail,
    serialNumber = serialNumber,
    extraInfo = extraInfo,
    lastSeenAt = System.currentTimeMillis(),
)

/** Saves [record] as the chosen printer, read back by [selectedPrinter]; prints then go through its plugin (BoothSuspendTask's save, case 10). */
suspend fun AppSettingsStore.updateSelectedPrinter(record: SelectedPrinterRecord) {
    // One edit writes every field together, so readers of selectedPrinter never see a half-changed
    // choice. Each save also forces the mode and method to the plugin route, whatever was set
    // before.
    context.dataStore.edit {
        it[AppSettingsStore.printerMode] = "sdk"
        it[AppSettingsStore.printerMethod] = "SDK"
        it[AppSettingsStore.activePrinterPluginId] = record.pluginId
        it[AppSettingsStore.activePrinterDeviceId] = record.id
        it[AppSettingsStore.activePrinterName] = record.name
        it[AppSettingsStore.activePrinterConnectionType] = record.connectionType.name
        it[AppSettingsStore.activePrinterConnectionDetail] = record.connectionDetail
        // A null serial removes the stored key, so the previous printer's serial is not left
        // behind.
        record.serialNumber?.let { serial -> it[AppSettingsStore.activePrinterSerialNumber] = serial }
            ?: it.remove(AppSettingsStore.activePrinterSerialNumber)
        // extraInfo is flattened into one string by encodeStringMap, and selectedPrinter reads it
        // back with parseStringMap.
        it[AppSettingsStore.activePrinterExtraInfo] = AppSettingsStore.encodeStringMap(record.extraInfo)
        // lastSeenAt is the clock reading toSettings took when the record was built.
        it[AppSettingsStore.activePrinterLastSeenAt] = record.lastSeenAt
    }
}

/** Mutex.lock/unlock under the names the calibration calls them. */
suspend fun Mutex.acquire(owner: Any?) = lock(owner)

/**
 * Mutex.unlock throws IllegalStateException when the mutex is not locked, or is locked with a
 * different owner.
 */
fun Mutex.release(owner: Any?) = unlock(owner)

/** Chooses a usable [printer] (DiagnosticsAction 0): the choice is saved, then selected, under the view model's lock. */
class PrinterSelectTask(
    private val viewModel: PrinterViewModel,
    private val printer: DetectedPrinter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holding statusQueue makes the save and the selection one step for every other holder of
        // that lock.
        viewModel.statusQueue.withLock {
            // The save comes first: if it throws, the printer is not selected, and withLock still
            // releases the lock.
            viewModel.settingsRepository.updateSelectedPrinter(printer.toSettings())
            viewModel.selectPrinter(printer)
        }
    }
}

/**
 * A diagnostic's progress as the preview shows it (0 the admin test page, 1 the paper test page);
 * dropped once another printer is chosen.
 */
class EpochCallback(
    private val epoch: Long,
    private val viewModel: PrinterViewModel,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : (PrintProgress) -> Unit {
    override fun invoke(progress: PrintProgress) {
        // A callback created before the printer changed carries the old epoch, so its progress is
        // dropped.
        if (epoch == viewModel.printerEpoch) {
            viewModel.previewState.updateState(null, progress)
        }
    }
}

/** Prints the test page [pageFor] draws on [printer]; the printer may have been reached once printing starts. */
private suspend fun PrinterViewModel.printTestPage(
    printer: DetectedPrinter,
    options: PrintJobOptions,
    reached: AtomicBoolean,
    pageFor: () -> android.net.Uri,
): Flow<PrintProgress> {
    // A missing plugin fails with the localized diagnostic-failed message before any page is
    // drawn.
    val plugin = detectionEngine.getPlugin(printer.pluginId)
        ?: throw IllegalStateException(appContext.getString(com.ourbooth.app.R.string.printer_diagnostic_failed))
    // The page is drawn before connecting, so a drawing failure leaves reached false.
    val page = pageFor()
    // getOrThrow rethrows a connect failure, and reached is still false at that point.
    val connection = plugin.connect(appContext, printer).getOrThrow()
    // reached becomes true only once a connection is open, so a caller that sees a failure can
    // tell whether it happened before or after the printer was reached.
    reached.set(true)
    return plugin.print(appContext, connection, page, options)
}

/** The admin test page (DiagnosticsAction 1), drawn at the printer's resolution when its capabilities name one. */
class AdminDiagnosticTask(
    private val viewModel: PrinterViewModel,
    private val printer: DetectedPrinter,
    private val capabilities: PrinterCapabilities?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (AtomicBoolean) -> Flow<PrintProgress> {
    override suspend fun invoke(reached: AtomicBoolean): Flow<PrintProgress> =
        viewModel.printTestPage(printer, PrintJobOptions(jobId = UUID.randomUUID().toString()), reached) {
            // resolutionFor may return null. In that case, and also for a zero or negative width
            // or height, the page falls back to 1200×1800 pixels. For example, a resolution of
            // 0×1500 gives 1200×1500.
            val resolution = SelphyPrintableInset.resolutionFor(capabilities?.printResolutions, printer.name)
            TestPageGenerator.generate(
                viewModel.appContext, printer,
                resolution?.jpegWidth?.takeIf { it > 0 } ?: 1200,
                resolution?.jpegHeight?.takeIf { it > 0 } ?: 1800,
            )
        }
}

/** The test page on paper [paperSizeId] (DiagnosticsAction's paper diagnostic). */
class PaperDiagnosticTask(
    private val viewModel: PrinterViewModel,
    @Suppress("UNUSED_PARAMETER") capabilities: PrinterCapabilities?,
    private val paperSizeId: String,
    private val printer: DetectedPrinter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (AtomicBoolean) -> Flow<PrintProgress> {
    override suspend fun invoke(reached: AtomicBoolean): Flow<PrintProgress> {
        // Each run gets a fresh random job id, and this is the only task that passes a paper size.
        val options = PrintJobOptions(jobId = UUID.randomUUID().toString(), paperSizeId = paperSizeId)
        // The paper test page uses the generator's own size, not the printer's resolution.
        return viewModel.printTestPage(printer, options, reached) { TestPageGenerator.generate(viewModel.appContext, printer) }
    }
}

/** Reads a thermal printer's diagnostic report (id 5) into the diagnostics state. */
class ThermalDiagnosticTask(
    private val viewModel: PrinterViewModel,
    private val printer: DetectedPrinter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val state = vm.diagnosticsState
        // The previous report stays visible while the new run is marked as running.
        state.updateState(null, ThermalDiagnosticsUiState(isRunning = true, report = state.value.report))
        try {
            val report = vm.thermalService.collect(printer, vm.thermalImageDiagnostic, vm.thermalPrintDiagnostic)
            // Success replaces the whole state, which clears the running flag and any earlier
            // error.
            state.updateState(null, ThermalDiagnosticsUiState(report = report))
        } catch (e: CancellationException) {
            // Cancellation only clears the running flag and keeps the last report. The exception
            // is rethrown so the coroutine still ends as cancelled.
            state.updateState(null, state.value.copy(isRunning = false))
            throw e
        } catch (e: Exception) {
            // Any other failure drops the old report and shows the exception's message, or the
            // fixed fallback text when the exception has none.
            state.updateState(null, ThermalDiagnosticsUiState(error = e.message ?: "Diagnostik printer gagal."))
        }
    }
}
