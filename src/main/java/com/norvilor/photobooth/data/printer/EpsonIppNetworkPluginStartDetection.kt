/*
 * Runs a timed mDNS scan for printers and streams DetectionEvents into the producer channel. It
 * holds a Wi-Fi multicast lock and registers one ServiceDiscoveryListener per service type. The
 * listeners and their resolve jobs are kept in synchronized lists that are also stored on the
 * plugin. After eight seconds it stops discovery, waits for the resolves, sends ScanComplete and
 * closes the channel. However the channel ends, awaitClose tears everything down.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.util.Log

import com.norvilor.photobooth.domain.printer.DetectionEvent

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun EpsonIppNetworkPlugin.startDetectionBody(
    context: Context,
    ui: ProducerScope<DetectionEvent>
) {
    val manager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    nsdRef = manager
    // If the lock cannot be created or acquired, the scan goes on without it; because it is not
    // reference-counted, one release frees it.
    val lock = runCatching {
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
            ?.createMulticastLock("ourbooth_epson_mdns")
            ?.apply { setReferenceCounted(false); acquire() }
    }.getOrNull()
    val closed = AtomicBoolean(false)

    // compareAndSet lets only the first call send ScanComplete and close the channel.
    fun complete(success: Boolean) {
        if (closed.compareAndSet(false, true)) {
            ui.trySend(DetectionEvent.ScanComplete(pluginId, success))
            ui.close()
        }
    }

    ui.trySend(DetectionEvent.Scanning(pluginId))
    Log.d("EpsonIppNetwork", "Starting Epson mDNS discovery")
    val scanJobs = Collections.synchronizedList(mutableListOf<Job>())
    val scanListeners = Collections.synchronizedList(mutableListOf<NsdManager.DiscoveryListener>())
    activeDiscoveryJobs = scanJobs
    activeListeners = scanListeners
    EpsonIppNetworkPlugin.SERVICE_TYPES.forEach { serviceType ->
        val listener = ServiceDiscoveryListener(
            scanJobs = scanJobs,
            ui = ui,
            plugin = this@startDetectionBody,
            nsdManager = manager
        )
        scanListeners.add(listener)
        // A service type that fails to start is logged and skipped, and the loop goes on with the
        // rest.
        try {
            manager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
        } catch (error: Exception) {
            Log.w("EpsonIppNetwork", "Unable to start discovery for $serviceType", error)
        }
    }

    // After 8 seconds stop discovery, wait for pending resolves and finish the scan.
    val timeoutJob = ui.launch {
        delay(8_000L)
        synchronized(scanListeners) { scanListeners.toList() }.forEach { listener ->
            tryStopDiscovery(manager, listener)
        }
        // Waiting on a copy means the list is not locked during the join, so listeners can still
        // add jobs; jobs added after the copy are not awaited.
        synchronized(scanJobs) { scanJobs.toList() }.forEach { it.join() }
        complete(true)
    }

    // Runs on timeout completion or on cancellation by the collector, so discovery is stopped here
    // again in case the timer never fired.
    ui.awaitClose {
        timeoutJob.cancel()
        synchronized(scanListeners) { scanListeners.toList() }.forEach { listener ->
            tryStopDiscovery(manager, listener)
        }
        synchronized(scanJobs) { scanJobs.toList() }.forEach { it.cancel() }
        if (lock != null && lock.isHeld) lock.release()
        scanJobs.clear()
        scanListeners.clear()
    }
}
