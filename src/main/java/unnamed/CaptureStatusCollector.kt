/*
 * Routes each emitted value by the kind number fixed at construction, reading the four untyped
 * constructor slots as different types per kind. Kind 0 maps camera states to a capture status and
 * message, 1 restarts work for the latest value, 2 attaches or detaches an input session, 3
 * reports the first visible month as milliseconds, 4 turns interaction events into node flags, and
 * any other kind reports changed names. Each branch casts its slots unchecked, so callers must
 * pass slot types that match the kind or a ClassCastException follows.
 */
package unnamed

import android.content.Context
import com.ourbooth.app.R
import java.time.LocalDate

class CaptureStatusCollector(
    val context: Any?,
    val third: Any?,
    val second: Any?,
    val first: Any?,
    val kind: Int
) : ValueCollector<Any?> {

    // Emits all names on the first call, afterwards only the names whose version changed
    suspend fun emitChangedNames(versions: IntArray) {
        val names = second as Array<String>
        val downstream = third as ValueCollector<Set<String>>
        val lastVersions = context as ValueBox
        // A null stored array marks the first call, so every name is emitted once without
        // comparison.
        if (lastVersions.value == null) {
            downstream.emit(names.toSet())
        } else {
            val indices = first as IntArray
            val changed = ArrayList<String>()
            for ((i, name) in names.withIndex()) {
                val previous = checkNotNull(lastVersions.value) as IntArray
                // Indices map each name's position to its slot in the versions array; with names
                // [a, b], indices [0, 2], previous [1, 1, 1] and versions [1, 1, 2], only b is
                // emitted.
                val index = indices[i]
                if (previous[index] != versions[index]) {
                    changed.add(name)
                }
            }
            // Nothing goes downstream when no tracked version moved.
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        // Stored after emitting so the next call compares against this call's array.
        lastVersions.value = versions
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as CameraState
                val appContext = context as Context
                val message = first as ValueState<String>
                val status = second as ValueState<CaptureStatus>
                val active = third as ValueState<Boolean>
                // Camera states are ignored unless a capture is active.
                if (active.value) {
                    when (state.kind) {
                        // Only the status changes here; the previous message stays on screen.
                        CameraSourceStatus.STOPPING_PREVIEW -> status.value = CaptureStatus.HOLDING
                        CameraSourceStatus.CAPTURING -> {
                            status.value = CaptureStatus.CAPTURING
                            message.value = appContext.getString(R.string.capture_status_capturing)
                        }
                        CameraSourceStatus.DOWNLOADING, CameraSourceStatus.DONE -> {
                            status.value = CaptureStatus.SAVING
                            message.value = appContext.getString(R.string.capture_status_saving)
                        }
                        // An error shows the failure message and clears the active flag, so later
                        // camera states are ignored until something sets it again.
                        CameraSourceStatus.ERROR -> {
                            status.value = CaptureStatus.SAVING
                            active.value = false
                            message.value = appContext.getString(R.string.capture_status_capture_failed)
                        }
                        else -> Unit
                    }
                }
            }
            1 -> {
                // Cancels the running child before starting a new one for the latest value
                val running = (context as ValueBox).value as WorkJob?
                if (running != null) {
                    running.cancel(ChildCancelledError("Child of the scoped flow was cancelled"))
                    // Joining waits for the cancelled child to finish, so the old and new children
                    // never run together.
                    running.join()
                }
                (context as ValueBox).value = startWork(
                    third as WorkScope,
                    start = StartMode.UNDISPATCHED,
                    block = LatestValueBlock(second as LatestTransform, first as ValueCollector<Any?>, value, null)
                )
            }
            2 -> {
                val enabled = value as Boolean
                val field = second as FieldState
                val host = context as SessionHost
                // An enabled value on a detached host still detaches, just as a disabled value
                // does.
                if (enabled && host.isAttached()) {
                    attachSession(third as EditTarget, host, field.currentValue(), first as InputOptions, field.options)
                } else {
                    detachSession(host)
                }
            }
            3 -> {
                val listPosition = context as ListPosition
                // The visible index counts months from the start of the year span
                val yearOffset = listPosition.firstVisibleIndex() / 12
                // With a first visible index of 14, yearOffset is 1 and month is 3, giving March 1
                // of the span's start year plus one.
                val month = listPosition.firstVisibleIndex() % 12 + 1
                val onMonthChange = third as (Long) -> Unit
                val calendar = second as CalendarSource
                val year = (first as YearSpan).start + yearOffset
                // The calendar converts the first day of that month to UTC milliseconds for the
                // callback.
                val millis = calendar.dateOf(LocalDate.of(year, month, 1)).utcMillis
                onMonthChange(millis)
            }
            4 -> {
                val event = value as InteractionEvent
                val focusCount = second as CountBox
                val hoverCount = third as CountBox
                // Each counter goes up on a start event and down on its matching end or cancel
                // event.
                val pressCount = context as CountBox
                when (event) {
                    is PressStarted -> pressCount.count++
                    is PressReleased -> pressCount.count--
                    is PressCancelled -> pressCount.count--
                    is HoverEntered -> hoverCount.count++
                    is HoverExited -> hoverCount.count--
                    is FocusGained -> focusCount.count++
                    is FocusLost -> focusCount.count--
                }
                // Flags stay true while any count is above zero, so overlapping presses keep the
                // node pressed until the last one ends.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = first as InteractionNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // The node is redrawn only when at least one flag actually flipped.
                if (changed) {
                    invalidateDraw(node)
                }
            }
            else -> emitChangedNames(value as IntArray)
        }
    }
}
