/*
 * Reduces a UsbDevice to its ids and interface classes. A device is blocked when it has Canon's
 * vendor id and at least one printer or still-image interface.
 */
package unnamed

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice

/** A USB device as the printer plugins judge it: its ids and the class codes of its interfaces. */
data class UsbDeviceSummary(val vendorId: Int, val productId: Int, val interfaceClasses: List<Int>)

/**
 * An interface whose lookup throws is left out of the list instead of failing the whole summary.
 */
fun UsbDevice.fromUsbDevice(): UsbDeviceSummary = UsbDeviceSummary(
    vendorId,
    productId,
    (0 until interfaceCount).mapNotNull { runCatching { getInterface(it).interfaceClass }.getOrNull() },
)

/**
 * Printers that have their own plugin and must never be driven as an ESC/POS thermal printer:
 * Canon SELPHY photo printers (Canon vendor id with a printer or still-image interface).
 */
object UsbBlocklist {
    private const val CANON_VENDOR_ID = 0x04A9

    // Both conditions must hold. A Canon device with interface classes [7] is blocked; one with
    // only the vendor-specific class 255 is not.
    fun isBlocked(device: UsbDeviceSummary): Boolean =
        device.vendorId == CANON_VENDOR_ID && device.interfaceClasses.any {
            it == UsbConstants.USB_CLASS_PRINTER || it == UsbConstants.USB_CLASS_STILL_IMAGE
        }
}
