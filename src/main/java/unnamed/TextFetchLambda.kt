/*
 * Wraps one call to `state.fetcher.fetch` as a two-argument suspend lambda that takes a String and
 * returns the fetch result unchanged. `create` stores the incoming string in `payload`.
 * `invokeSuspend` reads it and clears the field before it sets label 1 and calls `fetch` with
 * `key`. On resume it returns the value the fetch delivered. Both `caseIndex` branches run the
 * same steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TextFetchLambda(
    val state: FetchReadinessAction,
    val key: String,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the fetch and 1 while waiting for it; other values are rejected.
     */
    var label: Int = 0
    /**
     * Carries the string given to `invoke` from `create` to the first `invokeSuspend`.
     */
    var payload: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            // `caseIndex` 0 is kept and any other value becomes 1; in both cases the argument is
            // copied into `payload`.
            0 -> TextFetchLambda(state, key, completion as Continuation<Any?>, 0).also {
                it.payload = value
            }

            else -> TextFetchLambda(state, key, completion as Continuation<Any?>, 1).also {
                it.payload = value
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a non-null String, or the cast throws before `create` runs.
        val p1 = p1 as String
        val p2 = p2 as Continuation<*>
        return when (caseIndex) {
            0 -> (create(p1, p2) as TextFetchLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as TextFetchLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (caseIndex) {
            0 -> {
                // cleared once the fetch has started, so null on resume
                val text = payload as String?
                val coroutine_suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        // After a resume the fetch result arrives in `result`; a failure is
                        // rethrown here.
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val fetcher = state.fetcher
                    payload = null
                    // Stored before `fetch` so that a resume reads the result instead of fetching
                    // again.
                    label = 1
                    outcome = fetcher.fetch(text, key, this)
                    if (outcome == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
            }

            else -> {
                val text = payload as String?
                val coroutine_suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val fetcher = state.fetcher
                    payload = null
                    label = 1
                    outcome = fetcher.fetch(text, key, this)
                    if (outcome == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
            }
        }
        // The fetch result is returned whether it came back at once or after a resume.
        return outcome
    }
}
