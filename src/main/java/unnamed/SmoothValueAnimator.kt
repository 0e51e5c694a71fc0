/*
 * Each interaction state maps to one of four sizes, and any other state falls back to defaultSize.
 * animateTo springs toward that size and passes both the previous and the new state to
 * SpringAnimator. snapTo jumps straight to the size for the last state requested. previousState is
 * set in finally blocks, so it advances even when an animation is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable

/**
 * Animates a size toward the value that belongs to the current interaction state.
 */
internal class SmoothValueAnimator(
    private var defaultSize: Float,
    private var smallSize: Float,
    private var mediumSize: Float,
    private var largeSize: Float
) {
    private var previousState: InteractionState2? = null
    private var targetState: InteractionState2? = null

    private val animatable =
        Animatable(Dimension(defaultSize), AlignmentPairs.alignmentPair2)

    suspend fun animateTo(state: InteractionState2) {
        val targetValue =
            when (state) {
                is PhotocardRequest -> smallSize
                is MediumInteraction -> mediumSize
                is LargeInteraction -> largeSize
                else -> defaultSize
            }

        targetState = state
        try {
            // The spring is skipped when the value already matches the target, for example a
            // repeated MediumInteraction at mediumSize, and previousState still updates.
            if (animatable.value.value != targetValue) {
                SpringAnimator.animate(animatable, targetValue, previousState, state)
            }
        } finally {
            previousState = state
        }
    }

    suspend fun snapTo() {
        val state = targetState
        val targetValue =
            when (state) {
                is PhotocardRequest -> smallSize
                is MediumInteraction -> mediumSize
                is LargeInteraction -> largeSize
                else -> defaultSize
            }

        // Unlike animateTo, snapTo updates previousState only when a snap actually happens.
        if (animatable.value.value != targetValue) {
            try {
                animatable.snapTo(Dimension(targetValue))
            } finally {
                previousState = targetState
            }
        }
    }
}
