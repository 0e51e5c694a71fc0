/*
 * Closes the gap between a moving target offset and an animation state, sending each change in
 * position through dragHandler.dispatchDelta to the scroller. The offset and state refs are shared
 * with the caller and dragHandler, which read and replace them between frames;
 * mustContinueAnimation is how checkFrame and awaitTargetChange ask the loop to run again.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// Moves towards the target in jumps of at most `threshold`, animates the rest of the way
// and then waits briefly for the target to move again.
internal suspend fun SnapToThresholdCoroutine(
    offset: Ref.FloatRef,
    startAnimatable: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    targetAnimatable: Ref.ObjectRef<TargetState>,
    threshold: Float,
    dragHandler: BaseDragHandler,
    scale: Float,
    flingSpec: FlowSource,
    scope: EdgeEffectScroller
) {
    val mustContinueAnimation = Ref.BooleanRef()

    mustContinueAnimation.element = true
    while (mustContinueAnimation.element) {
        mustContinueAnimation.element = false

        // Example: offset 250, state 0 and threshold 100 jump the state to 100 and then animate
        // the other 150.
        val weight =
            offset.element - startAnimatable.element.value
        val target2IsAnimating = targetAnimatable.element.isAnimating
        // Jumps only when the target isn't animating and the gap is at least one threshold.
        if (!target2IsAnimating && !(abs(weight) < threshold)) {
            val step = weight.sign * threshold
            dragHandler.dispatchDelta(scope, step)
            val current = startAnimatable.element
            val moved = current.copy(value = current.value + step)
            startAnimatable.element = moved
            // Time is the rest of the gap over scale, capped at 100 ms: a gap of 150 at scale 1
            // gives 150, cut to 100.
            var durationMillis = (abs(offset.element - moved.value) / scale).roundToInt()
            if (durationMillis > 100) {
                durationMillis = 100
            }
            val animation = startAnimatable.element
            val targetValue = offset.element
            val onFrame: AnimationScope<Float, AnimationVector1D>.() -> Unit = {
                dragHandler.checkFrame(this, targetAnimatable, offset, flingSpec, mustContinueAnimation)
            }
            var previous = animation.value
            animation.animateTo(
                targetValue,
                tween(durationMillis = durationMillis, easing = LinearEasing),
                sequentialAnimation = true,
            ) {
                // Sends each frame's change since the previous frame, not the absolute value, so
                // the scroller moves by increments.
                dragHandler.dispatchDelta(scope, value - previous)
                previous = value
                onFrame()
            }
            // Waits for the rest of a 50 ms window: after a 30 ms animation it waits 20 ms.
            if (!mustContinueAnimation.element) {
                mustContinueAnimation.element = dragHandler.awaitTargetChange(
                    targetAnimatable, offset, flingSpec, startAnimatable, 50L - durationMillis
                )
            }
        } else {
            // A small gap, or an animating target, is dispatched whole with no animation.
            dragHandler.dispatchDelta(scope, weight)
            mustContinueAnimation.element = dragHandler.awaitTargetChange(
                targetAnimatable, offset, flingSpec, startAnimatable, 50L
            )
        }
    }
}
