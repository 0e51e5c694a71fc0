/*
 * Keeps a start and target value of type `a89` and moves between them with the animation `no`
 * built by `FlowBuilders.fromRadius(1.0F)`. `animateTo` is a hand-written suspend state machine.
 * Retargeting to the current `startValue` swaps the ends, passes the mirrored position to `anim.f`
 * and then runs to 1.0 with negated velocity. Any other new target gets a start value blended at
 * the animation's current position, passes 0.0 to `anim.f` and then runs to 1.0. Labels 1 and 3
 * resume after the `anim.f` call and labels 2 and 4 after the final run, with locals saved in the
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimatedValueState(
    startValue: a89?,
    val dispatcher: i54
) {
    /**
     * Set to null on every retarget path in `animateTo`.
     */
    var pendingValue: a89? = null
    var startValue: a89?
    var targetValue: a89?

    init {
        this.startValue = startValue
        this.targetValue = startValue
    }

    val animation: no = FlowBuilders.fromRadius(1.0F)
    var progress: Float = -1.0F

    fun animateTo(target: a89?, continuation: ra2): Any? {
        val frame: AnimatedValueStateContinuation
        // A frame whose label has the sign bit set is one this method made and is now resuming;
        // clearing the bit restores its state number. Otherwise the first entry wraps the caller's
        // continuation in a new frame.
        if (continuation is AnimatedValueStateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = AnimatedValueStateContinuation(this, continuation)
        }

        val result = frame.result
        val suspended = COROUTINE_SUSPENDED
        val label = frame.label
        val unit = Unit
        val anim = animation
        var settleFrom = 0.0F
        var velocity = 0.0F
        var fraction = 0.0F
        // true: run back to the end from the reversed position, false: settle from the blended start
        val reverse: Boolean
        when (label) {
            0 -> {
                if (result is Result.Failure) throw result.exception
                // Asking for the current target again changes nothing and does not suspend.
                if (targetValue == target) {
                    return unit
                }
                if (target != startValue) {
                    settleFrom = (anim.d() as Number).toFloat()
                    var from = startValue
                    var blended: Any? = from
                    val current = targetValue
                    // A value of 1.0 means the last run finished, so the new start is the old
                    // target, and 0.0 keeps `startValue`. A value between them blends the two.
                    if (settleFrom == 1.0F) {
                        from = current
                    } else if (settleFrom != 0.0F) {
                        if (blended == current) {
                            if (!(settleFrom < 0.5F)) {
                                blended = current
                            }
                        } else {
                            // Interpolation is tried from `from` at `settleFrom`, then from
                            // `current` at `1 - settleFrom`. If both give null, the nearer end is
                            // used: 0.3 keeps `from` and 0.7 takes `current`.
                            var lerped: Any? = if (from != null) from.c(current, settleFrom) else null
                            if (lerped == null && current != null) {
                                lerped = current.c(from, 1.0F - settleFrom)
                            }
                            if (lerped != null) {
                                blended = lerped
                            } else if (!(settleFrom < 0.5F)) {
                                blended = current
                            }
                        }
                        from = blended as a89
                    }
                    startValue = from
                    targetValue = target
                    pendingValue = null
                    frame.fraction = settleFrom
                    // Label 3 is stored before the call, so a resume goes on to the settle run.
                    frame.label = 3
                    if (anim.f(frame, 0.0F) == suspended) {
                        return suspended
                    }
                    reverse = false
                } else {
                    // Going back to the start value: the old target becomes the start.
                    startValue = targetValue
                    targetValue = target
                    pendingValue = null
                    fraction = (anim.d() as Number).toFloat()
                    velocity = (old.a.b.invoke(anim.c.c) as Number).toFloat()
                    frame.fraction = fraction
                    frame.velocity = velocity
                    frame.label = 1
                    // Example: at fraction 0.25 of the old run, 0.75 is passed, the same point
                    // measured along the reversed direction.
                    if (anim.f(frame, 1.0F - fraction) == suspended) {
                        return suspended
                    }
                    reverse = true
                }
            }
            1 -> {
                // Resume branches read back the locals that were saved in the frame before
                // suspending.
                velocity = frame.velocity
                fraction = frame.fraction
                if (result is Result.Failure) throw result.exception
                reverse = true
            }
            2 -> {
                // Labels 2 and 4 mean the final run has completed.
                if (result is Result.Failure) throw result.exception
                return unit
            }
            3 -> {
                settleFrom = frame.fraction
                if (result is Result.Failure) throw result.exception
                reverse = false
            }
            4 -> {
                if (result is Result.Failure) throw result.exception
                return unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        if (reverse) {
            frame.fraction = fraction
            frame.velocity = velocity
            frame.label = 2
            // Velocity is negated because swapping the ends flipped the direction of travel.
            val outcome = no.a(anim, 1.0F, dispatcher, -velocity, null, frame, 8)
            if (outcome == suspended) {
                return suspended
            }
            return unit
        }
        frame.fraction = settleFrom
        frame.label = 4
        // The settle run starts without a velocity, unlike the reversed run.
        val outcome = no.a(anim, 1.0F, dispatcher, null, null, frame, 12)
        if (outcome == suspended) {
            return suspended
        }
        return unit
    }
}
