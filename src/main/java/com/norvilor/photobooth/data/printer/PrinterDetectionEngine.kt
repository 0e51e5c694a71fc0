package com.norvilor.photobooth.data.printer

import android.content.Context
import android.util.Log
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import com.norvilor.photobooth.domain.printer.ScanState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.State

/**
 * Orchestrates printer detection via registered [PrinterPlugin]s.
 * State is maintained as in-memory [StateFlow] only — no persistence.
 * Automatically cancels any running scan when a new scan is started.
 */
@Singleton
class PrinterDetectionEngine @Inject constructor(
    private val plugins: Set<@JvmSuppressWildcards PrinterPlugin>
) {

    companion object {
        private const val TAG = "PrinterDetectionEngine"
        private const val SCAN_TIMEOUT_MS = 12_000L
    }

    private val _detectedPrinters = MutableStateFlow<List<DetectedPrinter>>(emptyList())
    val detectedPrinters: StateFlow<List<DetectedPrinter>> = _detectedPrinters.asStateFlow()

    private val _scanState = MutableStateFlow(ScanState.IDLE)
    val scanState: StateFlow<ScanState> = _scanState.asStateFlow()

    /**
     * The buffer absorbs bursts so plugin collectors rarely suspend. Emissions made with no
     * subscriber are not replayed.
     */
    private val _scanEvents = MutableSharedFlow<DetectionEvent>(extraBufferCapacity = 64)
    val scanEvents: SharedFlow<DetectionEvent> = _scanEvents.asSharedFlow()

    /** All registered plugins. */
    val registeredPlugins: Set<PrinterPlugin> get() = plugins

    /** Returns the plugin by ID, or null if not registered. */
    fun getPlugin(pluginId: String): PrinterPlugin? = plugins.find { it.pluginId == pluginId }

    /**
     * SupervisorJob keeps one failed scan from cancelling the scope, so later scans can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var scanJob: Job? = null

    /** Monotonically increasing generation — incremented on every start and stop of detection.
     *  Stale callbacks from cancelled scans check against this before emitting events. */
    @Volatile private var scanGeneration: Int = 0

    /**
     * Start a fresh detection scan. Cancels any previous scan first.
     * Concurrently runs all active plugins. Runs for max 12 seconds.
     */
    fun startDetection(context: Context, pluginFilter: Set<String>? = null) {
        // Always cancel existing scan first
        scanJob?.cancel()
        scanJob = null
        // Stop all plugins before starting a new scan
        plugins.forEach { runCatching { it.stopDetection() } }

        // Increment generation — any callbacks from the old scan are now stale
        val gen = ++scanGeneration

        // Filter plugins by pluginFilter if provided; fall back to all plugins if none match
        val activePlugins = if (pluginFilter != null) {
            // Falls back to every plugin both when the filter is empty and when no plugin id
            // matches it.
            plugins.filter { it.pluginId in pluginFilter }.toSet()
                .ifEmpty { plugins }
        } else {
            plugins
        }
        Log.d(TAG, "Starting detection with ${activePlugins.size}/${plugins.size} plugin(s): ${activePlugins.map { it.pluginId }}")

        // Results are cleared right after SCANNING is set, so observers never see old printers
        // attributed to the new scan.
        _scanState.value = ScanState.SCANNING
        // Clear previous results for this fresh scan
        _detectedPrinters.value = emptyList()

        // In-memory accumulation for this scan
        val discoveredPrinters = mutableListOf<DetectedPrinter>()
        val completedPlugins = mutableSetOf<String>()

        // Plugin coroutines are children of this job, so cancelling it cancels all of them.
        scanJob = scope.launch {
            try {
                val jobs = activePlugins.map { plugin ->
                    launch {
                        try {
                            plugin.startDetection(context).collect { event ->
                                // Drop stale events from cancelled scans
                                if (gen != scanGeneration) return@collect

                                // Emitting can suspend once the 64-slot buffer is full and a
                                // subscriber lags, and a newer scan may start during that
                                // suspension.
                                _scanEvents.emit(event)

                                // Double-check after suspension point
                                if (gen != scanGeneration) return@collect

                                when (event) {
                                    is DetectionEvent.Found -> {
                                        synchronized(discoveredPrinters) {
                                            // Printers are deduplicated by id. A repeat report
                                            // replaces the entry in place, so the latest data wins
                                            // and first-discovery order is kept.
                                            val existing = discoveredPrinters.indexOfFirst {
                                                it.id == event.printer.id
                                            }
                                            if (existing >= 0) discoveredPrinters[existing] = event.printer
                                            else discoveredPrinters.add(event.printer)
                                            // A fresh copy is published while holding the lock, so
                                            // collectors never see a list that is mutated later,
                                            // and updates are published in the order they were
                                            // made.
                                            _detectedPrinters.value = discoveredPrinters.toList()
                                        }
                                    }
                                    is DetectionEvent.ScanComplete -> {
                                        synchronized(completedPlugins) {
                                            completedPlugins.add(event.pluginId)
                                        }
                                    }
                                    is DetectionEvent.Error -> { /* already forwarded via scanEvents */ }
                                    is DetectionEvent.Scanning -> { /* already forwarded via scanEvents */ }
                                    is DetectionEvent.Disappeared -> { /* already forwarded via scanEvents */ }
                                }
                            }
                        } catch (e: CancellationException) {
                            // Rethrowing keeps a timeout or a superseded scan from being reported
                            // as a plugin error.
                            throw e // Cancellation must propagate
                        } catch (e: Exception) {
                            Log.e(TAG, "Plugin ${plugin.pluginId} error", e)
                            // Only this plugin's stream ends; sibling plugins keep running and the
                            // scan can still complete.
                            _scanEvents.emit(DetectionEvent.Error(plugin.pluginId, e.message ?: "Error"))
                            synchronized(completedPlugins) {
                                completedPlugins.add(plugin.pluginId)
                            }
                        }
                    }
                }

                // ── Timeout: hard-cancel all plugin coroutines ──
                val completed = withTimeoutOrNull(SCAN_TIMEOUT_MS) {
                    jobs.forEach { it.join() }
                    true
                }
                // A null result means the timeout fired before every plugin job finished.
                if (completed != true) {
                    jobs.forEach { it.cancel() }
                    // Also stop the plugins directly
                    if (gen == scanGeneration) {
                        activePlugins.forEach { runCatching { it.stopDetection() } }
                    }
                    Log.w(TAG, "Detection timed out after ${SCAN_TIMEOUT_MS}ms")
                }

                // Only update state if this scan is still the active one
                if (gen == scanGeneration) {
                    // A superseded scan leaves the newer scan's state untouched.
                    _scanState.value = ScanState.COMPLETE
                    Log.d(TAG, "Detection complete. Found ${discoveredPrinters.size} printer(s)")
                }

            } catch (e: CancellationException) {
                Log.d(TAG, "Detection cancelled (superseded)")
                throw e // Must re-throw for coroutines to work properly
            } catch (e: Exception) {
                if (gen == scanGeneration) {
                    _scanState.value = ScanState.ERROR
                }
                Log.e(TAG, "Detection engine error", e)
            }
        }
    }

    /**
     * Stop all active scans immediately.
     * Increments generation to invalidate any in-flight callbacks.
     */
    fun stopDetection() {
        // The generation is bumped before cancelling, so a callback already past its first check
        // still drops its event at the second check.
        scanGeneration++ // Invalidate any running callbacks
        scanJob?.cancel()
        scanJob = null
        plugins.forEach { it.stopDetection() }
        _scanState.value = ScanState.IDLE
    }
}
