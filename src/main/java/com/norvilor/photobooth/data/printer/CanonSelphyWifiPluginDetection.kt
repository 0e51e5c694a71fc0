/*
 * Runs Wi-Fi printer discovery for the plugin and reports progress as DetectionEvents in the
 * caller's producer scope. It takes a multicast lock, then launches a child job that runs timed
 * mDNS discovery rounds with one shared callback. The function then suspends in awaitClose until
 * the channel closes. At that point it cancels the job and releases the lock.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import com.norvilor.photobooth.domain.printer.DetectionEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CanonSelphyWifiPlugin.runDetection(
    producerScope: ProducerScope<DetectionEvent>,
    context: Context
) {

    // trySend never suspends, so a full or closed channel drops this event rather than blocking
    // discovery.
    producerScope.trySend(DetectionEvent.Scanning(pluginId))

    Log.d("CanonSelphyWifi", "Starting WiFi printer discovery...")

    val multicastLock: WifiManager.MulticastLock? = acquireMulticastLock(context)
    val discoveryCallback: ServiceDiscoveryCallback = discoveryCallback(producerScope)

    val discoveryJob: Job = producerScope.launch {
        if (DiscoveryConfig.discoveryStartDelayMillis > 0) {
            delay(DiscoveryConfig.discoveryStartDelayMillis)
        }

        repeat(DiscoveryConfig.discoveryRounds) { round ->

            if (!isActive) return@repeat

            // Only later rounds wait the restart delay; for example, three rounds give two restart
            // waits.
            if (round > 0) {
                Log.d(
                    "CanonSelphyWifi",
                    "Restarting WiFi discovery round ${round + 1}/${DiscoveryConfig.discoveryRounds}"
                )

                delay(DiscoveryConfig.discoveryRoundRestartDelayMillis)
            }

            val discoveryStarted: Boolean = startMdnsDiscovery {
                discoveryCallback
            }

            // A failed start ends the whole job, not just this round, so no later rounds run.
            if (!discoveryStarted) {
                Log.w("CanonSelphyWifi", "mDNS discovery unavailable; aborting WiFi discovery")
                return@launch
            }

            try {
                delay(DiscoveryConfig.discoveryRoundDelayMillis)
            } finally {
                // The finally block stops discovery even when the round's delay is cancelled, as
                // it is by awaitClose.
                runCatching {
                    stopMdnsDiscovery()
                }.onFailure { throwable ->
                    Log.w("CanonSelphyWifi", "Failed to stop mDNS discovery cleanly", throwable)
                }
            }
        }
    }.also { job ->
        activeDiscoveryJob = job

        job.invokeOnCompletion {
            // The job is compared first so that a newer job stored by another call is not cleared.
            if (activeDiscoveryJob == job) {
                activeDiscoveryJob = null
            }
        }
    }


    producerScope.awaitClose {
        Log.d("CanonSelphyWifi", "Stopping WiFi discovery")

        discoveryJob.cancel()

        if (
            multicastLock != null &&
            multicastLock.isHeld
        ) {
            multicastLock.release()
        }
    }
}
