/*
 * Runs one suspend call, the loader's limit resolution, as a small coroutine state machine and
 * passes its result straight back to the caller. invoke builds a fresh copy through create and
 * drives it with invokeSuspend, which starts the call and is resumed with the outcome if the call
 * suspends.
 */
package unnamed

class LoadDraftAction(
    val loader: EntitlementsLimitsLoader,
    completion: Continuation2?,
    val kind: Int
) : SuspendLambdaBase(2, completion), BinaryLambda {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2?): Continuation2 =
        when (this.kind) {
            0 -> LoadDraftAction(this.loader, completion, 0)
            else -> LoadDraftAction(this.loader, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation2?
        return when (this.kind) {
            // Both kinds take the same path here, and each call runs on a new instance, so label
            // starts at 0.
            0 -> (this.create(scope, completion) as LoadDraftAction).invokeSuspend(unit)
            else -> (this.create(scope, completion) as LoadDraftAction).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Set before the call so that a later resume lands in branch 1.
                this.label = 1
                val out = this.loader.resolveLimits(this)
                if (out == suspended) {
                    return suspended
                }
                return out
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return result
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
