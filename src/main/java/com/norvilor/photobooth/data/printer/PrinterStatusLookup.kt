/*
 * Reads the live status of a connected printer by querying the IPP endpoint stored in the
 * connection's native handle. A valid answer refreshes the attributes cached under the handle's id
 * and is mapped through mapIppStatus, while an invalid answer reports UNKNOWN. A missing handle or
 * URI reports OFFLINE, and any thrown error is reported as an unreachable printer. Cancellation is
 * rethrown.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterStatus
import java.util.concurrent.CancellationException

internal suspend fun EpsonIppNetworkPlugin.statusFor(connection: PrinterConnection): PrinterStatus {
    val handle = connection.nativeHandle as? EpsonPrinterHandle
        ?: return PrinterStatus(DeviceStatusCode.OFFLINE, "Device not available")
    val ippUri = handle.ippUri
        ?: return PrinterStatus(DeviceStatusCode.OFFLINE, "Device not available")
    return try {
        val response = ippClient.getPrinterAttributes(ippUri)
        if (!response.protocolValid || !response.isSuccessful) {
            PrinterStatus(DeviceStatusCode.UNKNOWN, "Printer status could not be read")
        } else {
            detectedHandles[handle.id] = handle.copy(attributes = response.attributes)
            mapIppStatus(response.attributes)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        PrinterStatus(DeviceStatusCode.OFFLINE, "Printer is unreachable. Check its network connection.")
    }
}
