/*
 * Bridges the SDK's permission callback into a suspended coroutine, so its waiting caller resumes
 * with the grant result.
 */
package com.norvilor.photobooth.data.printer

import kotlin.coroutines.resume

/** Meneruskan hasil permintaan izin (granted/denied) ke [cont] selama masih aktif. */
class EnsurePermissionCallback(
    private val cont: kotlinx.coroutines.CancellableContinuation<Boolean>,
) : jp.co.fenrovex.android.print.selphy.usbsdk.CanonPermissionRequestCallback() {
    override fun onReceivePermissionGranted(
        device: jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice?,
        isPermitted: Boolean,
    ) {
        // Resuming only while active avoids a second resume, which the coroutine library rejects
        // with an exception.
        if (cont.isActive) cont.resume(isPermitted)
    }
}
