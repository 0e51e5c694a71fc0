/*
 * Starts a realtime watch for updates to device activations. It tries a refresh and a realtime
 * connect, creates a named channel and stores it on the repository. It then launches a collector
 * of Postgres UPDATE changes in the "public" schema into the given scope and subscribes the
 * channel. Any exception during setup is logged and clears the stored channel.
 */
package unnamed

import android.util.Log

import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannelBuilder
import io.github.jan.supabase.realtime.RealtimeTopic
import io.github.jan.supabase.realtime.realtime

@Suppress("INVISIBLE_MEMBER")
class DeviceActivationWatchJob(
    val repository: DeviceRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Refresh and connect are best effort; the watch is set up either way.
            try {
                repository.refreshAction.singleFlightRefresh()
            } catch (t: Throwable) {
            }

            try {
                repository.client.realtime.connect()
            } catch (t: Throwable) {
            }

            val ch = repository.client.realtime.channel(
                "device-activations-watch",
                RealtimeChannelBuilder(RealtimeTopic.withChannelId("device-activations-watch")),
            )
            // The channel is stored before subscribing, so the repository holds it even if
            // subscribe fails; the catch below then resets it to null.
            repository.realtimeChannel = ch

            val changes = with(ch) {
                ch.postgresChangeFlowInternal(PostgresAction.Update::class, "public", PostgresFilterLambda(27))
            }
            // Updates go to ActivationUpdateHandler, and collection runs in the caller's scope.
            CollectingFlow(changes, ActivationUpdateHandler(repository, null), 2).launchOn(scope)

            ch.subscribe()
            Log.d("DeviceRepository", "✅ device_activations realtime watch active")
        } catch (e: Exception) {
            Log.e("DeviceRepository", "Failed to start activation watch: ${e.message}")
            repository.realtimeChannel = null
        }
    }
}
