/*
 * Pointer-input helpers for Compose gesture scopes, plus a view-tree walk. One follows a pressed
 * pointer and writes its id and position into a PointerTracker. Another waits for an up or a
 * cancellation on a given pass. A third toggles a TouchInterceptor on every initial-pass event.
 * The last lists a view together with its descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

// Follows the pressed pointer (or the next pressed one) until every pointer is released.
internal suspend fun AwaitPointerEventScope.trackPressedPointer(tracker: PointerTracker) {
    val down = awaitFirstDown()
    tracker.pointerId = down.id
    tracker.pointerPosition = down.position

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressedChanges = event.changes.fastFilter { change -> change.pressed }
        // The tracked pointer is kept while it stays pressed. If it lifts, tracking moves to the
        // first pointer still pressed, so a two-finger gesture survives releasing the first
        // finger.
        val current = pressedChanges.fastFirstOrNull { change -> change.id == tracker.pointerId }
            ?: pressedChanges.firstOrNull()
        if (current != null) {
            tracker.pointerId = current.id
            tracker.pointerPosition = current.position
        }

        if (pressedChanges.isEmpty()) {
            // An id of -1 marks that no pointer is tracked once all of them are up.
            tracker.pointerId = PointerId(-1L)
            return
        }
    }
}

internal suspend fun AwaitPointerEventScope.awaitPointerUp(pass: PointerEventPass) =
    waitForUpOrCancellation(pass)

internal suspend fun AwaitPointerEventScope.observeInitialPass(interceptor: TouchInterceptor) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // This loop never returns. On the Initial pass the interceptor is switched before later
        // passes see the event, and it is enabled only while isActivePointerEvent is false.
        interceptor.setEnabled(!isActivePointerEvent(event))
    }
}

// Yields the view itself, then all views below it when it is a group.
internal fun View.selfAndDescendants(): Sequence<View> = sequence {
    val view = this@selfAndDescendants
    yield(view)
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator { view })
    }
}
