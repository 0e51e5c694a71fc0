package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

/** Pointer steps: detecting a drag start and waiting for a second down. */
class DragStateCoroutine {
    /** Overshoot past the touch slop, set once the slop is crossed. */
    var overSlop: Offset = Offset.Unspecified

    suspend fun awaitDrag(
        scope: AwaitPointerEventScope,
        pointerId: PointerId,
    ): DragOutcome = with(scope) {
        // The change that crosses the slop is consumed and its overshoot recorded.
        val change = awaitTouchSlopOrCancellation(pointerId) { slopChange, over ->
            slopChange.consume()
            overSlop = over
        }
        // A drag needs both a returned change and a recorded overshoot.
        if (change != null && overSlop.isSpecified) {
            DragOutcome.Drag
        } else {
            // Otherwise the latest event decides. A release is consumed and reported as Up;
            // anything else is Cancel.
            val first = currentEvent.changes.first()
            if (first.changedToUp()) {
                first.consume()
                DragOutcome.Up
            } else {
                DragOutcome.Cancel
            }
        }
    }


    suspend fun awaitSecondDown(
        scope: AwaitPointerEventScope,
        firstUp: PointerInputChange,
    ): PointerInputChange = with(scope) {
        // If the first up is at 1000 ms and the minimum is 40 ms, downs before 1040 ms are
        // skipped.
        val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
        var change: PointerInputChange
        // Ignore downs that arrive too soon after the first release.
        do {
            change = awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        change
    }

}
