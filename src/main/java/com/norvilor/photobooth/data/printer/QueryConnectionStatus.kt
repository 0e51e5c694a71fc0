/*
 * Turns a PrinterConnection into a PrinterStatus by unwrapping its Canon handle, querying it with
 * retries and mapping the answer, with OFFLINE and a readable message as the fallback.
 */
package com.norvilor.photobooth.data.printer

import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterStatus
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice

/**
 * Membaca status printer dari [connection].
 * Bila handle bukan perangkat Canon atau status tidak didapat, hasilnya OFFLINE.
 */
internal suspend fun CanonSelphyUsbPlugin.queryConnectionStatus(connection: PrinterConnection): PrinterStatus {
    val device = connection.nativeHandle as? CanonPrintDevice
        ?: return PrinterStatus(DeviceStatusCode.OFFLINE, appContext.getString(R.string.canon_connection_invalid))
    val deviceStatus = queryStatusWithRetry(device)
        ?: run {
            // Records the device and its ready flag, so an OFFLINE caused by a failed query can be
            // told apart from an invalid handle.
            diag(
                "status_query_unavailable",
                mapOf(
                    "printer" to device.printerName,
                    "serial" to (device.serialNumber.orEmpty()),
                    "ready" to device.isReadyDevice().toString(),
                    "timeout_ms" to "5000",
                ),
            )
            // This return exits queryConnectionStatus itself, so mapCanonStatus is reached only
            // with a non-null status.
            return PrinterStatus(DeviceStatusCode.OFFLINE, appContext.getString(R.string.canon_status_unknown, "USB"))
        }
    return mapCanonStatus(deviceStatus)
}
