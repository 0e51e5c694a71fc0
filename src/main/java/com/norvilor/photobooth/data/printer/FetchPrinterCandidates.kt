/*
 * Fetches candidate Canon USB printers by always running the SDK preparation step first. It then
 * reads the printer list inside the success callback, suspending the caller until one of the two
 * callbacks fires.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPreparationCallback
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonUsbManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun fetchPrinterCandidates(context: Context): List<CanonPrintDevice> {
    return suspendCancellableCoroutine { cont ->
        CanonUsbManager.prepareToGetPrinterList(
            context,
            object : CanonPreparationCallback() {
                // A failed preparation yields an empty list instead of an exception, and the
                // isActive check skips resuming once the caller has been cancelled.
                override fun onFailure() = if (cont.isActive) cont.resume(emptyList()) else Unit
                override fun onSuccess() {
                    val result =
                        runCatching { CanonUsbManager.getPrinterList(context) }
                            .getOrDefault(emptyList())
                    // A read that throws after a successful preparation also resolves to an empty
                    // list.
                    if (cont.isActive) cont.resume(result)
                }
            },
        )
    }
}

/**
 * Delegates unchanged, so both names return the same result.
 */
internal suspend fun fetchCandidates(context: Context): List<CanonPrintDevice> = fetchPrinterCandidates(context)
