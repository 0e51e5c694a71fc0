/*
 * Probes a user-entered address for an IPP printer by trying each candidate endpoint from
 * IppPrinterPolicy in order and stopping at the first one that answers validly. That endpoint's
 * attributes yield a model name and a canonical id. A handle is cached in detectedHandles under
 * that id, and a DetectedPrinter is returned. If every endpoint fails, the last error is returned
 * as a failed Result, while cancellation is always rethrown.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import java.util.concurrent.CancellationException

internal suspend fun EpsonIppNetworkPlugin.searchManualPrinter(address: String): Result<DetectedPrinter> {
    return try {
        var lastError: Exception? = null
        // A null endpoint list becomes empty, so the loop is skipped and the "No IPP printer
        // found" failure is returned.
        for (endpoint in IppPrinterPolicy.manualEndpoints(address).orEmpty()) {
            try {
                val response = ippClient.getPrinterAttributes(endpoint)
                // Throwing here sends a bad response into the per-endpoint catch, so the next
                // endpoint is tried instead of the search ending.
                if (!response.protocolValid || !response.isSuccessful) {
                    throw IllegalStateException("Printer did not return usable IPP capabilities")
                }
                val attributes = response.attributes
                // The model name falls back from make-and-model to printer-info to a fixed label,
                // so it is never null.
                val model = attributes.first("printer-make-and-model")
                    ?: attributes.first("printer-info")
                    ?: "IPP printer"
                val id = canonicalPrinterId(
                    endpoint.host,
                    model,
                    attributes.first("printer-uuid"),
                    attributes.first("printer-serial-number"),
                )
                detectedHandles[id] = EpsonPrinterHandle(
                    id,
                    model,
                    model,
                    endpoint.host,
                    null,
                    endpoint,
                    listOf(endpoint.port),
                    emptyMap(),
                    attributes,
                )
                // isReady is true only when the mapped IPP status is READY, so a busy or printing
                // device is reported as not ready.
                return Result.success(
                    DetectedPrinter(
                        id = id,
                        name = model,
                        pluginId = pluginId,
                        connectionType = ConnectionType.WIFI,
                        connectionDetail = endpoint.host,
                        isReady = mapIppStatus(attributes).statusCode == DeviceStatusCode.READY,
                        extraInfo = mapOf(
                            "ip" to endpoint.host,
                            "ippUri" to endpoint.toString(),
                            "documentFormats" to attributes.values("document-format-supported").joinToString(","),
                        ),
                    ),
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                lastError = error
            }
        }
        Result.failure(lastError ?: IllegalStateException("No IPP printer found"))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // This catches exceptions raised outside the per-endpoint block, such as from
        // manualEndpoints, and turns them into a failed Result.
        Result.failure(error)
    }
}
