/*
 * scrollSliderToSlot brings a slider to a slot index plus a pixel offset. When the target is far
 * off-screen, it first snaps close to it, then animates the remaining distance frame by frame.
 * runSlotEditAsync loads text-based slot data on the IO dispatcher and stores the result in the
 * given state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScrollingScope.scrollSliderToSlot(
    slider: SliderState,
    index: Int,
    offset: Float,
    layoutFactory: LayoutFactory
) {
    val operation = OperationHolder(this, slider, 1)

    val resolvedIndex = slider.resolveIndex(index)
    // The resolved target is recorded before any movement, so it is already set while the snap and
    // animation run.
    slider.pendingTarget.set(resolvedIndex)

    val isMovingRight = index > slider.firstVisibleIndex
    val visibleSlots = operation.lastVisibleIndex() - slider.firstVisibleIndex + 1

    // Snap near the target first when it is off-screen and at least three slots away.
    if (((isMovingRight && index > operation.lastVisibleIndex()) || (!isMovingRight && index < slider.firstVisibleIndex)) && Math.abs(index - slider.firstVisibleIndex) >= 3) {
        // For a target to the right with first visible 2, last visible 5 (4 slots) and index 12,
        // the jump target is 12 - 4 = 8, then the animation covers the rest. For a target to the
        // left with first 10 and index 0, the jump target is 0 + 4 = 4.
        val reverseJumpTarget = if (isMovingRight) {
            (index - visibleSlots).let { target -> if (target < slider.firstVisibleIndex) slider.firstVisibleIndex else target }
        } else {
            (index + visibleSlots).let { target -> if (target <= slider.firstVisibleIndex) target else slider.firstVisibleIndex }
        }
        operation.snapTo(reverseJumpTarget, 0)
    }

    var previousValue = 0f
    Animations.runAnimation(0f, operation.distanceTo(index) + offset, layoutFactory) { value, _ ->
        previousValue += operation.dispatchScroll(value - previousValue)
    }
}

internal suspend fun runSlotEditAsync(
    state: si8,
    text: String,
    offset: Float,
    index: Int
) {
    val result = withContext(Dispatchers.IO) {
        SlotTextLoader.load(text, offset, index)
    }
    // The result is stored after withContext returns, so setValue runs on the caller's context
    // rather than on the IO dispatcher.
    state.setValue(result)
}
