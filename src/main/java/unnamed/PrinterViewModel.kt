/*
 * Holds the Android UI state for choosing a printer, checking what it can do, running thermal
 * diagnostics and connecting to an assistant service; each piece of state is a MutableStateFlow
 * with a public read-only view. Selecting a printer bumps a selection epoch and starts a
 * capability check. checkPrinter runs under capabilityMutex and publishes its results only while
 * that epoch is unchanged and no print jobs are active. Assistant connections work the same way
 * with a generation counter: cancelConnection bumps it and tears down the client, and
 * connectAssistant drops any result whose generation is no longer current. Offset changes go
 * through enqueueOperation, and awaitPendingOperations waits on the job it last launched.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.printer.CanonSelphyUsbPlugin
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticService
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticsUiState
import com.norvilor.photobooth.data.printer.thermal.ThermalImageDiagnostic
import com.norvilor.photobooth.data.printer.thermal.ThermalPrintDiagnostic
import com.norvilor.photobooth.domain.printer.ActiveEpsonEscprJpegPolicy
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrintUseCase
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.utils.AssistantStatus
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

/**
 * The session is read only to build jpegPolicy and lastJpegJob, and initialJobs supplies the
 * active print jobs used by every hasActiveJobs check.
 */
class PrinterViewModel(
    @JvmField
    val appContext: Application,
    val settingsRepository: AppSettingsStore,
    val detectionEngine: PrinterDetectionEngine,
    val deviceHistory: PrinterAssistantClient,
    val connectionManager: AssistantClient,
    val thermalService: ThermalDiagnosticService,
    session: EpsonEscprJpegPolicySession,
    val initialJobs: PrintUseCase
) : ViewModel() {

    // The names the Java helpers (DiagnosticsAction and its tasks) read these under.
    @JvmField val printUseCase = initialJobs
    /** The thermal diagnostic or test print running now. */
    @JvmField var lastPrintJob: Job? = null
    /** The admin diagnostic (calibration page, paper test) submitted last. */
    @JvmField var pendingSubmit: Job? = null
    /** The progress of the diagnostic print shown in the preview. */
    @JvmField val previewState = MutableStateHolder<PrintProgress?>(null)
    /** Held while a chosen printer is saved and selected. */
    val statusQueue = Mutex()

    /**
     * The job most recently launched by enqueueOperation; awaitPendingOperations re-reads it after
     * each join to notice operations queued during the wait.
     */
    var setLoading: Job? = null
    /**
     * Incremented once per enqueued operation; the new value is returned to the caller as that
     * operation's sequence number.
     */
    var operationSequence: Long = 0
    var operationInProgress = false
    @JvmField var printerEpoch: Long = 0
    var printerSelectionEpoch: Long
        get() = printerEpoch
        set(value) { printerEpoch = value }
    /**
     * Holds the capability check that selectPrinter launches; it is cancelled when the selection
     * changes.
     */
    var offsetYJob: Job? = null
    var printStatusHandle: Job? = null
    var clearDiagnostics: Job? = null
    /**
     * Holds the check that startPreview launches; it is also cancelled when the selection changes,
     * and startPreview will not start a second one while it is active.
     */
    var downEvent: Job? = null
    var clearSelectedPrinter: Job? = null
    var offsetJob: Job? = null
    var syncPrinterCursorPosition: Job? = null

    /**
     * Unchecked cast of the session's active policy; effectiveQuality2 reads its current value.
     */
    val jpegPolicy: StateFlow<ActiveEpsonEscprJpegPolicy> = session.active as StateFlow<ActiveEpsonEscprJpegPolicy>
    val lastJpegJob = session.lastJpegJob
    val hasActivePrintJobs: StateFlow<Boolean>

    init {
        val activeJobs = initialJobs.activeJobs
        // The initial value applies the same empty-list test as hasActiveJobs to the current jobs,
        // so the flow is correct before the mapped flow first emits.
        hasActivePrintJobs = MappedFlow(activeJobs, 19).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            !((initialJobs.activeJobs.value as Collection<*>).isEmpty())
        )
    }

    val connectedAssistantState = MutableStateFlow<ReconnectPolicy?>(null)
    val connectedAssistant: StateFlow<ReconnectPolicy?> = connectedAssistantState.asStateFlow()
    val assistantStatusState = MutableStateFlow<AssistantStatus?>(null)
    val assistantStatus: StateFlow<AssistantStatus?> = assistantStatusState.asStateFlow()
    val connectionMessageState = MutableStateFlow<String?>(null)
    val connectionMessage: StateFlow<String?> = connectionMessageState.asStateFlow()
    val printerListState = MutableStateFlow<List<DetectedPrinter>>(emptyList())
    val printerList: StateFlow<List<DetectedPrinter>> = printerListState.asStateFlow()
    val isBusyState = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = isBusyState.asStateFlow()
    val connectMutex = Mutex()
    /**
     * Bumped by cancelConnection; connectAssistant compares its captured value against it after
     * each await to discard stale attempts.
     */
    val connectionGeneration = GenerationCounter(0)
    val assistantConnectionState = connectionManager.connectionState

    init {
        viewModelScope.launch(block = PrinterViewModelTask(this, null, 0))
        viewModelScope.launch(block = PrinterViewModelTask(this, null, 1))
    }

    /**
     * Eager sharing starts collection at once, so value is readable synchronously and stays
     * "system" until the store emits.
     */
    val printBackend = settingsRepository.printBackend.stateIn(viewModelScope, SharingStarted.Eagerly, "system")
    val paperSize: StateFlow<String>
    val horizontalBleed: StateFlow<Float>
    val verticalBleed: StateFlow<Float>
    val extraBleed: StateFlow<Float>
    val mirrorPrint: StateFlow<Boolean>

    init {
        val preferences = settingsRepository.printerPreferences.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PrinterPreferences.EMPTY
        )
        // Starts from PrinterPreferences.EMPTY until the repository emits; until the mapped flow
        // produces a value, the paper size reads as "PHOTO_4R".
        paperSize = PrinterPreferenceFlow(preferences, 1).stateIn(viewModelScope, SharingStarted.Eagerly, "PHOTO_4R")
        // These bleed defaults apply only until the settings store emits its first value.
        horizontalBleed = settingsRepository.horizontalBleed.stateIn(viewModelScope, SharingStarted.Eagerly, 0.02f)
        verticalBleed = settingsRepository.verticalBleed.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0195f)
        extraBleed = settingsRepository.extraBleed.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0f)
        PrinterPreferenceFlow(preferences, 2).stateIn(viewModelScope, SharingStarted.Eagerly, "epson_premium_glossy")
        PrinterPreferenceFlow(preferences, 3).stateIn(viewModelScope, SharingStarted.Eagerly, "high")
        PrinterPreferenceFlow(preferences, 4).stateIn(viewModelScope, SharingStarted.Eagerly, "rear")
        PrinterPreferenceFlow(preferences, 5).stateIn(viewModelScope, SharingStarted.Eagerly, "color")
        PrinterPreferenceFlow(preferences, 6).stateIn(viewModelScope, SharingStarted.Eagerly, true)
        mirrorPrint = settingsRepository.mirrorPrint.stateIn(viewModelScope, SharingStarted.Eagerly, false)
        settingsRepository.printRotation.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    }

    val operationQueue = LinkedHashMap<String, Any?>()
    val pendingOperationsState = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val pendingOperations: StateFlow<Map<String, Any?>> = pendingOperationsState.asStateFlow()
    val preferredPaperSize = settingsRepository.preferredPaperSize.stateIn(viewModelScope, SharingStarted.Eagerly, "PHOTO_4R")
    val detectedPrinters = detectionEngine.detectedPrinters
    val scanState = detectionEngine.scanState
    /**
     * selectPrinter is the only function here that writes it; selectedPrinterState is the same
     * object under the name the Java helpers use.
     */
    val selectedPrinter = MutableStateFlow<DetectedPrinter?>(null)
    @JvmField val selectedPrinterState = selectedPrinter
    val currentPrinter: StateFlow<DetectedPrinter?> = selectedPrinter.asStateFlow()
    val thermalPreviewState = MutableStateFlow<Any?>(null)
    val thermalPreview: StateFlow<Any?> = thermalPreviewState.asStateFlow()
    val diagnosticsUiState = MutableStateHolder(ThermalDiagnosticsUiState())
    @JvmField val diagnosticsState = diagnosticsUiState
    val diagnosticsUi: StateFlow<ThermalDiagnosticsUiState> = diagnosticsUiState.asStateFlow()
    val lastThermalResult = MutableStateFlow<Any?>(null)
    var thermalImageDiagnostic = ThermalImageDiagnostic()
    var thermalPrintDiagnostic = ThermalPrintDiagnostic()
    val capabilitiesState = MutableStateFlow<PrinterCapabilities?>(null)
    /**
     * Same flow as capabilitiesState, so a write through either name is seen by capabilities.
     */
    @JvmField val jobStatusState = capabilitiesState
    val capabilities: StateFlow<PrinterCapabilities?> = capabilitiesState.asStateFlow()
    val checkStatusState = MutableStateFlow<PrinterCheckState>(PrinterCheckState.Idle)
    val checkStatus: StateFlow<PrinterCheckState> = checkStatusState.asStateFlow()
    val copiesSetting = settingsRepository.copies.stateIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * Serializes checkPrinter, so checks run one at a time; a queued check whose epoch went stale
     * returns as soon as it gets the lock.
     */
    val capabilityMutex = Mutex()
    // The calibration's names for the capability lock and the print jobs.
    val capabilityQueue get() = capabilityMutex
    val queuedJobs get() = initialJobs.activeJobs
    val printMutex = Mutex()
    val isCheckingPrinterState = MutableStateFlow(false)
    val isCheckingPrinter: StateFlow<Boolean> = isCheckingPrinterState.asStateFlow()

    init {
        viewModelScope.launch(block = PrinterViewModelTask(this, null, 2))
        viewModelScope.launch(block = PrinterViewModelTask(this, null, 3))
        viewModelScope.launch(block = PrinterViewModelTask(this, null, 4))
    }

    val isPrintingState = MutableStateFlow(false)
    val isPrinting: StateFlow<Boolean> = isPrintingState.asStateFlow()
    val printMessageState = MutableStateFlow<String?>(null)
    val printMessage: StateFlow<String?> = printMessageState.asStateFlow()

    /**
     * Example: if the same printer is passed again with only isOnline changed, the copies compare
     * equal and nothing is reset. If a different printer is passed, the epoch goes from 3 to 4,
     * both checks are cancelled, diagnostics and capabilities are cleared, and a new check starts
     * with generation 4; a check still finishing under generation 3 then discards its results.
     */
    fun selectPrinter(printer: DetectedPrinter?) {
        val current = selectedPrinter.value
        // The online flag alone does not make a different selection
        if (current?.copy(isOnline = false) != printer?.copy(isOnline = false)) {
            printerSelectionEpoch += 1
            offsetYJob?.cancel()
            downEvent?.cancel()
            isCheckingPrinterState.value = false
            resetDiagnostics()
            selectedPrinter.value = printer
            capabilitiesState.value = null
            checkStatusState.value = PrinterCheckState.Idle
            // While print jobs are active no check is started and the status stays Idle; the same
            // applies when the selection is cleared with null.
            if (printer != null && !hasActiveJobs()) {
                offsetYJob?.cancel()
                checkStatusState.value = PrinterCheckState.Checking
                val generation = printerSelectionEpoch
                offsetYJob = viewModelScope.launch(block = PrinterCheckTask(this, printer, generation, null, 0))
            }
        }
    }

    /**
     * Joins the current tail job. If it was cancelled, returns false. If setLoading still holds
     * the same job, returns true. If another operation was queued during the wait, loops to wait
     * for that one too. With nothing queued, null === null returns true at once.
     */
    suspend fun awaitPendingOperations(): Boolean {
        // Waits until the queued operation that is current after the wait has finished
        while (true) {
            val job = setLoading
            job?.join()
            if (job != null && job.isCancelled) {
                return false
            }
            if (job === setLoading) {
                return true
            }
        }
    }

    suspend fun awaitPendingTasks(): Boolean = awaitPendingOperations()

    /**
     * Replaces both diagnostics and the UI state with fresh defaults; selectPrinter calls it so no
     * diagnostic from the previous printer survives.
     */
    fun resetDiagnostics() {
        thermalImageDiagnostic = ThermalImageDiagnostic()
        thermalPrintDiagnostic = ThermalPrintDiagnostic()
        val uiState = ThermalDiagnosticsUiState()
        diagnosticsUiState.value = uiState
    }

    /**
     * The updated print diagnostic is always kept in the field, but it reaches the UI only when a
     * report exists; with a null report the copy keeps report null.
     */
    fun updateDiagnostic(update: (ThermalPrintDiagnostic) -> ThermalPrintDiagnostic) {
        thermalPrintDiagnostic = update(thermalPrintDiagnostic)
        val state = diagnosticsUiState
        val currentState = state.value
        val report = currentState.report
        state.value = currentState.copy(
            report = report?.copy(
                imageDiagnostic = thermalImageDiagnostic,
                printDiagnostic = thermalPrintDiagnostic
            )
        )
    }

    /**
     * Ignored while busy. Otherwise any earlier refresh is cancelled first, so at most one refresh
     * job is tracked in offsetJob.
     */
    fun refreshPrinters() {
        if (isBusyState.value) {
            return
        }
        offsetJob?.cancel()
        offsetJob = viewModelScope.launch(block = PrinterViewModelTask(this, null, 7))
    }

    /**
     * Does nothing when no printer is selected, when the previous preview check is still active,
     * or while print jobs run; the captured epoch lets the check detect a later selection change.
     */
    fun startPreview() {
        val printer = selectedPrinter.value ?: return
        val existing = this.downEvent
        if ((existing == null || !existing.isActive) && !hasActiveJobs()) {
            val generation = printerSelectionEpoch
            this.downEvent = viewModelScope.launch(block = PrinterCheckTask(this, printer, generation, null, 1))
        }
    }

    fun hasActiveJobs(): Boolean = !((initialJobs.activeJobs.value as Collection<*>).isEmpty())

    /**
     * The generation is incremented before anything is torn down, so a connectAssistant already
     * past its first check sees itself as stale at its next check. The client fields are cleared
     * while holding the connectionManager monitor. The returned value is the generation for the
     * next attempt.
     */
    fun cancelConnection(): Long {
        val generation = ++connectionGeneration.current
        syncPrinterCursorPosition?.cancel()
        syncPrinterCursorPosition = null
        synchronized(connectionManager) {
            connectionManager.requestEpoch.counter.incrementAndGet()
            connectionManager.pollJob?.cancel()
            connectionManager.pollJob = null
            connectionManager.assistantStatus.value = null
            connectionManager.webSocket?.cancel()
            connectionManager.webSocket = null
            connectionManager.activeEndpoint = null
            connectionManager.isConnected.value = false
        }
        return generation
    }

    /**
     * connectMutex makes attempts run one after another. The generation is checked on entry and
     * again after the probe and after registration, so an attempt superseded during either network
     * call publishes and saves nothing.
     */
    suspend fun connectAssistant(assistant: ReconnectPolicy, generation: Long) {
        connectMutex.withLock {
            // A newer connection attempt makes this one stale
            if (!connectionGeneration.isCurrent(generation)) {
                return@withLock
            }
            connectionMessageState.value = "Menghubungkan\u2026"
            connectionManager.fetchStatus(assistant).fold(
                onSuccess = { probed ->
                    if (connectionGeneration.isCurrent(generation)) {
                        // Host and port come from the caller's entry; name, protocol version and
                        // assistant id come from the probe response.
                        val resolved = ReconnectPolicy(
                            assistant.port,
                            probed.name,
                            probed.protocolVersion,
                            assistant.host,
                            probed.assistantId
                        )
                        // Registration identifies this tablet by its ANDROID_ID and its model
                        // name.
                        val deviceId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
                        // Falls back to a fixed name when Build.MODEL is null.
                        val deviceName = Build.MODEL ?: "Tablet Kiosk"
                        connectionManager.register(resolved, deviceId, deviceName)
                            .onSuccess { status ->
                                if (connectionGeneration.isCurrent(generation)) {
                                    connectedAssistantState.value = resolved
                                    assistantStatusState.value = status
                                    settingsRepository.saveAssistant(
                                        resolved.host,
                                        resolved.port,
                                        resolved.assistantId,
                                        status.name,
                                        status.configRev
                                    )
                                    // The saved assistant and the connected message are set only
                                    // after registration succeeded for a still-current generation.
                                    connectionMessageState.value = "Terhubung"
                                }
                            }
                            .onFailure { error ->
                                if (connectionGeneration.isCurrent(generation)) {
                                    assistantStatusState.value = null
                                    connectionMessageState.value = error.message ?: "Koneksi gagal"
                                }
                            }
                    }
                },
                onFailure = { error ->
                    if (connectionGeneration.isCurrent(generation)) {
                        assistantStatusState.value = null
                        connectionMessageState.value = error.message ?: "Assistant tidak dapat dihubungi"
                    }
                }
            )
        }
    }

    /**
     * Tears down any previous connection first, then launches the attempt with the fresh
     * generation and tracks it so the next cancelConnection can cancel it.
     */
    fun startConnection(assistant: ReconnectPolicy) {
        val generation = cancelConnection()
        syncPrinterCursorPosition = viewModelScope.launch(block = AssistantTask(6, generation, null, this, assistant))
    }

    /**
     * Runs the query on the IO dispatcher, so callers may use it from the main thread.
     */
    suspend fun queryPrinter(printer: DetectedPrinter): Any? =
        withContext(Dispatchers.IO, PrinterIoTask(this, printer, null))

    fun launchThermalUpdate(
        step: String,
        state: String,
        title: String,
        message: String,
        detail: String,
        update: (ThermalPrintDiagnostic) -> ThermalPrintDiagnostic
    ) {
        // Fire-and-forget: the job is not stored, so nothing here cancels it apart from the scope
        // itself.
        viewModelScope.launch(block = LaunchTask(this, step, state, title, message, detail, update, null, 8))
    }

    fun reportThermalStep(
        step: String,
        state: String,
        title: String,
        message: String,
        detail: String,
        sentBytes: Int? = null,
        totalBytes: Int? = null,
        elapsedMs: Int? = null
    ) {
        // The optional byte counts and elapsed time go to ThermalPrintUpdate unchanged, as nulls
        // when the caller omits them.
        launchThermalUpdate(step, state, title, message, detail, ThermalPrintUpdate(sentBytes, totalBytes, elapsedMs, 18))
    }

    fun settingFor(key: String): SettingHandle = settingsRepository.settingFor(key)

    /**
     * The default generation is the epoch at call time, so a direct call proceeds unless the
     * selection changes before it finishes; calls from selectPrinter and startPreview pass the
     * epoch they captured.
     */
    suspend fun checkPrinter(
        printer: DetectedPrinter,
        generation: Long = printerSelectionEpoch,
        requestUsbAccess: Boolean = false
    ) {
        capabilityMutex.withLock {
            if (generation != printerSelectionEpoch || hasActiveJobs()) {
                return@withLock
            }
            isCheckingPrinterState.value = true
            try {
                // A missing plugin throws and lands in the generic catch, which sets a Failed
                // status.
                val plugin = detectionEngine.getPlugin(printer.pluginId)
                    ?: throw IllegalStateException("Plugin printer tidak tersedia")
                // USB permission and connection are requested only on explicit request; a failed
                // Epson ESC/P connect throws through getOrThrow into the catch below.
                if (requestUsbAccess) {
                    (plugin as? CanonSelphyUsbPlugin)?.requestUsbAccess(appContext, printer)
                    if (plugin is EpsonEscpRawPlugin) {
                        plugin.connect(appContext, printer).getOrThrow()
                    }
                }
                val capabilities = plugin.getCapabilities(appContext, printer)
                // Checked again because the selection or the job list may have changed while
                // getCapabilities ran; a null result means no answer and becomes Failed.
                if (generation == printerSelectionEpoch && !hasActiveJobs()) {
                    capabilitiesState.value = capabilities
                    checkStatusState.value = if (capabilities != null) {
                        PrinterCheckState.Ready
                    } else {
                        PrinterCheckState.Failed("Printer belum menjawab. Periksa koneksi, lalu cek ulang.")
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (generation == printerSelectionEpoch) {
                    capabilitiesState.value = null
                    checkStatusState.value = PrinterCheckState.Failed(e.message ?: "Status printer belum dapat dibaca.")
                }
            } finally {
                // Only the current epoch clears the flag, because selectPrinter already reset it
                // to false when it started a new epoch.
                if (generation == printerSelectionEpoch) {
                    isCheckingPrinterState.value = false
                }
            }
        }
    }

    /**
     * The key is per name, so X and Y offsets for one name get separate keys; the result is the
     * sequence number from enqueueOperation.
     */
    fun setOffsetX(value: Int, name: String): Long = enqueueOperation("offsetX:" + name, OffsetUpdateTask(this, name, value, null, 0))

    fun setOffsetY(value: Int, name: String): Long = enqueueOperation("offsetY:" + name, OffsetUpdateTask(this, name, value, null, 1))

    fun startAutoDetect(filter: Set<String>?) {
        Log.d("PrinterViewModel", "Starting auto detect (filter=${filter?.toString() ?: "all"})...")
        detectionEngine.startDetection(appContext, filter)
    }

    /**
     * Example: with operationSequence at 5, the new operation gets 6. The task receives the job
     * that was previously the tail, along with the key and the sequence, and becomes the new tail
     * in setLoading.
     */
    fun enqueueOperation(key: String, block: suspend () -> Unit): Long {
        val sequence = operationSequence + 1
        operationSequence = sequence
        val existing = setLoading
        setLoading = viewModelScope.launch(block = QueuedOperationTask(existing, block, this, key, sequence, null))
        return sequence
    }

    /**
     * Maps the canonical paper size's ordinal to a raw value and passes it through the active JPEG
     * policy. An unparsable size (null, so -1), ordinals 0 and 1, and any ordinal above 9 all take
     * the default branch.
     */
    fun effectiveQuality2(size: String): Int {
        val canonicalSize = CanonicalPaperSize.Companion.fromString(size)
        val rawQuality = when (canonicalSize?.ordinal ?: -1) {
            2 -> 2546784L
            3 -> 4930848L
            4 -> 10957824L
            5 -> 3290690L
            6 -> 4040064L
            7 -> 11929500L
            8 -> 18130164L
            9 -> 22989070L
            else -> 3435264L
        }
        return jpegPolicy.value.effectiveQuality(rawQuality)
    }

    /**
     * viewModelScope cancels the launched jobs on its own; detection runs in the engine, so it is
     * stopped here explicitly.
     */
    override fun onCleared() {
        detectionEngine.stopDetection()
    }

    companion object {
        // DiagnosticsAction calls it on the class.
        @JvmStatic
        fun isUsablePrinter(printer: DetectedPrinter): Boolean {
            // Epson printers (matched case-insensitively by plugin id or name) whose plugin id
            // lacks "escp" need a non-blank ippUri. Example: plugin "ipp_epson" without an ippUri
            // gives false, plugin "epson_escp" gives true, and a non-Epson printer always gives
            // true.
            if (!printer.pluginId.contains("escp", true) &&
                (printer.pluginId.contains("epson", true) || printer.name.contains("epson", true))
            ) {
                val ippUri = printer.extraInfo["ippUri"] as CharSequence?
                if (ippUri == null || ippUri.isBlank()) {
                    return false
                }
            }
            return true
        }

        /**
         * Entries from extra replace the printer fields with the same key. Null or blank values
         * are dropped, and the rest are cut to 2048 characters before being logged as JSON. A
         * non-string value makes a cast throw, and the catch then drops the whole event, so
         * reporting never fails the caller.
         */
        fun reportPrinterError(key: String, printer: DetectedPrinter, extra: Map<String, String>, e: Throwable? = null) {
            try {
                val event = mapOf(
                    "printer_id" to printer.id,
                    "model" to printer.name,
                    "plugin_id" to printer.pluginId,
                    "ip" to printer.extraInfo["ip"],
                    "ipp_uri" to printer.extraInfo["ippUri"],
                    "ports" to printer.extraInfo["ports"]
                ) + extra
                val sanitizedEvent = event
                    .filterValues { !(it as String?).isNullOrBlank() }
                    .mapValues { (it.value as String).take(2048) }
                CrashLogger.logEpsonDiag(key, Json.encodeToString(sanitizedEvent), e)
            } catch (_: Throwable) {
            }
        }
    }
}
