/*
 * Runs one gesture-handling call on a PointerScope as a suspend lambda, with kind choosing the
 * call. create copies the handler, scope and kind into a new instance bound to the given
 * completion. invoke then starts that instance with invokeSuspend(Unit). Every branch is the same
 * two-state machine: label 0 sets label to 1 and calls a suspending handler with itself as the
 * continuation. Label 1 checks the resumed result for failure and ends with Unit. Kinds 0, 1 and
 * any other kind call awaitGestures, kind 2 calls awaitDrag, and kind 3 calls detectTaps with a
 * TapCallback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspending block run on a [PointerScope]; [kind] selects which handler call it awaits.
 */
class SuspendingTaskContinuation : SuspendBlock, (Any?, Any?) -> Any? {

    /**
     * Resume state: 0 before the first step, 1 once the handler call has been made. Any other
     * value is treated as an illegal resume.
     */
    var label: Int = 0
    val kind: Int
    val input: PointerScope
    val repository: GestureHandler

    /**
     * The arity of 2 passed to the base matches invoke's two parameters, the scope and the
     * completion.
     */
    constructor(repository: GestureHandler, input: PointerScope, completion: Continuation<Any?>?, kind: Int) : super(
        2, completion
    ) {
        this.kind = kind
        this.repository = repository
        this.input = input
    }

    /**
     * Takes scope and handler in reverse order and always sets kind 3, the tap-detection branch.
     */
    constructor(input: PointerScope, repository: GestureHandler, completion: Continuation<Any?>?) : super(
        2, completion
    ) {
        kind = 3
        this.input = input
        this.repository = repository
    }

    /**
     * Kinds 0 to 3 are copied as they are; any other kind becomes 4, which runs the same final
     * branch in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val input = this.input
        val repository = this.repository
        return when (kind) {
            0 -> SuspendingTaskContinuation(repository, input, completion, 0)
            1 -> SuspendingTaskContinuation(repository, input, completion, 1)
            2 -> SuspendingTaskContinuation(repository, input, completion, 2)
            3 -> SuspendingTaskContinuation(input, repository, completion)
            else -> SuspendingTaskContinuation(repository, input, completion, 4)
        }
    }

    /**
     * Each call builds a fresh instance through create, so the label of this instance is never
     * advanced by a run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as WorkScope
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(scope, completion) as SuspendingTaskContinuation).invokeSuspend(Unit)
            1 -> (create(scope, completion) as SuspendingTaskContinuation).invokeSuspend(Unit)
            2 -> (create(scope, completion) as SuspendingTaskContinuation).invokeSuspend(Unit)
            3 -> (create(scope, completion) as SuspendingTaskContinuation).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendingTaskContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Each kind runs the same state machine; only the suspending call made at label 0 differs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val input = this.input
        val repository = this.repository
        return when (kind) {
            0, 1 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // On resume, label 1 rethrows any failure carried in result, and every other
                // nonzero label reports the illegal-resume state.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label is set to 1 before the call, so a later resume through this
                    // continuation takes the label-1 path.
                    this.label = 1
                    // COROUTINE_SUSPENDED is passed upward to mark suspension. Any other return
                    // means the call finished at once, and the branch returns Unit.
                    if (repository.awaitGestures(input, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Same state machine as kinds 0 and 1, but waits on the handler's awaitDrag.
            2 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (repository.awaitDrag(input, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // A TapCallback wrapping the handler is built before label changes. It is passed to
            // detectTaps with two null arguments and 7.
            3 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val callback = TapCallback(repository, 1)
                    this.label = 1
                    if (TapGestures.detectTaps(this.input, null, null, callback, this, 7) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            else -> {
                // Catches kind 4 and any other unmatched kind and repeats the awaitGestures flow
                // of kinds 0 and 1.
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (repository.awaitGestures(input, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
