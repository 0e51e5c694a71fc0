/*
 * Two-argument suspend lambda that calls target.loadFont for the stored name once and completes
 * with Unit, passing suspension up when the load suspends.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class SuspendCallRunner(
    private val target: FontSource,
    private val name: String,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambdaBase(2, completion), BinaryLambda {

    private var resumeLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // Each invocation gets a fresh instance. Kinds 0 to 3 are kept, anything else becomes 4,
        // and invokeSuspend does not read kind.
        val clone = when (kind) {
            0 -> SuspendCallRunner(target, name, completion as Continuation<Any?>?, 0)
            1 -> SuspendCallRunner(target, name, completion as Continuation<Any?>?, 1)
            2 -> SuspendCallRunner(target, name, completion as Continuation<Any?>?, 2)
            3 -> SuspendCallRunner(target, name, completion as Continuation<Any?>?, 3)
            else -> SuspendCallRunner(target, name, completion as Continuation<Any?>?, 4)
        }
        return clone
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as SuspendCallRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val uc = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumeLabel != 0) {
            if (resumeLabel == 1) {
                ResultKt.throwOnFailure(result)
            } else {
                // Any label other than 0 or 1 means the state machine was resumed wrongly, so it
                // throws.
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultKt.throwOnFailure(result)
            // Setting the label before the call means a later resume only checks for failure and
            // returns Unit. The loaded value itself is dropped.
            resumeLabel = 1
            if (target.loadFont(name, null, this, 14) === uc) return uc
        }
        return Unit
    }
}
