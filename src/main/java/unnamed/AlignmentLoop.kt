/*
 * Runs one pointer gesture against a two-thumb track. The first press picks a thumb by its
 * distance in track coordinates, and the loop then waits until the movement passes the slop or the
 * pointer lifts. A mostly horizontal move becomes a drag that streams deltas to the controller. A
 * lift without such a move jumps the chosen thumb to the press point. Interaction events are
 * launched on scope, so emitting them never suspends the pointer loop. The shared dragActive flag
 * is cleared both in the catch block and at the tail, so neither an exception nor a normal exit
 * leaves it set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * One press-and-drag gesture on a two-thumb track. Picks the thumb nearest to the first
 * press, reports press and drag interactions to that thumb's source, and moves the thumb
 * once the pointer has travelled past the touch slop mostly horizontally. On failure the
 * pending interactions are cancelled and the drag flag is cleared before rethrowing.
 */
class AlignmentLoop(
    private val controller: ZoomState,
    private val bounds: Rectangle,
    private val scope: CoroutineScope,
    private val pendingResult: MutableState<(Float) -> Unit>,
    private val settleCallback: MutableState<(() -> Unit)?>,
) {
    suspend fun run(pointerScope: PointerScope) {
        val endSource = bounds.endSource as InteractionSink
        val startSource = bounds.startSource as InteractionSink
        val endOffset = controller.endOffset
        val startOffset = controller.startOffset
        val dragActive = controller.dragActive
        var draggingStart = false
        var press: PressEvent? = null
        var drag: DragBegin? = null
        try {
            val down = awaitFirstPress(pointerScope)
            // In right-to-left layouts the x coordinate is mirrored against totalWidth so it can
            // be compared with offsets measured from the start edge; e.g. width 300 and press x 40
            // give position 260.
            val position = if (controller.isRtl) {
                controller.totalWidth.value - down.position.x
            } else {
                down.position.x
            }
            val owner = bounds.owner as ZoomState
            // Distances use the offsets of bounds.owner; with start 100, end 200 and position 140
            // the distances are 40 and 60, so compare is negative and the start thumb is chosen.
            val compare = abs(owner.startOffset.value - position).compareTo(abs(owner.endOffset.value - position))
            // on a tie the start thumb wins only when it lies beyond the press
            draggingStart = if (compare != 0) compare < 0 else startOffset.value > position
            val source = if (draggingStart) startSource else endSource
            val newPress = PressEvent(down.position)
            press = newPress
            scope.launch { source.emit(newPress) }
            val configuration = pointerScope.viewConfiguration
            // pointer type 2 uses a much smaller slop
            val slop = if (down.type == 2) configuration.touchSlop * 0.0069444445f else configuration.touchSlop
            // Movement accumulated since the first press; it drives both the slop check and the
            // horizontal-versus-vertical test.
            var total = PointOffset(0L)
            while (true) {
                val change = pointerScope.awaitEvent(EventPass.Main).changes.firstOrNull()
                if (change != null) {
                    total += positionDelta(change, false)
                }
                // While the pointer is still pressed and inside the slop circle, the loop keeps
                // waiting; comparing squared values avoids a square root.
                if (change != null && change.pressed && total.getDistanceSquared() < slop * slop) {
                    continue
                }
                // Movement counts as horizontal when |x| > |y|; e.g. total (12, -5) starts a drag,
                // while (3, 9) falls through to the later checks.
                if (change != null && abs(total.x) > abs(total.y)) {
                    press?.let { pressed -> scope.launch { source.emit(PressCanceled(pressed)) } }
                    press = null
                    val started = DragBegin()
                    drag = started
                    scope.launch { source.emit(started) }
                    // The offset is the press position relative to the chosen thumb plus the
                    // movement so far, negated in RTL; e.g. position 140, start 100 and total.x 15
                    // give 55.
                    val offset = position - (if (draggingStart) startOffset.value else endOffset.value) +
                        (if (controller.isRtl) -total.x else total.x)
                    controller.updateThumb(draggingStart, offset, pendingResult.value)
                    dragActive.value = true
                    // Each delta goes to dragThumb, whose result can switch draggingStart to the
                    // other thumb, so the catch block picks the source of the thumb being moved at
                    // that moment.
                    val completed = trackHorizontalDrag(pointerScope, down.id) { dragged ->
                        draggingStart = controller.dragThumb(draggingStart, dragged, pendingResult.value)
                    }
                    dragActive.value = false
                    val finished = if (completed) DragEnd(started) else DragAbort(started)
                    settleCallback.value?.invoke()
                    scope.launch { source.emit(finished) }
                    break
                }
                if (change != null && !change.pressed) {
                    press?.let { pressed -> scope.launch { source.emit(PressReleased(pressed)) } }
                    press = null
                    // A plain tap moves the chosen thumb straight to the press point without
                    // emitting any drag events.
                    val offset = position - (if (draggingStart) startOffset.value else endOffset.value)
                    controller.updateThumb(draggingStart, offset, pendingResult.value)
                    settleCallback.value?.invoke()
                    break
                }
                // Reached for a null change or a vertical move past the slop while still pressed;
                // the press is cancelled and no thumb moves.
                press?.let { pressed -> scope.launch { source.emit(PressCanceled(pressed)) } }
                break
            }
        } catch (e: Throwable) {
            // A drag that has already begun is aborted on the current thumb's source, and the
            // settle callback runs before the flag is cleared.
            if (dragActive.value) {
                drag?.let { started ->
                    val source = if (draggingStart) startSource else endSource
                    scope.launch { source.emit(DragAbort(started)) }
                }
                settleCallback.value?.invoke()
                dragActive.value = false
            }
            press?.let { pressed ->
                val source = if (draggingStart) startSource else endSource
                scope.launch { source.emit(PressCanceled(pressed)) }
            }
            throw e
        }
        // If the flag is still set after a normal exit, the settle callback runs and the flag is
        // cleared here.
        if (dragActive.value) {
            settleCallback.value?.invoke()
            dragActive.value = false
        }
    }
}
