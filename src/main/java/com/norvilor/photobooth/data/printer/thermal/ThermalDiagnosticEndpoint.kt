/*
 * Describes the diagnosed printer's link as one of three data cases, which a report can tell apart
 * with an exhaustive when. Each case holds only values captured beforehand; nothing here queries
 * hardware.
 */
package com.norvilor.photobooth.data.printer.thermal

/** How the diagnosed printer is reached: a USB attachment, a Bluetooth Classic link, or neither. */
sealed class ThermalDiagnosticEndpoint {
    /** Vendor and product ids as hex text ("unknown" when not known). */
    data class Usb(
        val vendorId: String,
        val productId: String,
        val productName: String,
        val attached: Boolean,
        val hasPermission: Boolean,
        val interfaceIndex: Int?,
        val interfaces: List<ThermalUsbInterfaceDiagnostic>,
    ) : ThermalDiagnosticEndpoint() {
        /**
         * These getters return the same fields under second names.
         */
        val vendorIdHex: String get() = vendorId
        val productIdHex: String get() = productId
        val permissionGranted: Boolean get() = hasPermission
        val selectedInterfaceIndex: Int? get() = interfaceIndex
    }

    /** [sppAvailable] is null when the device's service UUIDs could not be read. */
    data class Bluetooth(
        val maskedAddress: String,
        val bondState: ThermalBluetoothBondState,
        val sppUuid: String,
        val sppAvailable: Boolean?,
    ) : ThermalDiagnosticEndpoint() {
        /**
         * Returns the same nullable value as sppAvailable, under another name.
         */
        val sppAdvertised: Boolean? get() = sppAvailable
    }

    data class Unsupported(val connectionType: String) : ThermalDiagnosticEndpoint()
}
