/*
 * Turns mDNS discovery callbacks into printer detections. Each found service gets its own IO
 * coroutine on the producer's scope, which resolves it and sends a Found event. Every coroutine is
 * added to the plugin's activeJobs and shares one tally and one emitted-ID set with the rest of
 * the scan.
 */
package com.norvilor.photobooth.data.printer

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import com.norvilor.photobooth.domain.printer.DetectionEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * `DiscoveryListener` behind [EpsonEscpRawPlugin.startDetection]'s mDNS discovery.
 *
 * Each found service is resolved and emitted on its own IO coroutine, which is
 * registered in [EpsonEscpRawPlugin.activeJobs].
 */
internal class NsdDiscoveryListener(
    private val plugin: EpsonEscpRawPlugin,
    private val producer: ProducerScope<DetectionEvent>,
    private val nsd: NsdManager,
    private val tally: EpsonEscpRawPlugin.ScanTally,
    private val emittedPrinterIds: ConcurrentHashMap.KeySetView<String, Boolean>,
) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(regType: String) = Unit

    override fun onServiceFound(info: NsdServiceInfo) {
        // Launching on producer ties each job to the producer's scope, so cancelling that scope
        // cancels pending resolutions.
        plugin.activeJobs.add(
            producer.launch(Dispatchers.IO) {
                // trySend never suspends; if the channel is closed or full, the event is dropped
                // instead of throwing.
                plugin.resolveAndEmit(nsd, info, tally, emittedPrinterIds) { printer ->
                    producer.trySend(DetectionEvent.Found(printer))
                }
            },
        )
    }

    /**
     * Lost services are not reported, so printers already emitted are never withdrawn.
     */
    override fun onServiceLost(info: NsdServiceInfo) = Unit

    override fun onDiscoveryStopped(serviceType: String) = Unit

    /**
     * Of the failure callbacks, only a start failure is logged.
     */
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        Log.w("EpsonEscpRaw", "Discovery start failed: $serviceType / $errorCode")
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
}

/** The mDNS listener of one ESC/P-R scan, for one service type. */
internal fun serviceListener(
    plugin: EpsonEscpRawPlugin,
    producer: ProducerScope<DetectionEvent>,
    nsd: NsdManager,
    tally: EpsonEscpRawPlugin.ScanTally,
    emittedPrinterIds: ConcurrentHashMap.KeySetView<String, Boolean>,
): NsdManager.DiscoveryListener = NsdDiscoveryListener(plugin, producer, nsd, tally, emittedPrinterIds)
