/*
 * Reads pointer input in one of two modes. Mode 0 reports the first press position once, consuming
 * the press and its release, then returns. Any other mode passes the negation of allPointersUp for
 * every event on the Initial pass and loops until the coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.handlePointerInput(
    mode: Int,
    callback: (Any?) -> Unit,
) {
    when (mode) {
        0 -> {
            // Report the press position, then wait for the pointer to lift
            val config = awaitFirstDown()
            config.consume()
            callback(config.position)
            val result = waitForUpOrCancellation(PointerEventPass.Main)
            result?.consume()
        }
        else -> {
            var event = awaitPointerEvent(PointerEventPass.Initial)
            while (true) {
                callback(!allPointersUp(event))
                event = awaitPointerEvent(PointerEventPass.Initial)
            }
        }
    }
}
