/*
 * Collects a flow built from `state` into a `ColorStyleCollector` that also gets `flow`, `adapter`
 * and `listener`, as a coroutine body. `ColorStyleReader(state, 0)` is passed to `f7d.d` to get
 * the flow. `collect` returns only once that flow finishes, so the machine has just two states:
 * start collecting, or, after a resume, check the result and end. Both `caseIndex` branches run
 * the same steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda2(
    val state: ColorStyle,
    val flow: ap4,
    val adapter: DateFormatSpec,
    val listener: IntRange2,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before collecting and 1 after; any other value is rejected in `invokeSuspend`.
     */
    var label: Int = 0
    /**
     * The `value` argument is not used; `caseIndex` 0 is kept and any other value becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> FlowCollectLambda2(state, flow, adapter, listener, completion as Continuation<Any?>, 0)
            else -> FlowCollectLambda2(state, flow, adapter, listener, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Throws on the casts unless given a `CoroutineScope` and a `Continuation`, then runs a fresh
     * copy from the start.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1 = p1 as CoroutineScope
        val p2 = p2 as Continuation<*>
        return when (caseIndex) {
            0 -> (create(p1, p2) as FlowCollectLambda2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as FlowCollectLambda2).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        // Resumed after `collect` ended; a failure from the flow or collector is
                        // rethrown here.
                        result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // Stored before `collect`, which may suspend, so that a resume does not
                    // subscribe a second time.
                    label = 1
                    val defaults = ro2.a
                    val source = state
                    val reader = ColorStyleReader(source, 0)
                    val styleFlow = f7d.d(reader)
                    val collector = ColorStyleCollector(source, flow, adapter, listener, 3)
                    val outcome = styleFlow.collect(collector, this)
                    // A result other than the marker means the flow finished without suspending.
                    if (outcome != coroutine_suspended) {
                        return unit
                    }
                    return coroutine_suspended
                }
            }

            else -> {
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
                    label = 1
                    val defaults = ro2.a
                    val source = state
                    val reader = ColorStyleReader(source, 0)
                    val styleFlow = f7d.d(reader)
                    val collector = ColorStyleCollector(source, flow, adapter, listener, 3)
                    val outcome = styleFlow.collect(collector, this)
                    if (outcome != coroutine_suspended) {
                        return unit
                    }
                    return coroutine_suspended
                }
            }
        }
        // Reached only after a resume at label 1, once collection has finished.
        return unit
    }
}
