/*
 * Resolves a detected printer to a live SDK device by running its own short discovery, capped at 8
 * seconds by the timeout. Every device found is cached, and the first one that matches the
 * requested printer completes a deferred. If discovery ends without a match, a fallback chosen
 * from the devices seen is used. A refused start or a timeout both yield null.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context

import com.norvilor.photobooth.domain.printer.DetectedPrinter

import jp.co.fenrovex.android.print.selphy.wifisdk.CanonDiscoveryCallback
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CanonSelphyWifiPlugin.resolveDeviceLease(
    context: Context,
    printer: DetectedPrinter,
): CanonPrintDevice? = withTimeoutOrNull(8_000L) {
    val resolved = CompletableDeferred<CanonPrintDevice?>()
    // Writes to this list are synchronized on it, because onFinished reads it later to pick the
    // fallback.
    val seen = mutableListOf<CanonPrintDevice>()
    val callback = object : CanonDiscoveryCallback() {
        override fun onFoundPrinter(found: CanonPrintDevice) {
            rememberDevice(found.deviceHash ?: found.printerName ?: "unknown", found)
            synchronized(seen) { seen += found }
            // The isCompleted check stops a later match from also being cached under printer.id.
            if (matches(found, printer) && !resolved.isCompleted) {
                rememberDevice(printer.id, found)
                resolved.complete(found)
            }
        }

        override fun onFinished(result: Boolean) {
            // Discovery ended without an exact match: fall back to the best candidate seen.
            if (!resolved.isCompleted) {
                resolved.complete(lastResortMatch(seen, printer))
            }
        }
    }
    if (!CanonPrintDevice.startDiscovery(context, callback)) {
        diag(
            "resolve_sdk_busy",
            mapOf(
                "printer" to printer.name,
                "holder" to (CanonDiscoveryArbiter.currentOwner() ?: "unknown"),
            ),
        )
        // Returns null at once without awaiting, so callers cannot tell a busy SDK from a timeout.
        return@withTimeoutOrNull null
    }
    try {
        resolved.await()
    } finally {
        // Runs even when the 8-second timeout cancels the await, so discovery never outlives this
        // call; runCatching keeps a failing stop from replacing the result.
        runCatching { CanonPrintDevice.stopDiscovery() }
    }
}
