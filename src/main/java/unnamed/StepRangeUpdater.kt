/*
 * Runs a repeating linear animation of the index animatable across one step, calling
 * onViewStepReached on every animation frame, and suspends until cancelled. Nothing happens when
 * the animatable is null.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

internal suspend fun StepRangeUpdater.updateStepRange(from: Float, durationMillis: Int) {
    val indexAnimatable = this.indexAnimatable
    if (indexAnimatable != null) {
        // The bounds match the animated range, so the value stays within the step. For example, a
        // `from` of 3 loops from 3 to 4.
        indexAnimatable.updateBounds(lowerBound = from, upperBound = from + 1f)
        val targetIndex = from + 1f
        // Loops from `from` to `from + 1` until cancelled.
        indexAnimatable.animateTo(
            targetValue = targetIndex,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            block = { onViewStepReached() },
        )
    }
}
