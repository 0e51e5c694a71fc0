/*
 * Holds the coroutine bodies the printer view model launches, most of them suspend lambdas over a
 * CoroutineScope. PrinterViewModelTask and PrinterCheckTask choose their work by id. The other
 * tasks each do one thing: connect the Assistant, query a printer's status, log and record a
 * thermal print step, count its progress, save a print offset, or run a queued settings operation.
 * QueuedOperationTask waits for the previous job, tracks pending keys in the view model's
 * operationQueue, and publishes copies of that map to pendingOperationsState.
 * PrinterPreferenceFlow turns the chosen printer's preferences into a single option with a
 * default.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticReport
import com.norvilor.photobooth.data.printer.thermal.ThermalImageDiagnostic
import com.norvilor.photobooth.data.printer.thermal.ThermalPrintDiagnostic
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.ScanState
import com.norvilor.photobooth.domain.printer.printerFamilyKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

// The coroutines and steps the printer view model starts; an id picks the body where one class
// serves several.

/** A printer as discovery reports it, with only its online (ready) flag changed. */
fun DetectedPrinter.copy(isOnline: Boolean): DetectedPrinter = copy(isReady = isOnline)

/**
 * Replaces both diagnostics of the report and keeps its other fields.
 */
fun ThermalDiagnosticReport.copy(
    imageDiagnostic: ThermalImageDiagnostic,
    printDiagnostic: ThermalPrintDiagnostic,
): ThermalDiagnosticReport = copy(image = imageDiagnostic, print = printDiagnostic)

/**
 * One option of the chosen printer's saved preferences, picked by [id], with its default. The
 * element type is left to the call site, as [MappedFlow]'s is.
 */
class PrinterPreferenceFlow(private val preferences: Flow<PrinterPreferences>, private val id: Int) : Flow<Nothing> {
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        // Flow<Nothing> cannot name an element type, so the collector is widened to Any?. The type
        // the call site collects must match what the chosen id emits.
        @Suppress("UNCHECKED_CAST")
        val out = collector as FlowCollector<Any?>
        // Each preferences value yields exactly one emission, so repeated upstream values pass
        // through as repeats.
        preferences.collect { prefs ->
            out.emit(
                when (id) {
                    // Ids 1 to 5 pick string options that default when unset. Any other id, 0
                    // included, yields the borderless flag, which is true while unset.
                    1 -> prefs.paperSizeId ?: "PHOTO_4R"
                    2 -> prefs.mediaTypeId ?: "epson_premium_glossy"
                    3 -> prefs.qualityId ?: "high"
                    4 -> prefs.paperSourceId ?: "rear"
                    5 -> prefs.colorModeId ?: "color"
                    else -> prefs.borderless ?: true
                }
            )
        }
    }
}

/**
 * The view model's long-running coroutines: 0 restores the paired Assistant, 1 follows the
 * Assistant link's status, 2 restores the saved printer choice, 3 keeps the chosen printer's
 * online flag in step with discovery, 4 checks the chosen printer once print jobs have finished,
 * and 7 (a refresh) runs one discovery pass, at most 10 s long.
 */
class PrinterViewModelTask(
    private val viewModel: PrinterViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (id) {
            // Only a paired Assistant, meaning one with a non-blank host, is restored; otherwise
            // the connected state is left as it is.
            0 -> vm.settingsRepository.assistantDevice.first()?.let { vm.connectedAssistantState.value = it }
            // This collect does not return while the link keeps emitting, so the task lasts as
            // long as its scope. Null statuses are skipped, which keeps the last real one.
            1 -> vm.connectionManager.assistantStatus.collect { status ->
                if (status != null) vm.assistantStatusState.value = status
            }
            2 -> {
                val saved = vm.settingsRepository.selectedPrinter.first()
                // If a printer was chosen before the saved choice loaded, that choice wins: the
                // saved one is applied only while nothing is selected.
                if (saved != null && vm.selectedPrinter.value == null) vm.selectPrinter(saved.toDetectedPrinter())
            }
            3 -> vm.detectedPrinters.collect { printers ->
                val current = vm.selectedPrinter.value ?: return@collect
                // A match needs both the id and the plugin id.
                val seen = printers.firstOrNull { it.id == current.id && it.pluginId == current.pluginId }
                // The selection is written back only when the ready flag changed, so an unchanged
                // discovery list produces no new selection value.
                if (seen != null && seen.isReady != current.isReady) {
                    vm.selectedPrinter.value = current.copy(isOnline = seen.isReady)
                }
            }
            4 -> vm.hasActivePrintJobs.collect { active ->
                val printer = vm.selectedPrinter.value
                // The check runs only when no job is active, the printer is set, no capabilities
                // are known yet and the check state is idle. If capabilities are already known
                // when the last job ends, nothing runs.
                if (!active && printer != null && vm.capabilitiesState.value == null &&
                    vm.checkStatusState.value == PrinterCheckState.Idle
                ) {
                    vm.checkPrinter(printer)
                }
            }
            else -> {
                // Any id other than 0–4 runs a refresh.
                vm.isBusyState.value = true
                // The list is cleared first, so a scan that times out leaves it empty; the copy
                // below runs only when scanning ends in time.
                vm.printerListState.value = emptyList()
                try {
                    // withTimeout throws TimeoutCancellationException after 10 s, which skips the
                    // copy, and the finally block still clears the busy flag.
                    withTimeout(10000L) {
                        vm.detectionEngine.startDetection(vm.appContext)
                        // Waits for the first scan state that is not SCANNING.
                        vm.scanState.first { it != ScanState.SCANNING }
                        vm.printerListState.value = vm.detectedPrinters.value
                    }
                } finally {
                    vm.isBusyState.value = false
                }
            }
        }
    }
}

