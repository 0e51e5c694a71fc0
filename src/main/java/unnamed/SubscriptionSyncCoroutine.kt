package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SubscriptionRepository"

class SubscriptionSyncCoroutine(
    private val repository: SubscriptionRepository
) {

    suspend fun fetchPlans(): List<SubscriptionPlan> {
        return try {
            // The mutex serializes remote fetches. A successful result replaces the cached list.
            val plans = repository.refreshMutex.runLocked { repository.fetchPlansFromRemote() }
            repository.subscriptionRefreshState.value = plans
            Log.d(TAG, "\u2705 Plans catalog loaded: ${plans.size} entries")
            plans
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "\u26a0\ufe0f Plans catalog fetch failed: ${e.message}")
            // On failure the previously cached list is returned unchanged.
            repository.subscriptionRefreshState.value
        }
    }

    suspend fun refreshSubscription() {
        try {
            repository.refreshSubscriptionInfo()
        } finally {
            // isRefreshing is cleared even when the refresh throws.
            repository.isRefreshing.set(false)
        }
    }

    internal suspend fun onRightsChanged() {
        Log.i(TAG, "Realtime: subscription rights changed")
        // The cache is invalidated first so the refresh cannot serve the old rights.
        repository.subscriptionCache.invalidate()
        repository.refreshSubscriptionInfo()
    }

    suspend fun loadPlansOnIo() {
        withContext(Dispatchers.IO) { fetchPlans() }
    }
}
