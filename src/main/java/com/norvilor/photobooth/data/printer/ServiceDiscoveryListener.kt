/*
 * Receives NsdManager discovery callbacks for one service type. Each found service is resolved on
 * an IO coroutine launched in the producer scope, which sends a Found event for each printer. That
 * job is added to the shared scanJobs list so the scan can wait for it or cancel it. The other
 * callbacks only log, and a failure to start or stop discovery asks the plugin to stop this
 * listener.
 */
package com.norvilor.photobooth.data.printer

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

import com.norvilor.photobooth.domain.printer.DetectionEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class ServiceDiscoveryListener(
        private val scanJobs: MutableList<Job>,
        private val ui: ProducerScope<DetectionEvent>,
        private val plugin: EpsonIppNetworkPlugin,
        private val nsdManager: NsdManager
) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(regType: String) {
        Log.d("EpsonIppNetwork", "Discovery started: $regType")
    }

    override fun onDiscoveryStopped(serviceType: String) {
        Log.d("EpsonIppNetwork", "Discovery stopped: $serviceType")
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        // trySend does not suspend, so a Found event is dropped if the channel is already closed.
        scanJobs.add(
                ui.launch(Dispatchers.IO) {
                    plugin.resolveAndEmit(nsdManager, serviceInfo) { printer ->
                        ui.trySend(DetectionEvent.Found(printer))
                    }
                }
        )
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
        Log.d("EpsonIppNetwork", "Service lost: ${serviceInfo.serviceName}")
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        Log.w("EpsonIppNetwork", "Discovery failed to start for $serviceType: $errorCode")
        plugin.tryStopDiscovery(nsdManager, this)
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        Log.w("EpsonIppNetwork", "Discovery failed to stop for $serviceType: $errorCode")
        plugin.tryStopDiscovery(nsdManager, this)
    }
}
