package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Merges every readiness source, each debounced on its own, into one stream
 * and folds each check result into the UI state.
 */
@OptIn(FlowPreview::class)
internal suspend fun EventReadinessViewModel.observeReadiness() {
    val settings = repository.settings
    // Each source is tagged with an index from 0 to 5. The database check emits once, and the
    // others emit whenever their flows change. A burst from one source within 400 ms reaches
    // applyCheck only as that source's last check.
    merge(
        flow { emit(repository.databaseCheck()) },
        repository.storage.state.readinessCheck(0).debounce(400L),
        repository.uploadQueue.pending.readinessCheck(1).debounce(400L),
        settings.cameraDevice.readinessCheck(2).debounce(400L),
        settings.printer.readinessCheck(3).debounce(400L),
        settings.session.readinessCheck(4).debounce(400L),
        repository.activeEvents.observeActiveEvent()
            .map { it?.id }
            .distinctUntilChanged()
            .readinessCheck(5)
            .debounce(400L),
    )
        .catch { failure ->
            Log.w("EventReadiness", "readiness observation failed: ${failure.message}", failure)
        }
        .collect { check -> applyCheck(check) }
}

/**
 * Runs the pre-flight check and stores its items. A cancelled coroutine is
 * rethrown instead of being reported as a failed check, and a failed
 * pre-flight keeps the prior items.
 */
internal suspend fun EventReadinessViewModel.refreshReadiness() {
    state.update { it.copy(refreshing = true) }
    try {
        val items = withContext(Dispatchers.IO) { repository.runPreflightChecks() }
        state.update {
            // A success replaces the items, clears refreshing, stamps the time and raises
            // generation by one.
            EventReadinessState(
                items, false,
                System.currentTimeMillis(), it.generation + 1L,
            )
        }
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled refresh stops at once
        // instead of being logged and clearing the refreshing flag.
        throw cancellation
    } catch (failure: Throwable) {
        Log.w("EventReadiness", "pre-flight check failed: ${failure.message}", failure)
        state.update { it.copy(refreshing = false) }
    }
}
