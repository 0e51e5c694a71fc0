/*
 * Turns a connection's native Canon device into a PrinterStatus. It queries the device, maps the
 * raw status to a SelphyDeviceStatus, then folds that into a coarse DeviceStatusCode with a
 * localized label. A wrong handle type or a null query answer both give OFFLINE. A status without
 * a device response also drops the cached device.
 */
package com.norvilor.photobooth.data.printer

import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterStatus
import com.norvilor.photobooth.domain.printer.SelphyConnectionPolicy
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice

internal suspend fun CanonSelphyWifiPlugin.fetchPrinterStatus(connection: PrinterConnection): PrinterStatus {
    // A handle that isn't a CanonPrintDevice is reported as OFFLINE without any query.
    val device = connection.nativeHandle as? CanonPrintDevice
        ?: return PrinterStatus(
            DeviceStatusCode.OFFLINE,
            appContext.getString(R.string.canon_connection_invalid)
        )
    val status = queryStatus(device)
    if (status == null) {
        // No status answer: drop the cached device so the next call reconnects.
        invalidateDevice(connection.printerId)
        diag("status_unavailable", mapOf("printer" to (device.printerName ?: ""), "ip" to (device.printerIpAddress ?: ""), "timeout_ms" to "5000"))
        return PrinterStatus(DeviceStatusCode.OFFLINE, appContext.getString(R.string.canon_status_unknown, "Wi-Fi"))
    }
    val selphy = mapDeviceStatusEnum(status.status)
    if (!SelphyConnectionPolicy.hasDeviceResponse(selphy)) invalidateDevice(connection.printerId)
    // Order matters: IDLE and NO_ERROR become READY first, and a status lacking a device response
    // becomes OFFLINE even if isError() would also hold.
    val code = when {
        selphy == SelphyDeviceStatus.IDLE || selphy == SelphyDeviceStatus.NO_ERROR -> DeviceStatusCode.READY
        !SelphyConnectionPolicy.hasDeviceResponse(selphy) -> DeviceStatusCode.OFFLINE
        selphy.isError() -> DeviceStatusCode.ERROR
        selphy == SelphyDeviceStatus.BUSY -> DeviceStatusCode.BUSY
        selphy == SelphyDeviceStatus.PRINTING -> DeviceStatusCode.PRINTING
        else -> DeviceStatusCode.UNKNOWN
    }
    return PrinterStatus(
        status = code,
        message = CanonSelphyMessages.statusLabel(appContext, selphy),
        error = if (selphy.isError()) {
            CanonSelphyMessages.statusLabel(appContext, selphy)
        } else {
            null
        },
    )
}
