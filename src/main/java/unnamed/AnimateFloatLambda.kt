/*
 * Runs one animation of `state` toward `a73(targetValue)`, using `owner.animationSpec`, as a
 * coroutine body. `invoke` checks its arguments and asks `create` for a fresh instance that
 * carries the same captured values, then starts it with a unit result. `invokeSuspend` is a
 * two-state machine: label 0 starts the animation through `no.a`, and label 1 only takes the
 * animation's outcome after a resume. The branches for `caseIndex` 0 and for any other value run
 * the same steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AnimateFloatLambda(
    val state: no,
    val targetValue: Float,
    val owner: AnimationOwner,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 before start and to 1 while suspended in the animation; `invokeSuspend` rejects any
     * other value.
     */
    var label: Int = 0
    /**
     * Ignores `value`; `caseIndex` 0 stays 0 and any other value becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> AnimateFloatLambda(state, targetValue, owner, completion as Continuation<Any?>, 0)
            else -> AnimateFloatLambda(state, targetValue, owner, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * `p1` must be a `CoroutineScope` and `p2` a `Continuation`, or the casts throw before
     * anything runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1 = p1 as CoroutineScope
        val p2 = p2 as Continuation<*>
        return when (caseIndex) {
            0 -> (create(p1, p2) as AnimateFloatLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as AnimateFloatLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val unit = Unit
                val coroutine_suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        // On resume only a failure of the animation matters; it is rethrown here,
                        // and a success value is dropped.
                        result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val target = a73(targetValue)
                    val spec = owner.animationSpec
                    // The label must be stored before the call, so that a later resume takes the
                    // step-1 branch instead of starting the animation again.
                    label = 1
                    val outcome = no.a(state, target, spec, null, null, this, 12)
                    // The suspension marker is passed up so the caller suspends; any other outcome
                    // means the animation finished at once and Unit is returned.
                    if (outcome == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return unit
            }
            else -> {
                val unit = Unit
                val coroutine_suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val target = a73(targetValue)
                    val spec = owner.animationSpec
                    label = 1
                    val outcome = no.a(state, target, spec, null, null, this, 12)
                    if (outcome == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return unit
            }
        }
    }
}
