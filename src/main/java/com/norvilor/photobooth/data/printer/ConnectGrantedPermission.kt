package com.norvilor.photobooth.data.printer

import android.content.Context
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonUsbManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Mengajukan izin USB untuk [device] ke sistem dan menunggu hasilnya.
 *
 * Dipakai pada jalur koneksi (`connect`). Bila permintaan tidak dapat diajukan,
 * hasilnya `false`.
 */
private suspend fun requestConnectPermission(
    context: Context,
    device: CanonPrintDevice,
): Boolean = suspendCancellableCoroutine { cont ->
    val requested = CanonUsbManager.requestPermission(
        context,
        device,
        ConnectPermissionCallback(cont),
    )
    // If the request was not submitted, resume with false now instead of waiting for the callback;
    // isActive prevents a second resume.
    if (!requested && cont.isActive) cont.resume(false)
}

/** The name the plugin's connect and permission paths ask by. */
internal suspend fun requestUsbPermission(context: Context, device: CanonPrintDevice): Boolean =
    requestConnectPermission(context, device)
