/*
 * Each case either collects a flow with collectLatest, which suspends for as long as the flow
 * keeps running, or runs a single step. Case 5 edits DataStore and then logs. The else case runs
 * discovery by clearing the printer list and running case 6 under a 10-second timeout.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

// Coroutines started by the printer view model; caseId picks the one that runs.
class PrinterModeCoroutine(
    val viewModel: PrinterViewModel,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> viewModel.extensionProvider.selection.collectLatest {}
            // combine emits only after each of the four flows has produced a value, then again on
            // any later change from any of them.
            1 -> combine(
                viewModel.settingsRepository.registry,
                viewModel.settingsRepository.estimatedBusyIds,
                viewModel.settingsRepository.flow,
                viewModel.settingsRepository.forcedOnlineIds,
            ) { _, _, _, _ -> }
                .collectLatest {}
            2 -> {
                val printUseCase = viewModel.printUseCase
                // The flag starts from the current job list. After that it changes only when the
                // list switches between empty and non-empty, because distinctUntilChanged drops
                // repeats of the same boolean.
                var hasActiveJobs = printUseCase.activeJobs.value.isNotEmpty()
                printUseCase.activeJobs
                    .map { it.isNotEmpty() }
                    .distinctUntilChanged()
                    .collectLatest { active ->
                        hasActiveJobs = active
                    }
            }
            3 -> combine(
                viewModel.settingsRepository.isPrintHubFullImage,
                viewModel.settingsRepository.frameEditorRatio,
            ) { _, _ -> }
                .collectLatest {}
            4 -> viewModel.printerState.collectLatest {}
            5 -> {
                viewModel.settingsRepository.context.dataStore.edit {}
                Log.d("PrinterViewModel", "Activated SYSTEM mode")
            }
            6 -> flow<Any?> {
            }.collect {
            }
            else -> {
                // Discovery is bounded by a timeout; the flag is cleared however it ends
                viewModel.isDiscovering.value = true
                // Clearing first means printers from an earlier scan are not shown while this one
                // runs.
                viewModel.availablePrinters.value = emptyList()
                try {
                    // If case 6 is still running after 10000 ms, withTimeout cancels it and throws
                    // TimeoutCancellationException. That exception leaves invoke once the finally
                    // block has run.
                    withTimeout(10000L) {
                        PrinterModeCoroutine(viewModel, 6).invoke(this)
                    }
                } finally {
                    viewModel.isDiscovering.value = false
                }
            }
        }
    }
}
