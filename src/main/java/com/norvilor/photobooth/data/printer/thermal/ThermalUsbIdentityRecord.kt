package com.norvilor.photobooth.data.printer.thermal

/**
 * A minimal snapshot of a UsbDevice: only the VID/PID and the raw device
 * name (the hash input), without an Android object.
 */
internal data class ThermalUsbIdentityRecord(val vendorId: Int, val productId: Int, val deviceName: String)
