/*
 * Runs as a two-argument suspend lambda that checks a payment order's status for as long as the
 * order still awaits its code. caseId 0 is an expiry check and caseId 1 is an active inquiry. Both
 * fetch the status on the IO dispatcher through FetchStatusBlock, convert it with resolveStatus,
 * and pass the result to applyResolvedStatus tagged "expiry_check" or "inquiry". isAwaitingCode is
 * checked again after each suspension, and a later check that fails ends the run quietly. On
 * failure, variant 0 falls back to StatusUnknown, while variant 1 only logs; variant 1 also
 * cancels the pending job after a successful apply.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.model.PaymentStatusResponse
import java.util.concurrent.CancellationException

class PaymentCheckContinuation(
    val viewModel: PaymentViewModel2,
    val orderId: String,
    completion: Continuation2<Any?>?,
    val caseId: Int,
) : SuspendLambdaBase(2, completion), BinaryLambda {
    /**
     * 0 means not started, 1 means the status fetch has been issued, and 2 means resolveStatus has
     * been issued; resuming with any other value is rejected.
     */
    var label = 0
    override fun create(value: Any?, completion: Continuation2<*>) = when (caseId) {
        0 -> PaymentCheckContinuation(
            viewModel,
            orderId,
            completion as Continuation2<Any?>,
            0
        )
        else -> PaymentCheckContinuation(
            viewModel,
            orderId,
            completion as Continuation2<Any?>,
            1
        )
    }
    /**
     * The LaunchScope argument is cast but create ignores it; only the continuation is used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        create(p1 as LaunchScope, p2 as Continuation2<*>).invokeSuspend(UnitValue.INSTANCE)
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseId) {
        0 -> {
            var outcome = result
            if (label == 0) {
                ResultChecks.throwOnFailure(outcome)
            } else if (label != 1 && label != 2) {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Holds the Boolean from applyResolvedStatus, or false when the catch runs, and
            // decides below whether StatusUnknown is shown.
            val handled = try {
                if (label == 0) {
                    val repository = viewModel.repository
                    label = 1
                    outcome = CoroutineCalls.runOn(
                        IoDispatcher.INSTANCE,
                        FetchStatusBlock(repository, orderId, null, 0),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Resumed at label 1 or 2: a failure result is rethrown inside the try, so it
                    // reaches the same catch as a direct failure.
                    ResultChecks.throwOnFailure(outcome)
                }
                // label 1: status fetched, resolve it; label 2: resolution finished
                if (label == 1) {
                    val response = outcome as PaymentStatusResponse?
                    if (!viewModel.isAwaitingCode(orderId)) {
                        return unit
                    }
                    // A null response throws here, and the catch below treats it like any other
                    // failed check.
                    val status = response!!.status
                    label = 2
                    outcome = viewModel.resolveStatus(orderId, status, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val resolved = outcome as String?
                if (!viewModel.isAwaitingCode(orderId)) {
                    return unit
                }
                viewModel.applyResolvedStatus(orderId, resolved, "expiry_check", null)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine can actually stop, instead of being
                // logged as a failed check.
                if (e is CancellationException) {
                    throw e
                }
                Log.w("PaymentViewModel", "\u26a0\ufe0f Expiry check failed: ${e.message}")
                viewModel.logDiagnostics(
                    "qris_expiry_check_failed",
                    MapUtils.fromPairs(BooleanStringPair("order_id", orderId), BooleanStringPair("message", e.message)),
                    e
                )
                false
            }
            // Example: applyResolvedStatus returns false or throws while the order still awaits
            // its code, so the UI shows StatusUnknown for that orderId.
            if (!handled && viewModel.isAwaitingCode(orderId)) {
                viewModel.uiState.updateState(null, StatusUnknown(orderId, false))
            }
            return unit
        }
        else -> {
            var outcome = result
            if (label == 0) {
                ResultChecks.throwOnFailure(outcome)
            } else if (label != 1 && label != 2) {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                if (label == 0) {
                    val repository = viewModel.repository
                    label = 1
                    outcome = CoroutineCalls.runOn(
                        IoDispatcher.INSTANCE,
                        FetchStatusBlock(repository, orderId, null, 0),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                }
                if (label == 1) {
                    val response = outcome as PaymentStatusResponse?
                    if (!viewModel.isAwaitingCode(orderId)) {
                        return unit
                    }
                    // An inquiry error code is only logged; the status is still resolved and
                    // applied afterwards.
                    if (response!!.inquiryErrorCode != null) {
                        viewModel.logDiagnostics(
                            "qris_inquiry_error",
                            MapUtils.fromPairs(
                                BooleanStringPair("order_id", orderId),
                                BooleanStringPair("code", response.inquiryErrorCode)
                            ),
                            null
                        )
                    }
                    val status = response.status
                    label = 2
                    outcome = viewModel.resolveStatus(orderId, status, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val resolved = outcome as String?
                if (!viewModel.isAwaitingCode(orderId) || !viewModel.applyResolvedStatus(orderId, resolved, "inquiry", null)) {
                    return unit
                }
                viewModel.cancelPendingJob()
                return unit
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                Log.w("PaymentViewModel", "\u26a0\ufe0f Active inquiry failed: ${e.message}")
                viewModel.logDiagnostics(
                    "qris_inquiry_failed",
                    MapUtils.fromPairs(BooleanStringPair("order_id", orderId), BooleanStringPair("message", e.message)),
                    e
                )
                // Unlike variant 0, a failure here changes no UI state and only logs.
                return unit
            }
        }
    }
    }
}
