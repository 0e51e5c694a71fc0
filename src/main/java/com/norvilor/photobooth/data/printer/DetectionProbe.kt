/*
 * Runs the active ENPC probe for one detection scan, but only once local network access is
 * confirmed, and adds its reply count to the shared tally. Replies go to EnpcAddressScan, which is
 * capped at 3.5 seconds and shares the emitted-id set and producer with the mDNS listeners.
 */
package com.norvilor.photobooth.data.printer

import android.os.Build
import com.norvilor.photobooth.domain.printer.DetectionEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeout

/**
 * Runs the active ENPC discovery probe and emits any printers it finds.
 *
 * Used only from within [StartDetectionCollector].
 */
class DetectionProbe(
    private val plugin: EpsonEscpRawPlugin,
    private val tally: EpsonEscpRawPlugin.ScanTally,
    private val emittedPrinterIds: ConcurrentHashMap.KeySetView<String, Boolean>,
    private val producer: ProducerScope<DetectionEvent>,
) {
    suspend fun run() {
        // Without local network access the probe is skipped, and mDNS discovery carries on by
        // itself.
        if (!plugin.networkBinder.hasLocalNetworkAccess()) {
            plugin.diag(
                "discovery_permission_denied",
                mapOf("permission" to "ACCESS_LOCAL_NETWORK", "android_sdk" to Build.VERSION.SDK_INT.toString()),
            )
            return
        }
        val probe = try {
            plugin.enpcDiscovery.probe()
        } catch (cause: Throwable) {
            // Cancellation is rethrown so that scan teardown can still stop this job; any other
            // failure is logged and ends the probe.
            if (cause is CancellationException) throw cause
            plugin.diag(
                "enpc_probe_failed",
                mapOf("reason" to (cause.message ?: cause.javaClass.simpleName)),
            )
            return
        }
        tally.enpcReplies.addAndGet(probe.replyCount)
        // A reported error is only logged, and the replies that did arrive are still scanned.
        probe.error?.let {
            plugin.diag(
                "enpc_probe_failed",
                mapOf("reason" to it, "targets" to probe.broadcastTargets.joinToString(",") { address -> address.hostAddress ?: "" }),
            )
        }
        // The timeout exception is a CancellationException, so reaching 3500 ms ends this launched
        // job without failing the producer.
        withTimeout(3500) {
            EnpcAddressScan(probe, plugin, tally, emittedPrinterIds, producer).run()
        }
    }
}
