/*
 * Runs a one-shot USB discovery of Canon SELPHY printers as a flow of detection events for this
 * plugin. It emits Scanning, then reads the SDK printer list on the IO dispatcher. Only when that
 * read throws SecurityException does it ask the SDK to prepare access and read again inside the
 * callback. Each device becomes a Found event, followed by ScanComplete; any other exception
 * yields Error and a failed ScanComplete, after which the flow stays open until the collector
 * cancels it.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPreparationCallback
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonUsbManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.resume

private const val logTag = "CanonSelphyUsb"

internal fun CanonSelphyUsbPlugin.startDetectionFlow(context: Context): Flow<DetectionEvent> = callbackFlow {
    trySend(DetectionEvent.Scanning(pluginId))
    Log.d(logTag, "Starting USB printer detection...")

    try {
        // Failures other than SecurityException are rethrown from this block and land in the outer
        // catch, so the flow reports an error rather than an empty scan.
        val printers =
            withContext(Dispatchers.IO) {
                runCatching {
                    CanonUsbManager.getPrinterList(context)
                }.getOrElse { error ->
                    if (error is SecurityException) {
                        Log.w(logTag, "SecurityException, preparing permissions...", error)
                        // Ask the SDK for USB permissions, then read the printer list again
                        suspendCancellableCoroutine<List<CanonPrintDevice>> { cont ->
                            CanonUsbManager.prepareToGetPrinterList(
                                context,
                                object : CanonPreparationCallback() {
                                    override fun onFailure() {
                                        Log.e(logTag, "prepareToGetPrinterList failed")
                                        // A failed preparation counts as finding no printers, not
                                        // as an error, so the scan still completes with success.
                                        // The isActive check keeps a late callback from resuming a
                                        // continuation that was already cancelled.
                                        if (cont.isActive) cont.resume(emptyList())
                                    }

                                    override fun onSuccess() {
                                        // If the second read throws too, it also falls back to an
                                        // empty list.
                                        val result =
                                            runCatching { CanonUsbManager.getPrinterList(context) }
                                                .getOrDefault(emptyList())
                                        if (cont.isActive) cont.resume(result)
                                    }
                                },
                            )
                        }
                    } else {
                        throw error
                    }
                }
            }

        // The SDK returns a platform-typed list, so a null result is handled the same way as an
        // empty one.
        if (!printers.isNullOrEmpty()) {
            // The id falls back to the printer name when the device has no hash; for example, an
            // unhashed device named X gets the id X.
            printers.forEach { device ->
                val printer = DetectedPrinter(
                    id = device.deviceHash ?: device.printerName,
                    name = device.printerName,
                    pluginId = pluginId,
                    connectionType = ConnectionType.USB,
                    connectionDetail = "USB",
                    serialNumber = device.serialNumber,
                    isReady = device.isReadyDevice,
                    extraInfo = mapOf("hash" to (device.deviceHash ?: ""))
                )
                Log.d(logTag, "Found: ${printer.name} (SN: ${printer.serialNumber})")
                trySend(DetectionEvent.Found(printer))
            }
        } else {
            Log.d(logTag, "No Canon SELPHY USB printers found")
        }
        // Sent with true even when no printers were found, because an empty result is still a
        // finished scan.
        trySend(DetectionEvent.ScanComplete(pluginId, true))
    } catch (throwable: Exception) {
        Log.e(logTag, "Detection error", throwable)
        trySend(
            DetectionEvent.Error(
                pluginId,
                context.getString(R.string.canon_discovery_failed)
            )
        )
        // Error is sent before the failed ScanComplete, so collectors get the message before the
        // scan ends.
        trySend(DetectionEvent.ScanComplete(pluginId, false))
    }

    // Suspends until the collector cancels or closes the flow; without it, callbackFlow throws
    // because the block returned while its channel was still open.
    awaitClose {
        Log.d(logTag, "Detection flow closed")
    }
}
