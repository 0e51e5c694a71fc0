package com.norvilor.photobooth.data.printer

import kotlin.coroutines.resume

/** Meneruskan hasil permintaan izin USB ke [cont] selama masih aktif. */
class ConnectPermissionCallback(
    private val cont: kotlinx.coroutines.CancellableContinuation<Boolean>,
) : jp.co.fenrovex.android.print.selphy.usbsdk.CanonPermissionRequestCallback() {
    override fun onReceivePermissionGranted(device: jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice?, result: Boolean) {
        // A second resume would throw, so late results after cancellation or an earlier resume are
        // dropped.
        if (cont.isActive) cont.resume(result)
    }
}
