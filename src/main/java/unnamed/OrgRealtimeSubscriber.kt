/*
 * Opens a Supabase Realtime subscription to Postgres changes in the public schema for one
 * organization and feeds them to a sync coroutine launched in the given scope. The order is: a
 * best-effort token refresh, connect, remove any channel left on the repository, create and store
 * a new channel, register the change flow, subscribe, then start collecting. Any failure other
 * than cancellation is logged and may start a polling coroutine in the repository scope instead.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CancellationException

class OrgRealtimeSubscriber(
    private val repository: SubscriptionRepository,
    private val orgId: String
) {

    suspend fun run(scope: TaskScope) {
        try {
            Log.d("SubscriptionRepository", "🔌 Connecting Realtime for Org: $orgId")

            // A failed token refresh is only logged; the connection goes ahead with the current token
            val refreshResult = runCatching { repository.logger.refreshSucceeded() }
            if (refreshResult.isSuccess) {
                Log.d("SubscriptionRepository", "🔑 Token refreshed before realtime connect")
            }
            refreshResult.exceptionOrNull()?.let { error ->
                Log.w(
                    "SubscriptionRepository",
                    "⚠️ Token refresh before realtime failed (proceeding with current token): " + error.message
                )
            }
            repository.supabaseClient.realtime.connect()

            repository.realtimeChannel?.let { oldChannel ->
                try {
                    repository.supabaseClient.realtime.removeChannel(oldChannel)
                } catch (e: Exception) {
                    // A channel that cannot be removed is replaced anyway
                }
            }

            val myChannel = repository.supabaseClient.realtime.channel("org_updates_$orgId")
            // Storing the channel lets the next run remove it before it creates a replacement.
            repository.realtimeChannel = myChannel

            // In supabase-kt, Postgres change listeners must be set on the channel before
            // subscribe() is called.
            val myChangeFlow = myChannel.postgresChangeFlow<PostgresAction>(
                schema = "public",
                filter = OnDemandCSSGenerator(6)
            )

            myChannel.subscribe()

            Log.d("SubscriptionRepository", "✅ Realtime subscribed")
            // The change flow is tagged with the org id and passed through the debounce with 3000L
            // before each emission reaches the sync coroutine.
            val debouncedFlow = LayoutUtils.debounce(TaggedFlow(myChangeFlow, 14, orgId), 3000L)
            FlowLauncher.launchIn(
                OnEachFlow(debouncedFlow, SubscriptionSyncCoroutine(repository, null, 2), 2),
                scope
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, and so that cancelling it
            // does not start the polling fallback.
            throw e
        } catch (e: Exception) {
            DebugLog.logError("❌ Realtime error: ", e.message, "SubscriptionRepository")

            // Polling starts only when there is no auth job or the current one is no longer
            // active, so repeated failures do not stack up pollers.
            if (repository.authJob == null || repository.authJob?.isActive() == false) {
                repository.authJob = CoroutineLauncher.launch(
                    repository.repositoryScope,
                    block = SubscriptionPollingCoroutine(repository, null, 0)
                )
            }
        }
    }
}
