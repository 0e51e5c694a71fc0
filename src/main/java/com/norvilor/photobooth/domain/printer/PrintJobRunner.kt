/*
 * Runs one print attempt against the shared PrintUseCase. It reserves the queue key, checks
 * paid-session eligibility and authorization where they apply, then waits for its queue turn and
 * passes the printing itself to PrintingStageRunner. The outcome, the server job id and the retry
 * flag are held in Ref objects, so the stage runner and finish can write into them and run can
 * read the terminal state afterwards. After the main try block, run releases the reservation,
 * reports and delivers the terminal state, and untracks the job before rethrowing any cancellation
 * or error it caught.
 */
package com.norvilor.photobooth.domain.printer

import android.util.Log
import com.ourbooth.app.R
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import unnamed.activePlugin
import unnamed.printMode

/**
 * Runs one print job: paid-session policy check, authorization, queue turn and
 * terminal state delivery. The job id identifies one attempt; the key is the
 * queue reservation that job holds until it finishes.
 */
internal class PrintJobRunner(
    private val useCase: PrintUseCase,
    private val key: String,
    private val onTerminal: (suspend (UnifiedPrintState) -> Unit)?,
    private val sessionUuid: String?,
    private val authorize: (suspend () -> PrintAuthorization)?,
    private val imagePath: String,
    private val copies: Int,
    private val paperSize: String?,
    private val outputIntent: PrintOutputIntent?,
    private val paidSession: Boolean,
    private val request: PrintRequest,
) {
    suspend fun run(onState: (UnifiedPrintState) -> Unit) {
        val jobId = UUID.randomUUID().toString()
        // A null result means this job now holds the key. Any other value is the current holder,
        // and the attempt ends as Busy without tracking the job or releasing the key, because this
        // job never held it.
        useCase.queue.reserve(key, jobId)?.let { activeKind ->
            Log.w("PrintUseCase", "[job=$jobId] duplicate key=$key held_by=$activeKind")
            val busy = UnifiedPrintState.Busy(
                activeKind,
                jobId,
                useCase.context.getString(R.string.print_already_in_progress),
            )
            onState(busy)
            useCase.deliverTerminal(jobId, busy, onTerminal)
            return
        }
        // These holders are passed by reference to PrintingStageRunner, so any state it records is
        // visible here after runInTurn returns.
        val outcome = Ref.ObjectRef<UnifiedPrintState?>()
        val serverJobId = Ref.ObjectRef<String?>()
        val retryTracked = Ref.BooleanRef()
        // The job starts at AUTHORIZING only when an authorize callback exists; otherwise it
        // starts at QUEUED.
        useCase.track(ActivePrintJob(jobId, sessionUuid, if (authorize != null) ActivePrintJob.Stage.AUTHORIZING else ActivePrintJob.Stage.QUEUED))
        val imageSource = sourceKind(imagePath)
        Log.d(
            "PrintUseCase",
            "[job=$jobId] requested source=$imageSource copies=$copies paper=$paperSize intent=$outputIntent paid=$paidSession authorize=${authorize != null}",
        )
        var cancelled: CancellationException? = null
        var failure: Throwable? = null
        try {
            if (paidSession) {
                val mode = useCase.settingsManager.printMode.first()
                val pluginActive = useCase.settingsManager.activePlugin.first()
                // A non-null message records a non-retryable Error. Because outcome is then set,
                // the authorization and queue steps below are skipped.
                PaidSessionPolicy.ineligibleReason(mode, pluginActive)?.let { msg ->
                    Log.w(
                        "PrintUseCase",
                        "[job=$jobId] refused_paid_policy mode=$mode plugin=$pluginActive",
                    )
                    finish(outcome, onState, UnifiedPrintState.Error(msg, canRetry = false))
                }
            }
            // Each later step checks outcome.element first, so the first terminal state recorded
            // is the one kept.
            if (outcome.element == null && authorize != null) {
                onState(UnifiedPrintState.Preparing(useCase.context.getString(R.string.print_authorizing)))
                when (val auth = authorize()) {
                    is PrintAuthorization.Granted -> serverJobId.element = auth.serverJobId

                    PrintAuthorization.NotRequired -> Unit

                    is PrintAuthorization.Refused -> {
                        Log.w("PrintUseCase", "[job=$jobId] not_authorized")
                        // Refused records the error and calls onState directly, without emitting
                        // to _globalPrintState as finish does.
                        outcome.element = UnifiedPrintState.Error(auth.message, canRetry = false)
                        onState(outcome.element!!)
                    }
                }
            }
            if (outcome.element == null) {
                useCase.update(jobId) { it.copy(stage = ActivePrintJob.Stage.QUEUED) }
                try {
                    // The turn is awaited for at most 20 × 60,000 = 1,200,000 ms (20 minutes).
                    // Each onWaiting call reports how many jobs are ahead to both the tracked job
                    // and onState.
                    useCase.queue.runInTurn(
                        jobId = jobId,
                        maxWaitMs = 20 * 60_000L,
                        onWaiting = { ahead ->
                            Log.d("PrintUseCase", "[job=$jobId] queued ahead=$ahead")
                            useCase.update(jobId) {
                                it.copy(stage = ActivePrintJob.Stage.QUEUED, ahead = ahead)
                            }
                            onState(
                                UnifiedPrintState.Preparing(
                                    useCase.context.getString(R.string.print_queued, ahead),
                                ),
                            )
                        },
                    ) {
                        PrintingStageRunner(useCase, jobId, retryTracked, request, serverJobId, outcome, onState)()
                    }
                } catch (expired: QueueWaitExpired) {
                    Log.e("PrintUseCase", "[job=$jobId] queue_wait_expired")
                    finish(
                        outcome,
                        onState,
                        UnifiedPrintState.Error(
                            useCase.context.getString(R.string.print_queue_wait_expired),
                            canRetry = true,
                        ),
                    )
                }
            }
            // If nothing recorded a terminal state, for example when the stage runner returned
            // without one, an UnknownResult is recorded so the caller always receives an outcome.
            if (outcome.element == null) {
                Log.e("PrintUseCase", "[job=$jobId] ended_without_terminal")
                finish(
                    outcome,
                    onState,
                    UnifiedPrintState.UnknownResult(
                        "Print flow ended without a terminal result. Check the printer " +
                            "before retrying.",
                        jobId,
                    ),
                )
            }
        } catch (ce: CancellationException) {
            // Catching here instead of letting the exception propagate lets the release and
            // delivery steps below run before the exception is rethrown.
            cancelled = ce
        } catch (t: Throwable) {
            failure = t
        }
        if (cancelled != null) {
            if (outcome.element == null) {
                outcome.element = UnifiedPrintState.UnknownResult(
                    "Print monitoring was cancelled; printer outcome is unknown.",
                    jobId,
                )
                Log.w("PrintUseCase", "[job=$jobId] cancelled outcome=unknown")
                // tryEmit does not suspend, so it can be called from the coroutine that is already
                // cancelled.
                useCase._globalPrintState.tryEmit(outcome.element!!)
            } else {
                Log.d("PrintUseCase", "[job=$jobId] cancelled_after_terminal")
            }
            // A cancelled job still releases its slot and delivers its terminal state before rethrowing.
            failure = cancelled
        }
        // The retry tracker is told about the finish only when PrintingStageRunner set
        // retryTracked.
        if (retryTracked.element) useCase.retryTracker.onJobFinished(request, outcome.element)
        // The key is released before terminal delivery, so it is already free when onTerminal
        // runs.
        useCase.queue.release(key, jobId)
        try {
            outcome.element?.let { finalState ->
                serverJobId.element?.let { useCase.printGrantEngine.reportPrintState(it, finalState) }
                useCase.deliverTerminal(jobId, finalState, onTerminal)
            }
        } finally {
            // Untracking happens in finally, so the tracking entry is removed even if reporting or
            // delivery throws.
            useCase.untrack(jobId)
        }
        // Rethrows the captured cancellation or failure only after all cleanup has run.
        failure?.let { throw it }
    }

    /** Terminal delivery: record the outcome, report it and emit it to collectors. */
    private suspend fun finish(
        outcome: Ref.ObjectRef<UnifiedPrintState?>,
        onState: (UnifiedPrintState) -> Unit,
        state: UnifiedPrintState,
    ) {
        // The order is record, then notify the caller, then emit to collectors. The emit may
        // suspend.
        outcome.element = state
        onState(state)
        useCase._globalPrintState.emit(state)
    }

}