/** 0 checks [printer] under [generation]; 1 reads its status for the preview. */
class PrinterCheckTask(
    private val viewModel: PrinterViewModel,
    private val printer: DetectedPrinter,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> viewModel.checkPrinter(printer, generation)
            else -> {
                // Every id other than 0 reads the status for the preview.
                val status = viewModel.queryPrinter(printer)
                // A newer selection owns the preview now.
                if (generation == viewModel.printerSelectionEpoch) {
                    viewModel.thermalPreviewState.value = status
                }
            }
        }
    }
}

/** Connects to [assistant] under [generation] (id 6). */
class AssistantTask(
    private val id: Int,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: PrinterViewModel,
    private val assistant: ReconnectPolicy,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.connectAssistant(assistant, generation)
    }
}

/** Connects to [printer] through its plugin and reads its status; null when it can't be reached. */
class PrinterIoTask(
    private val viewModel: PrinterViewModel,
    private val printer: DetectedPrinter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A missing plugin and a failed connect both give null; getOrNull discards the failure's
        // cause.
        val plugin = viewModel.detectionEngine.getPlugin(printer.pluginId) ?: return null
        val connection = plugin.connect(viewModel.appContext, printer).getOrNull() ?: return null
        // getStatus's result is passed back as it is, typed Any?.
        return plugin.getStatus(connection)
    }
}

/** Records one step of a thermal test print (id 8): the step's state becomes the print's state. */
class LaunchTask(
    private val viewModel: PrinterViewModel,
    private val step: String,
    private val state: String,
    private val title: String,
    private val message: String,
    private val detail: String,
    private val update: (ThermalPrintDiagnostic) -> ThermalPrintDiagnostic,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All five texts go onto one debug line under the PrinterViewModel tag.
        Log.d("PrinterViewModel", "thermal $step [$state] $title: $message $detail")
        // The caller's update runs first and finalState is set afterwards, so the step's state
        // replaces any finalState the update set.
        viewModel.updateDiagnostic { update(it).copy(finalState = state) }
    }
}

/** Counts the bytes and time of a thermal print so far (id 18); a null count is left as it was. */
class ThermalPrintUpdate(
    private val sentBytes: Int?,
    private val totalBytes: Int?,
    private val elapsedMs: Int?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : (ThermalPrintDiagnostic) -> ThermalPrintDiagnostic {
    /**
     * Each null argument keeps the diagnostic's current value. ThermalPrintUpdate(100, null, 250,
     * id) sets bytesSent to 100 and durationMs to 250 and leaves bytesPrepared alone; the Ints are
     * widened to Long.
     */
    override fun invoke(diagnostic: ThermalPrintDiagnostic): ThermalPrintDiagnostic = diagnostic.copy(
        bytesSent = sentBytes?.toLong() ?: diagnostic.bytesSent,
        bytesPrepared = totalBytes?.toLong() ?: diagnostic.bytesPrepared,
        durationMs = elapsedMs?.toLong() ?: diagnostic.durationMs,
    )
}

/** Saves the print offset of the printer family [name]: 0 the X offset, 1 the Y offset. */
class OffsetUpdateTask(
    private val viewModel: PrinterViewModel,
    private val name: String,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val id: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The write goes through updatePrinterPreferences, so only this family's entry and only
        // one offset change.
        viewModel.settingsRepository.updatePrinterPreferences(printerFamilyKey(name)) {
            // Any id other than 0 sets the Y offset.
            if (id == 0) it.copy(printOffsetX = value) else it.copy(printOffsetY = value)
        }
    }
}

/**
 * Runs one queued settings operation after [previous] has finished, so operations apply in the
 * order they were queued. [key] stays in the pending map while its latest operation runs.
 */
class QueuedOperationTask(
    private val previous: Job?,
    private val block: suspend () -> Unit,
    private val viewModel: PrinterViewModel,
    private val key: String,
    private val sequence: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // join waits for the previous operation to complete, whether it finished or was cancelled,
        // before this one marks itself pending. A null previous job starts at once.
        previous?.join()
        // This overwrites the key's entry, so a later operation on the same key takes the entry
        // over.
        vm.operationQueue[key] = sequence
        // A copy is published, so collectors never hold the map that keeps changing.
        vm.pendingOperationsState.value = LinkedHashMap(vm.operationQueue)
        vm.operationInProgress = true
        try {
            block()
        } finally {
            // Only the operation that still owns the key removes it. If a later operation on the
            // same key has already written its sequence, the entry stays for that operation.
            if (vm.operationQueue[key] == sequence) {
                vm.operationQueue.remove(key)
                vm.pendingOperationsState.value = LinkedHashMap(vm.operationQueue)
            }
            // The flag stays true while a later operation has been queued. If this operation is 3
            // and operationSequence is already 4, it stays true; if operationSequence is 3, it
            // becomes false.
            vm.operationInProgress = vm.operationSequence != sequence
        }
    }
}
