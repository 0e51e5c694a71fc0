/*
 * Identifies a thermal printer either by Bluetooth address and optional name, or by USB vendor and
 * product IDs.
 */
package com.norvilor.photobooth.data.printer.thermal

sealed interface ThermalEndpoint {
    data class Bluetooth(val address: String, val name: String?) : ThermalEndpoint
    data class Usb(
        val vendorId: Int,
        val productId: Int,
        val instanceKey: String? = null
    ) : ThermalEndpoint
}
