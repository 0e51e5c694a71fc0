/*
 * Wraps the Wi-Fi printer SDK's static discovery calls as extensions on CanonSelphyWifiPlugin, and
 * holds the timing for detection rounds. startMdnsDiscovery invokes its callback factory on every
 * start, so each round gets a fresh callback that forwards found printers into the detection
 * channel. stopMdnsDiscovery ends the round.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonDiscoveryCallback
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice
import kotlinx.coroutines.channels.ProducerScope

/** The Wi-Fi SDK's discovery callback, as the detection rounds name it. */
internal typealias ServiceDiscoveryCallback = CanonDiscoveryCallback

/** Timing of the Wi-Fi detection: rounds of SDK discovery, each stopped and restarted. */
internal object DiscoveryConfig {
    const val discoveryStartDelayMillis: Long = 0L
    const val discoveryRounds: Int = 3
    const val discoveryRoundDelayMillis: Long = 4_000L
    const val discoveryRoundRestartDelayMillis: Long = 500L
}

/** Bridges each printer the SDK finds into [producer] as a detection event. */
internal fun CanonSelphyWifiPlugin.discoveryCallback(producer: ProducerScope<DetectionEvent>): ServiceDiscoveryCallback =
    CanonSelphyWifiStartDetectionCallback(this, producer)

/** Starts one round of SDK discovery (the SDK sends its search on the Wi-Fi network); false when it refused. */
internal fun CanonSelphyWifiPlugin.startMdnsDiscovery(callback: () -> ServiceDiscoveryCallback): Boolean =
    CanonPrintDevice.startDiscovery(appContext, callback())

/**
 * Takes no callback, so it ends whatever discovery the SDK is running. Its Boolean is the SDK's
 * answer, passed on unchanged.
 */
internal fun CanonSelphyWifiPlugin.stopMdnsDiscovery(): Boolean = CanonPrintDevice.stopDiscovery()

/** Whether the status is an error state (as the status property tells). */
internal fun SelphyDeviceStatus.isError(): Boolean = isError
