package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.util.Log
import com.norvilor.photobooth.domain.printer.DetectionEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Owns the lifecycle of one [EpsonEscpRawPlugin.startDetection] collection.
 */
class StartDetectionCollector(
    private val context: Context,
    private val plugin: EpsonEscpRawPlugin,
) {

    /**
     * Collects detection events into [producer] until the scan times out or the
     * caller cancels the flow. Drives discovery (mDNS + ENPC) and cleans up the
     * [NsdManager] service listeners on close.
     */
    suspend fun run(producer: ProducerScope<DetectionEvent>) {
        val nsd = context.getSystemService(Context.NSD_SERVICE) as NsdManager
        plugin.nsdManager = nsd

        // Multicast lock for mDNS reception, held for the whole scan and
        // released in awaitClose(). Null if it could not be acquired.
        val multicastLock = runCatching {
            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
                ?.createMulticastLock("ourbooth_escpr_mdns")
                ?.apply {
                    // Not reference-counted, so the single release() in awaitClose frees the lock
                    // however many times it was acquired.
                    setReferenceCounted(false)
                    acquire()
                }
        }.getOrNull()
        if (multicastLock == null) {
            plugin.diag(
                "discovery_multicast_lock_failed",
                mapOf("reason" to "could not acquire WifiManager multicast lock"),
            )
        }

        val tally = EpsonEscpRawPlugin.ScanTally()
        // Both discovery paths funnel through this set before emitting —
        // without it the same device would appear twice whenever NsdManager
        // and ENPC both see it.
        val emittedIds = ConcurrentHashMap.newKeySet<String>()
        val scanStarted = System.currentTimeMillis()
        val completed = AtomicBoolean(false)
        val reported = AtomicBoolean(false)

        producer.trySend(DetectionEvent.Scanning(plugin.pluginId))
        // Clears entries from any earlier scan so the cleanup and timeout below only stop and join
        // this scan's listeners and jobs.
        plugin.activeJobs.clear()
        plugin.activeListeners.clear()

        EpsonEscpRawPlugin.SERVICE_TYPES.forEach { type ->
            val listener = serviceListener(plugin, producer, nsd, tally, emittedIds)
            // Registered before discoverServices, so a listener whose discovery call threw is
            // still passed to stopServiceDiscovery on close; runCatching there absorbs the
            // resulting error.
            plugin.activeListeners.add(listener)
            try {
                @Suppress("DEPRECATION")
                nsd.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
            } catch (cause: Throwable) {
                Log.w("EpsonEscpRaw", "discoverServices($type) failed", cause)
            }
        }

        // Active ENPC probe, run on the IO dispatcher in parallel with the
        // mDNS discovery above.
        plugin.activeJobs.add(producer.launch(Dispatchers.IO) {
            DetectionProbe(plugin, tally, emittedIds, producer).run()
        })

        val timeoutJob: Job = producer.launch {
            DetectionTimeout(
                plugin = plugin,
                nsd = nsd,
                producer = producer,
                completed = completed,
                tally = tally,
                multicastLock = multicastLock,
                scanStarted = scanStarted,
                reported = reported,
            ).run()
        }
        // Runs when the channel closes, either through complete() after the timeout or when the
        // caller cancels collection.
        producer.awaitClose {
            // If the timeout path already reported with complete = false, the reported flag makes
            // this call a no-op, so each scan logs exactly one discovery_scan_finished.
            reportScanOutcome(reported, plugin, tally, scanStarted, multicastLock, complete = true)
            timeoutJob.cancel()
            // Iterates over a snapshot so stopping listeners cannot conflict with changes to the
            // shared collection.
            plugin.activeListeners.toList().forEach {
                runCatching { nsd.stopServiceDiscovery(it) }
            }
            plugin.activeJobs.toList().forEach { it.cancel() }
            // The lock may be null or already released, and releasing a MulticastLock that is not
            // held throws.
            if (multicastLock?.isHeld == true) {
                multicastLock.release()
            }
            plugin.activeJobs.clear()
            plugin.activeListeners.clear()
        }
    }

    internal companion object {
        private fun reportScanOutcome(
            reported: AtomicBoolean,
            plugin: EpsonEscpRawPlugin,
            tally: EpsonEscpRawPlugin.ScanTally,
            scanStarted: Long,
            multicastLock: WifiManager.MulticastLock?,
            complete: Boolean,
        ) {
            // Only the first caller per scan logs; later calls return without reporting.
            if (!reported.compareAndSet(false, true)) return
            plugin.diag(
                "discovery_scan_finished",
                plugin.toFields(tally, scanStarted, multicastLock != null, complete),
            )
        }

        fun complete(
            completed: AtomicBoolean,
            producer: ProducerScope<DetectionEvent>,
            plugin: EpsonEscpRawPlugin,
            reported: AtomicBoolean,
            tally: EpsonEscpRawPlugin.ScanTally,
            scanStarted: Long,
            multicastLock: WifiManager.MulticastLock?,
            timedOut: Boolean,
        ) {
            // Only the first call sends ScanComplete and closes the channel; repeated calls do
            // nothing.
            if (!completed.compareAndSet(false, true)) return
            reportScanOutcome(reported, plugin, tally, scanStarted, multicastLock, complete = false)
            producer.trySend(DetectionEvent.ScanComplete(plugin.pluginId, timedOut))
            // Closing the channel ends awaitClose in run(), which performs the cleanup.
            producer.close()
        }
    }
}
