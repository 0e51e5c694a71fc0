package unnamed

import android.util.Log

import com.norvilor.photobooth.domain.printer.DetectedPrinter

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the status of [printer] for the given request, using the default options.
 */
internal fun PrinterViewModel.statusRefreshBlock(
    printer: DetectedPrinter,
    requestId: Long
): suspend CoroutineScope.() -> Unit = {
    refreshStatus(printer, requestId)
}

/**
 * Refreshes the status of [printer] while flagging the refresh as running.
 * Failures are logged; the flag is only cleared if this is still the latest request.
 */
internal fun PrinterViewModel.forcedStatusRefreshBlock(
    printer: DetectedPrinter,
    requestId: Long
): suspend CoroutineScope.() -> Unit = {
    isRefreshingStatus.value = true
    try {
        refreshStatus(printer, requestId, true)
    } catch (e: CancellationException) {
        // Must precede the Exception catch; otherwise cancellation would be logged as a failure
        // and not propagate.
        throw e
    } catch (e: Exception) {
        Log.w("PrinterViewModel", "status refresh failed", e)
    } finally {
        // A newer request changes statusRefreshRequestId; leaving the flag set keeps it true while
        // that refresh still runs.
        if (requestId == statusRefreshRequestId) {
            isRefreshingStatus.value = false
        }
    }
}
