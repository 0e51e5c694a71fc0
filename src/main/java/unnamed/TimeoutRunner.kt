/*
 * Runs an Animation on an Animatable and copies each frame into its internal state. A frame that
 * falls outside the bounds is clamped, and the animation is then cancelled. It returns the final
 * AnimationState with either Finished or BoundReached as the reason. On cancellation it ends the
 * animation and rethrows.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun <T, V : AnimationVector> Animatable<T, V>.run(
    initialVelocity: T,
    animation: Animation<T, V>,
    startTimeNanos: Long,
    block: (Animatable<T, V>.() -> Unit)?
): AnimationResult<T, V> {
    try {
        internalState.velocityVector = typeConverter.convertToVector(initialVelocity)
        targetValue = animation.targetValue
        isRunning = true
        // A separate state is animated, so the result holds its own copy of the velocity vector.
        // Long.MIN_VALUE is passed as the finished time.
        val endState = AnimationState(
            internalState.typeConverter,
            internalState.value,
            internalState.velocityVector.copy(),
            internalState.lastFrameTimeNanos,
            Long.MIN_VALUE,
            internalState.isRunning
        )
        var clampingNeeded = false

        endState.animate(animation, startTimeNanos) {
            updateState(internalState)
            // Keep the value inside the bounds and remember that one was hit
            val clamped = clampToBounds(value)
            // Both states take the clamped value before cancelAnimation, so the result reports the
            // bound rather than the overshoot. The block still runs for that frame.
            if (clamped != value) {
                internalState.value = clamped
                endState.value = clamped
                clampingNeeded = true
                cancelAnimation()
            }
            block?.invoke(this@run)
        }
        // The reason comes from the clamping flag alone.
        val endReason = if (clampingNeeded) {
            AnimationEndReason.BoundReached
        } else {
            AnimationEndReason.Finished
        }
        endAnimation()

        return AnimationResult(
            endState,
            endReason
        )
    } catch (e: CancellationException) {
        endAnimation()
        throw e
    }
}
