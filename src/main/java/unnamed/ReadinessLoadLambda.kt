/*
 * Loads payment readiness for `channel` and writes it into the view model's shared state, as a
 * coroutine body. The id comes from `model.settings.readValue()`, and the fetch is a
 * `ReadinessFetchLambda` run through `azd.j` with `as2.b`. On success the prices and the response
 * go into `shareState`. Every way out of the method writes a final copy of the state. An
 * `Exception` is logged as a warning and not rethrown; any other `Throwable` is rethrown after
 * that final write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import com.norvilor.photobooth.data.model.PaymentReadinessResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ReadinessLoadLambda(
    val viewModel: PaymentConfigViewModel,
    val channel: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReadinessLoadLambda(viewModel, channel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ReadinessLoadLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val model = viewModel
        val stateFlow = model.shareState
        val coroutine_suspended = COROUTINE_SUSPENDED
        // Step 0 starts the fetch and step 1 resumes after it.
        val step = label
        val unit = Unit
        if (step != 0) {
            if (step != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // A failure passed in before the fetch starts is outside the try, so it skips the
            // state writes.
            result.getOrThrow()
        }
        try {
            try {
                val fetched: Any?
                if (step != 0) {
                    // On resume the fetch result is read inside the try, so a failed fetch is
                    // logged instead of thrown.
                    fetched = result.getOrThrow()
                } else {
                    val repository = model.repository
                    val c = channel
                    val id = model.settings.readValue()
                    // Label 1 is stored before `azd.j` so a resume lands on the result read above.
                    label = 1
                    val dispatcherHolder = q53.a
                    fetched = azd.j(as2.b, ReadinessFetchLambda(repository, id, c, null), this)
                    if (fetched == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val response = fetched as PaymentReadinessResponse
                var previous: PaymentConfigState
                // Compare-and-set retries when another writer changed the state between the read
                // and the write, so that update is not lost.
                do {
                    previous = stateFlow.value as PaymentConfigState
                } while (!stateFlow.compareAndSet(
                        previous,
                        PaymentConfigState.copyWith(
                            previous,
                            false,
                            false,
                            null,
                            PriceSettings.copyWith(
                                previous.prices,
                                response.prices.session,
                                response.prices.pasphoto.enabled,
                                response.prices.pasphoto.price,
                                response.prices.photocard.enabled,
                                response.prices.photocard.price
                            ),
                            response,
                            false,
                            null,
                            65511
                        )
                    )
                )
                Log.d(
                    "PaymentConfigVM",
                    "\u2705 Readiness: qris=" + response.qris.ready + " (" + response.qris.reason + ")"
                )
            } catch (e1: Exception) {
                // An `Exception` from the fetch or from the state update ends here; the final
                // state write below still runs.
                Log.w("PaymentConfigVM", "loadReadiness failed: " + e1.message)
            }
        } catch (e: Throwable) {
            // Only throwables the inner catch did not take reach here, such as an `Error` or a
            // failure while logging; the state is updated the same way as on the normal path, then
            // the throwable is rethrown.
            var current: PaymentConfigState
            do {
                current = stateFlow.value as PaymentConfigState
            } while (!stateFlow.compareAndSet(
                    current,
                    PaymentConfigState.copyWith(
                        current,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        65503
                    )
                )
            )
            throw e
        }
        // Runs after success or after a logged exception, so this copy is written on every path
        // that returns normally.
        var current: PaymentConfigState
        do {
            current = stateFlow.value as PaymentConfigState
        } while (!stateFlow.compareAndSet(
                current,
                PaymentConfigState.copyWith(
                    current,
                    false,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    65503
                )
            )
        )
        return unit
    }
}
