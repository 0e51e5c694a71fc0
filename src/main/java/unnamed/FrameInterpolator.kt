/*
 * Runs a fling: animate runs a FlingStep through runIn with isPlaceholderKey as context and then
 * reports 0 to onUpdate, interpolate reduces that result to a single float, and computeVelocity
 * picks the approach used to cover an offset.
 */
package unnamed

import kotlin.math.abs

class FrameInterpolator(
    val store: SnapInfoSource,
    val scope: DecayCurve,
    val repository: SettleSpec
) : FlingHandler {

    val isPlaceholderKey: Counter = CounterDefaults.standard

    override suspend fun run(
        chunkEvaluator: FloatMapper2,
        invalidProgressCallback: Float
    ): Float = interpolate(chunkEvaluator, invalidProgressCallback, ClassicHomeKt.bufferPool)

    suspend fun animate(
        flingScope: FloatMapper2,
        range: Float,
        onUpdate: (Float) -> Unit
    ): FloatValuePair {
        val result = CoroutineLauncher.runIn(
            isPlaceholderKey,
            FlingStep(this, range, onUpdate, flingScope, null)
        ) as FloatValuePair

        // Reports zero remaining distance once the animation is done
        onUpdate.invoke(0.0f)

        return result
    }

    suspend fun interpolate(
        flingScope: FloatMapper2, paintCallback: Float, onUpdate: (Float) -> Unit
    ): Float {
        val outcome = animate(flingScope, paintCallback, onUpdate)

        val remaining = outcome.amount.toFloat()
        val state = outcome.limit
        // A zero amount yields 0; otherwise the value comes from the outcome's limit function.
        return if (remaining != 0.0f) (state.invoke() as Number).toFloat() else 0.0f
    }

    suspend fun computeVelocity(
        flingScope: FloatMapper2, offset: Float, velocity: Float, listener: DistanceListener
    ): Any? {
        // With no offset or no velocity there is nothing to animate, so a state is built straight
        // from the inputs.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return MotionStates.create(offset, velocity, 28)
        }
        val decay = scope
        // Use the decay curve when it alone can cover the offset, else the settle spec
        val approach =
            if (abs(DecayMath.targetOf(decay, 0.0f, velocity)) >= abs(offset)) DecayApproach(decay, 15) else SpecApproach(repository)
        val outcome = approach.approach(flingScope, offset, velocity, listener) as FloatValuePair
        return outcome.limit
    }

    override fun equals(other: Any?): Boolean {
        if (other is FrameInterpolator) {
            return other.repository == repository
                    && other.scope == scope
                    && other.store == store
        }
        return false
    }

    override fun hashCode(): Int {
        // Equals store + 31 × scope + 961 × repository, consistent with equals comparing all three
        // fields.
        return store.hashCode() + ((scope.hashCode() + (repository.hashCode() * 31)) * 31)
    }
}
