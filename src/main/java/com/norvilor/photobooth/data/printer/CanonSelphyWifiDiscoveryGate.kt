package com.norvilor.photobooth.data.printer

import android.content.Context
import android.util.Log

import com.ourbooth.app.R
import com.norvilor.photobooth.data.printer.CanonDiscoveryArbiter.Lease
import com.norvilor.photobooth.domain.printer.DetectionEvent

import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspends until cancelled once discovery has started; it returns early only when the slot is busy
 * or the SDK refuses to start.
 */
internal suspend fun CanonSelphyWifiPlugin.discoveryGate(
    context: Context,
    producer: ProducerScope<DetectionEvent>,
    callback: CanonSelphyWifiStartDetectionCallback,
) {
    // The gate holds the discovery slot until this coroutine is cancelled instead of
    // releasing it at return. If the SDK refuses to start even while we hold the
    // arbiter, report the failure and end the scan.
    when (val lease = CanonDiscoveryArbiter.withDiscovery(
        owner = "scan",
        maxHoldMs = 30_000L,
        block = {
            if (!CanonPrintDevice.startDiscovery(context, callback)) {
                Log.w("CanonSelphyWifi", "Discovery could not start even with the slot held")
                diag("discovery_start_failed", mapOf("reason" to "sdk_refused_with_slot_held"))
                producer.trySend(DetectionEvent.Error(pluginId, context.getString(R.string.canon_discovery_failed)))
                // Error goes first so the message arrives before the scan is marked over.
                producer.trySend(DetectionEvent.ScanComplete(pluginId, false))
                // Discovery never started here, so the block returns without calling
                // stopDiscovery.
                return@withDiscovery
            }
            // Keep the arbiter slot held until cancelled, then stop the SDK discovery.
            try {
                // Cancellation is the only way out of this wait; the finally block then stops SDK
                // discovery.
                awaitCancellation()
            } finally {
                runCatching { CanonPrintDevice.stopDiscovery() }
            }
        },
    )) {
        is Lease.NotAcquired -> {
            // Another owner holds the slot; the holder is logged, then busy and
            // ScanComplete(false) are sent so the collector still sees the scan end.
            diag(
                "discovery_start_failed",
                mapOf("reason" to "discovery_slot_unavailable", "holder" to (lease.holder ?: "unknown")),
            )
            producer.trySend(DetectionEvent.Error(pluginId, context.getString(R.string.canon_discovery_busy)))
            producer.trySend(DetectionEvent.ScanComplete(pluginId, false))
            return
        }
        else -> Unit
    }
}
