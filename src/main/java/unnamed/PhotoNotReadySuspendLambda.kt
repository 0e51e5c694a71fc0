/*
 * Sends one photo_not_ready print error through the given suspending emitter.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.UnifiedPrintState

suspend fun photoNotReady(emitter: suspend (UnifiedPrintState.Error) -> Unit) {
    emitter(UnifiedPrintState.Error("photo_not_ready", true))
}
