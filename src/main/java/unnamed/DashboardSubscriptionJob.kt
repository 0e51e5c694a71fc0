/*
 * These extension functions give DashboardViewModel its background work: seeding local usage,
 * editing preferences, collecting DAO and subscription flows into _uiState, and repairing data.
 * Each state change goes through updateState, a compare-and-set loop on the shared _uiState flow,
 * so collectors running at the same time do not lose each other's edits. Most collectors hand
 * their emissions to StateUpdater2 and differ only in its integer argument.
 */
package unnamed

import android.util.Log
import android.widget.Toast
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Retries until the state flow accepts the transformed value.
private fun DashboardViewModel.updateState(transform: (DashboardUiState) -> DashboardUiState) {
    // If another writer changes the value between the read and compareAndSet, the loop reads again
    // and reapplies transform, so transform may run more than once.
    var current: DashboardUiState
    do {
        current = this._uiState.value
    } while (!_uiState.compareAndSet(current, transform(current)))
}

private fun DashboardViewModel.clearLoadingIfEvents() {
    val state = this._uiState.value
    // Nothing is written while the events list is still empty.
    if (state.events.isNotEmpty()) {
        updateState { DashboardUiState.copy(it, null, null, null, false, false, 0, null, 0, 0, 0, 0, null, false, 0L, 0L, null, 0xFFF7) }
    }
}

internal suspend fun DashboardViewModel.initializeLocalUsage() {
    val user: UserInfo? = this.authRepository.currentUser()
    // Without a signed-in user, usage is tracked under the fixed id "local".
    val userId = user?.id ?: "local"
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    // The initialisation task runs on the IO dispatcher, and this call suspends until it finishes.
    withContext(dispatcher, UsageInitTask(this.usageRepository, userId, null, 1))
}

internal fun DashboardViewModel.showToast(messageRes: Int) {
    Toast.makeText(this.context, this.context.getString(messageRes), 1).show()
}

internal suspend fun DashboardViewModel.syncPreferences() {
    editPreferences(DispatcherHolder.dataStore(preferences.context), DelayConfig(2, 2, null))
}

internal suspend fun DashboardViewModel.runLocalHistoryCheck() {
    this.checkLocalHistory()
}

internal suspend fun DashboardViewModel.syncPreferencesStep19() {
    editPreferences(DispatcherHolder.dataStore(preferences.context), CoroutineStep(2, 19, null))
}

internal suspend fun DashboardViewModel.syncPreferencesStep21() {
    editPreferences(DispatcherHolder.dataStore(preferences.context), CoroutineStep(2, 21, null))
}

internal suspend fun DashboardViewModel.observeSubscriptionState() {
    delay(500L)
    val flow = switchMapFlow(distinctFlow(SessionLifecycle(this._uiState, 9)), EventSessionsLoader(this, 0, null))
    flow.collect(StateUpdater2(this, 0))
}

internal suspend fun DashboardViewModel.collectActiveEvent() {
    this.eventDao.observeActiveEvent().collect(StateUpdater2(this, 1))
}

internal suspend fun DashboardViewModel.collectAllEvents() {
    this.eventDao.getAllEvents().collect(StateUpdater2(this, 3))
}

internal suspend fun DashboardViewModel.collectTotalSessions() {
    val flows = arrayOf(this.sessionDao.observeTotalSessions(), this.photographerSessionDao.observeTotalSessions())
    // Session and photographer totals are combined, and each combined value goes to StateUpdater2
    // with index 6. collectTotalPhotos follows the same pattern with index 7.
    combineInto(StateUpdater2(this, 6), ArrayFactory.DEFAULT, CombineTransform(TotalsTransform(3, 2, null), null, 5), flows)
}

internal suspend fun DashboardViewModel.collectTotalPhotos() {
    val flows = arrayOf(this.sessionDao.observeTotalPhotos(), this.photographerSessionDao.observeTotalPhotos())
    combineInto(StateUpdater2(this, 7), ArrayFactory.DEFAULT, CombineTransform(TotalsTransform(3, 3, null), null, 5), flows)
}

internal suspend fun DashboardViewModel.fetchSubscriptionInfo() {
    val result = this.subscriptionRepository.forceRefreshEntitlements()
    // Only a Success result changes state. A Failure is logged, and any other result is ignored.
    if (result is Success) {
        updateState { DashboardUiState.copy(it, null, null, null, false, false, 0, null, 0, 0, 0, 0, result.data as SubscriptionInfo, false, 0L, 0L, null, 0xF7FF) }
    } else if (result is Failure) {
        DebugLog.warn("Subs fetch error: ", result.error.message, "DashboardVM")
    }
}

internal suspend fun DashboardViewModel.refreshSubscriptionWithTimeout() {
    try {
        // A timeout throws TimeoutCancellationException, which the catch below handles like any
        // other exception, so the function carries on.
        withTimeout(5000L) { fetchSubscriptionInfo() }
    } catch (e: Exception) {
        Log.w("DashboardVM", "Subs fetch failed/timed out: " + e.message)
    } finally {
        // Runs after success, failure or timeout alike.
        clearLoadingIfEvents()
    }
    // Subscription updates are collected only once the one-time fetch has finished or given up.
    this.subscriptionRepository.subscriptionFlow.delegate.collect(StateUpdater2(this, 8))
}

internal suspend fun DashboardViewModel.repairAndRecount() {
    // The recount runs last, after the integrity fix and the history check have both completed.
    this.fixDataIntegrity()
    this.checkLocalHistory()
    this.recountTotals()
}
