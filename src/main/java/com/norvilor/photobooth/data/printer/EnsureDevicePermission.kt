package com.norvilor.photobooth.data.printer

import kotlin.coroutines.resume

/**
 * Memastikan izin USB untuk [device] dengan mengajukan permintaan ke SDK dan menunggu hasilnya.
 *
 * Bila pemanggilan SDK gagal atau permintaan tidak dapat diajukan, hasilnya `false`.
 */
private suspend fun ensureDevicePermission(
    context: android.content.Context,
    device: jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice,
): Boolean = kotlinx.coroutines.suspendCancellableCoroutine { cont ->
    val requested = runCatching {
        // An exception from the SDK call is treated as a request that was not submitted, so the
        // caller gets false instead of a crash.
        jp.co.fenrovex.android.print.selphy.usbsdk.CanonUsbManager.requestPermission(
            context,
            device,
            EnsurePermissionCallback(cont),
        )
    }.getOrDefault(false)
    if (!requested && cont.isActive) cont.resume(false)
}
