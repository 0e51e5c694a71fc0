/*
 * After eight seconds, stops each registered NSD listener, waits for outstanding jobs such as the
 * ENPC probe, then completes the scan as timed out. Completion goes through
 * StartDetectionCollector.complete, whose flag makes it do nothing if the scan has already
 * completed.
 */
package com.norvilor.photobooth.data.printer

import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import com.norvilor.photobooth.domain.printer.DetectionEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * Auto-stops detection after a timeout, draining the probe, listeners, and reporting the scan outcome.
 *
 * Used only from within [StartDetectionCollector].
 */
class DetectionTimeout(
    private val plugin: EpsonEscpRawPlugin,
    private val nsd: NsdManager,
    private val producer: ProducerScope<DetectionEvent>,
    private val completed: AtomicBoolean,
    private val tally: EpsonEscpRawPlugin.ScanTally,
    private val multicastLock: WifiManager.MulticastLock?,
    private val scanStarted: Long,
    private val reported: AtomicBoolean,
) {
    suspend fun run() {
        delay(8_000)
        plugin.activeListeners.toList().forEach { runCatching { nsd.stopServiceDiscovery(it) } }
        // Jobs are joined, not cancelled, so in-flight probe results are sent before the producer
        // closes.
        plugin.activeJobs.toList().forEach { it.join() }
        StartDetectionCollector.complete(completed, producer, plugin, reported, tally, scanStarted, multicastLock, timedOut = true)
    }
}
