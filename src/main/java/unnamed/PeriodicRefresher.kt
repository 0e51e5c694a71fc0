/*
 * Two-argument suspend lambda that, each time it is invoked, waits once for session.awaitIdle and
 * then completes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class PeriodicRefresher(
    private val session: DensityDelegate2,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambdaBase(2, completion), BinaryLambda {

    private var resumeLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // Each invocation gets a fresh instance. Kind 0 stays 0 and any other kind becomes 1, and
        // invokeSuspend does not read kind.
        val clone = when (kind) {
            0 -> PeriodicRefresher(session, completion as Continuation<Any?>?, 0)
            else -> PeriodicRefresher(session, completion as Continuation<Any?>?, 1)
        }
        return clone
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as PeriodicRefresher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val uc = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumeLabel != 0) {
            if (resumeLabel == 1) {
                ResultKt.throwOnFailure(result)
            } else {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultKt.throwOnFailure(result)
            // The label is set before suspending, so a resume takes the label 1 branch and returns
            // Unit. Any other label throws.
            resumeLabel = 1
            if (session.awaitIdle(this) === uc) return uc
        }
        return Unit
    }
}
