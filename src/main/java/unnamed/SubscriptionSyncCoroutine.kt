/*
 * Wraps SubscriptionRepository refresh calls for coroutines. Plan fetches run under the
 * repository's permit, store their result in its state holder, and fall back to the last stored
 * list on failure. Subscription refreshes either clear the repository's refreshing flag when done
 * or first invalidate its cache.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withPermit
import com.norvilor.photobooth.data.repository.PlanCatalogEntry

private const val TAG = "SubscriptionRepository"

class SubscriptionSyncCoroutine(
    private val repository: SubscriptionRepository
) {

    suspend fun fetchPlans(): List<PlanCatalogEntry> {
        return try {
            // The remote call runs while holding a permit of refreshMutex, and the state holder is
            // updated only after it succeeds.
            val plans = repository.refreshMutex.withPermit { repository.fetchPlansFromRemote() }
            repository.subscriptionRefreshState.value = plans
            Log.d(TAG, "\u2705 Plans catalog loaded: ${plans.size} entries")
            plans
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "\u26a0\ufe0f Plans catalog fetch failed: ${e.message}")
            // On failure the previously stored list is returned, so callers get stale data rather
            // than an exception.
            repository.subscriptionRefreshState.value
        }
    }

    suspend fun refreshSubscription() {
        try {
            repository.refreshSubscriptionInfo()
        } finally {
            repository.isRefreshingSubscription.set(false)
        }
    }

    internal suspend fun onRightsChanged() {
        Log.i(TAG, "Realtime: subscription rights changed")
        // The cache is dropped before the refresh runs, so the refresh follows the invalidation.
        repository.subscriptionCache.invalidate()
        repository.refreshSubscriptionInfo()
    }

    suspend fun loadPlansOnIo() {
        // The returned list is discarded; callers see it through subscriptionRefreshState.
        withContext(Dispatchers.IO) { fetchPlans() }
    }
}
