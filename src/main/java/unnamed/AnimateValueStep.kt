package unnamed

/**
 * Animates the value of [state] (0 when it is not set yet) to the value that
 * [ValueSelector] gives for the target key, starting from the state's velocity
 * and using [spec].
 */
internal class AnimateValueStep(
    private val state: ProcessingScope,
    private val spec: LayoutFactory,
) {
    suspend fun invoke(
        receiver: Painter2,
        valueSource: ValueSelector,
        targetKey: Any?
    ) {
        val initialVelocity = state.velocity
        val target = valueSource.valueFor(targetKey)
        // A NaN state value is treated as 0 for the start of the animation.
        var previous = if (state.value.isNaN()) 0f else state.value
        // When the target is NaN or already equals the start value, nothing animates and dragTo is
        // never called.
        if (!target.isNaN() && previous != target) {
            animate(
                initialValue = previous,
                targetValue = target,
                initialVelocity = initialVelocity,
                animationSpec = spec,
            ) { value, velocity ->
                receiver.dragTo(value, velocity)
                previous = value
            }
        }
    }
}
