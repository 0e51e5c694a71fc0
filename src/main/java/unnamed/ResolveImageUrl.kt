/*
 * One class stands in for several lambdas and picks a body by kind on each call. An unknown kind
 * is accepted when the object is built and throws only when it is invoked.
 */
package unnamed

import android.hardware.usb.UsbDevice

/**
 * The app's capture-free one-argument lambdas, one body per [kind] that the call sites construct:
 * 28 a camera of the diagnostics DSLR scan in short (brand and USB mode), 29 a USB device as one
 * line (name, vendor and product id).
 */
class ResolveImageUrl(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        28 -> (value as DslrEntry).let { "${it.brand} ${it.mode}" }
        29 -> (value as UsbDevice).let {
            // %04X pads each id to four uppercase hex digits, so vendor id 1 prints as 0001.
            // deviceName is used when productName is null.
            String.format("%s [%04X:%04X]", it.productName ?: it.deviceName, it.vendorId, it.productId)
        }
        else -> throw IllegalArgumentException("ResolveImageUrl: no body for kind $kind")
    }
}
