/*
 * Runs one of five behaviours chosen by kind, each using the payload and the float value. Kind 0
 * scales a layer and moves its transform origin from an offset. Kind 1 latches a flag from billing
 * status and orientation. Kind 2 rebuilds a DimensionTriple, and kind 3 copies a filter recipe
 * with one beauty setting changed. Any other kind advances a transition clock from a frame time.
 * Payload and input are cast per kind, so a mismatched pair throws ClassCastException.
 */
package unnamed

import com.norvilor.photobooth.domain.filters.FilterRecipe

class MultiCaseAction : UnaryFunction {

    // Selects the branch taken by invoke
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?
    @JvmField
    val value: Float

    constructor(payload: Any?, value: Float, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.value = value
    }

    /**
     * Fixes kind to 1, so the payload must be the Flag that branch latches.
     */
    constructor(value: Float, payload: Flag) {
        this.kind = 1
        this.value = value
        this.payload = payload
    }

    override fun invoke(input: Any?): Any? {

        return when (kind) {
            0 -> {
                val owner = payload as OffsetStateOwner
                val scope = input as LayerScope

                val offset = (owner.offsetSource.offsetState as FloatValueState).floatValue
                // Height is packed into the low 32 bits of the size
                val height = Float.fromBits((scope.size and 0xffffffffL).toInt())

                // A NaN offset or height, or a zero height, skips every update, so the division
                // below never runs on a zero height.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    scope.updateScaleX(LayerScaleMath.horizontalScale(scope, value))
                    scope.updateScaleY(LayerScaleMath.verticalScale(scope, value))
                    // Pivot x stays centred; pivot y is (offset + height) / height, so offset 20
                    // and height 100 give 1.2, below the layer's bottom edge.
                    scope.updateTransformOrigin(OriginPacking.pack(0.5f, (offset + height) / height))
                }

                UnitValue.INSTANCE
            }

            1 -> {
                val existingState = payload as Flag
                val billingState = input as BillingSource

                val waiting = billingState.status == "waiting"

                var reachStable = false
                if (billingState.orientation != null) {
                    val type = billingState.orientation
                    val direction = OrientationRules.DEFAULT

                    // Horizontal: up to 30 degrees; otherwise above 30 and up to 90 degrees
                    reachStable = if (type == Orientation.Horizontal) value <= 30f else value > 30f && value <= 90f
                }

                // Once true the flag stays true, so no later input clears it; waiting with
                // Horizontal and value 25 sets it for good.
                val action = existingState.value || (waiting && reachStable)
                existingState.value = action

                // The result is the inverse of the latched flag, so it is false from the first
                // latch onward.
                !action
            }

            2 -> {
                val variantFunction = payload as UnaryFunction
                val transformer = input as Transformer
                // The function is evaluated separately for each component
                val top = (variantFunction.invoke(transformer) as DimensionTriple).first

                val bottom = (variantFunction.invoke(transformer) as DimensionTriple).second

                val height = value

                // The third component is replaced by value regardless of what the function
                // returned.
                DimensionTriple(top, bottom, height)
            }

            3 -> {
                val beautyParam = payload as BeautyParam

                val recipe = input as FilterRecipe

                // Only beauty changes; every other recipe field is carried over by copy.
                recipe.copy(
                    beauty = beautyParam.set(recipe.beauty, value)
                )
            }

            else -> {
                val clock = payload as TransitionClock
                val longValue = input as Long

                val seeking = clock.isSeeking()
                val startTime = clock.startTime

                if (!seeking) {
                    // Long.MIN_VALUE marks an unset start, so the first frame time becomes the
                    // start and the clock is marked running.
                    if (startTime.longValue == Long.MIN_VALUE) {
                        startTime.longValue = longValue
                        (clock.runState.runningFlag as MutableValueState).value = true
                    }
                    var j2 = longValue - startTime.longValue
                    if (value != 0.0f) {
                        // Elapsed time is divided by value and rounded, so 1000 elapsed with value
                        // 2 gives 500; value 0 leaves it unscaled.
                        j2 = Converter.roundToLong(j2.toDouble() / value)
                    }
                    clock.setPlayTime(j2)
                    // The second argument is true only when value is zero, the same case that
                    // skipped the division.
                    clock.advanceAnimations(j2, value == 0.0f)
                }

                UnitValue.INSTANCE
            }
        }
    }
}
