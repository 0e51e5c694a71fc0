/*
 * A suspendable task whose behaviour is picked by kind, which each constructor sets. Kind 0 runs a
 * frame-metadata coroutine on the IO dispatcher and passes its result to a PreviewScope receiver.
 * Kind 1 snaps a float animator to a clamped position. Kind 2 animates from 0 to amount. The
 * source, target and input fields hold values of different types for each kind and are cast back
 * in invoke, so each constructor's kind and field order must match the casts there.
 */
package unnamed

class AnimatedValueTask private constructor(
    private val kind: Int,
    private val amount: Float,
    private val source: Any?,
    private val target: Any?,
    private val input: Any?,
) {

    /**
     * Kind 2 keeps the animation spec in source and the frame state in target, and invoke then
     * needs a ValueScope receiver.
     */
    constructor(amount: Float, animationSpec: LayoutFactory, state: Frame2) :
        this(2, amount, animationSpec, state, null)

    constructor(text: String, amount: Float) :
        this(0, amount, null, text, null)

    /**
     * Kind 1 keeps the stops in target and the config in input, the reverse of the parameter
     * order.
     */
    constructor(animator: FloatAnimator, amount: Float, config: StateConfig, stops: List<*>) :
        this(1, amount, animator, stops, config)

    suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val value = CoroutineLauncher.runOn(
                    IoDispatcher.dispatcher,
                    FrameMetadataCoroutine(target as String, amount, null)
                )
                (receiver as PreviewScope).setValue(value)
            }

            1 -> {
                val animator = source as FloatAnimator
                val stops = target as List<*>
                // Moves by amount divided by the density, kept between the first and the last stop
                val densityDelta = MathUtils.clamp(
                    (animator.currentValue() as Number).toFloat() - amount / (input as StateConfig).density(),
                    (ListAccess.first(stops) as RangeStop).value,
                    (ListAccess.last(stops) as RangeStop).value
                )
                // For example, a current value of 100, an amount of 30 and a density of 2 give 85,
                // which becomes 80 if the last stop is 80.
                animator.snapTo(densityDelta)
            }

            else -> {
                Animations.animate(
                    initialValue = 0.0f,
                    targetValue = amount,
                    animationSpec = source as LayoutFactory,
                    block = SupportScreenContent(target as Frame2, 13, receiver as ValueScope),
                )
            }
        }
    }
}
