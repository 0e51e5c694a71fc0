/*
 * Turns SDK discovery callbacks into DetectionEvents on a flow producer. Each found device is
 * cached on the plugin and sent as a Found Wi-Fi DetectedPrinter. The end of discovery is sent as
 * ScanComplete with the SDK's success flag. trySend never suspends inside the callback, so if the
 * channel is full or closed the event is dropped.
 */
package com.norvilor.photobooth.data.printer

import android.util.Log

import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent

import jp.co.fenrovex.android.print.selphy.wifisdk.CanonDiscoveryCallback
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice

import kotlinx.coroutines.channels.ProducerScope

// ─────────────────────────────────────────────────────────────────────────────
// Internal callback bridge: SDK callback → callbackFlow producer
// ─────────────────────────────────────────────────────────────────────────────

internal class CanonSelphyWifiStartDetectionCallback(
    private val plugin: CanonSelphyWifiPlugin,
    private val producer: ProducerScope<DetectionEvent>,
) : CanonDiscoveryCallback() {

    override fun onFoundPrinter(printer: CanonPrintDevice) {
        val deviceName = printer.printerName ?: "Canon SELPHY"
        // The id falls back from hash to name to "unknown", so printers that have neither share
        // one id and one cache entry.
        val deviceId = printer.deviceHash ?: printer.printerName ?: "unknown"

        // Cache the SDK device under its id
        plugin.rememberDevice(deviceId, printer)

        val device = DetectedPrinter(
            id = deviceId,
            name = deviceName,
            sourcePluginId = plugin.pluginId,
            connectionType = ConnectionType.WIFI,
            connectionDetail = printer.printerIpAddress ?: "WiFi",
            isAlreadyConnected = false,
            metadata = buildMap {
                // A key is present only when the SDK gave that value, so the map may be empty.
                printer.printerIpAddress?.let { put("ip", it) }
                printer.printerMacAddress?.let { put("mac", it) }
                printer.deviceHash?.let { put("hash", it) }
            },
        )
        Log.d("CanonSelphyWifi", "Found: ${device.name} @ ${device.connectionDetail}")
        producer.trySend(DetectionEvent.Found(device))
    }

    override fun onFinished(result: Boolean) {
        Log.d("CanonSelphyWifi", "Discovery finished. Success=$result")
        // On failure the gate sends this same event with false, so consumers see one completion
        // shape for both paths.
        producer.trySend(DetectionEvent.ScanComplete(plugin.pluginId, result))
    }
}
