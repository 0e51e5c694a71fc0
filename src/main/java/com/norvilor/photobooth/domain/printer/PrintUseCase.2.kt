/*
 * Coordinates print jobs and admin diagnostics against the active printer, and publishes their
 * progress for observers. A print call validates its input, then reserves a dedupe key in the
 * queue and a grant under the loaded booth policy. It then streams printer states into three
 * places: the caller's flow, the shared global state flow and the activeJobs list. Diagnostics
 * share the same queue and activeJobs list under their own key, and map plugin progress through an
 * aggregator. Each job reserves its key before it is tracked, and releases the key and untracks
 * the entry when it ends, so a key is held only while its job runs.
 */
package com.norvilor.photobooth.domain.printer

import android.content.Context
import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.data.printer.ActivePrinterInfo
import com.norvilor.photobooth.data.printer.PluginProgressAggregator
import com.norvilor.photobooth.data.printer.PrinterRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSettingsStore
import unnamed.BoothPolicyRepository
import unnamed.PrintGrantManager
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Central print orchestrator.
 *
 * Routes print jobs through the active printer and tracks active print jobs,
 * exposing them as a StateFlow for UI consumption.
 */
@Singleton
class PrintUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printerRepository: PrinterRepository,
    private val settingsManager: AppSettingsStore,
    private val boothPolicyRepository: BoothPolicyRepository,
    private val printGrantEngine: PrintGrantManager,
) {
    /** Global flow emitting current unified print state for UI observers. */
    private val _globalPrintState = MutableSharedFlow<UnifiedPrintState>(
        replay = 0,
        extraBufferCapacity = 16,
    )
    /**
     * Emission uses tryEmit with no replay and a 16-slot extra buffer. Late subscribers see only
     * states emitted after they subscribe. If a subscriber falls more than 16 states behind,
     * tryEmit returns false and that state is dropped rather than suspending the print job.
     */
    val globalPrintState: SharedFlow<UnifiedPrintState> = _globalPrintState.asSharedFlow()

    /**
     * Keys are reserved before any work starts and released in a finally block or completion
     * handler. A second job with the same key is refused while the first is running.
     */
    private val queue = PrintJobQueue()

    /**
     * Told when each print starts and given the request plus terminal state when it finishes;
     * retryLast asks it which request, if any, may be resent.
     */
    private val retryTracker = PrintRetryTracker()

    // ── Active Print Jobs Tracking ──
    private val _activeJobs = MutableStateFlow<List<ActivePrintJob>>(emptyList())
    /**
     * Each change replaces the whole list through MutableStateFlow.update, which retries the
     * transform on contention, so concurrent jobs on the IO scope do not overwrite each other's
     * entries.
     */
    val activeJobs: StateFlow<List<ActivePrintJob>> = _activeJobs.asStateFlow()

    private fun track(job: ActivePrintJob) {
        // Appends without checking for an existing entry; uniqueness rests on each job getting a
        // fresh UUID.
        _activeJobs.update { list -> list + job }
    }

    /**
     * Rewrites only the entry with a matching jobId; once a job is untracked, later updates for it
     * change nothing.
     */
    private fun update(jobId: String, transform: (ActivePrintJob) -> ActivePrintJob) {
        _activeJobs.update { list ->
            list.map { if (it.jobId == jobId) transform(it) else it }
        }
    }

    private fun untrack(jobId: String) {
        // Removing an absent id leaves the list unchanged, so the double untrack on the completed
        // path is harmless.
        _activeJobs.update { list -> list.filter { it.jobId != jobId } }
    }

    /** Scope that owns print and diagnostic jobs. */
    private val jobScope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.IO +
            CoroutineName("PrintJobs") +
            CoroutineExceptionHandler { _, _ -> },
    )

    // ── Plugin printer delegates ──

    suspend fun getActivePrinterInfo(): ActivePrinterInfo? =
        printerRepository.getActivePrinterInfo()

    suspend fun getActivePrinterCapabilities(): PrinterCapabilities? =
        printerRepository.getActivePrinterCapabilities()

    /** Default copy count of the active printer. */
    suspend fun getDefaultCopies(): Int? = printerRepository.getDefaultCopies()

    /** Print area geometry for the given size mode, capabilities and paper size. */
    suspend fun previewGeometry(
        exactSize: Boolean = false,
        caps: PrinterCapabilities? = null,
        paperSizeId: String? = null,
    ): PrintInsetPolicy.Applied? =
        printerRepository.previewGeometry(
            exactSize,
            caps,
            paperSizeId,
        )

    /** Reactive geometry preview that updates while the capabilities change. */
    fun previewGeometryFlow(
        exactSize: Boolean,
        caps: Flow<PrinterCapabilities?>,
        paperSizeId: String? = null,
    ): Flow<PrintInsetPolicy.Applied?> = printerRepository.previewGeometryFlow(
        exactSize,
        caps,
        paperSizeId,
    )

    /** Hands [state] to [onTerminal]; a failing callback is logged, not rethrown. */
    private suspend fun deliverTerminal(
        jobId: String,
        state: UnifiedPrintState,
        onTerminal: (suspend (UnifiedPrintState) -> Unit)?,
    ) {
        // Returning early avoids entering the NonCancellable block when there is nothing to
        // deliver.
        if (onTerminal == null) return
        // NonCancellable lets the suspend callback run even while the job coroutine is being
        // cancelled, as in the CancellationException branch of print.
        withContext(NonCancellable) {
            try {
                onTerminal(state)
            } catch (cause: Throwable) {
                Log.e(TAG, "[job=$jobId] on_terminal_failed state=${state.javaClass.simpleName}", cause)
            }
        }
    }

    /** Sends [request] to the active printer and reports each state to [onState]. */
    private suspend fun printOnPrinter(
        jobId: String,
        request: PrintRequest,
        grantedJobId: String,
        onState: suspend (UnifiedPrintState) -> Unit,
    ) {
        // The flow is cold: routing and its log run only when the flow is collected below.
        val routed = flow {
            Log.d(TAG, "[job=$jobId] routing to active printer")
            emitAll(printerRepository.print(request, grantedJobId))
        }.catch { cause ->
            Log.e(TAG, "[job=$jobId] print_failed", cause)
            // Flow.catch only sees upstream failures from the repository flow and turns them into
            // a recoverable Error, which onState treats as terminal. Exceptions thrown by onState
            // itself pass through to the caller.
            emit(UnifiedPrintState.Error("Print incomplete", true))
        }
        routed.collect { state -> onState(state) }
    }

    /**
     * Enqueue a print job. [onTerminal] receives the terminal state of the job,
     * so callers can perform follow-up work regardless of the UI.
     */
    fun print(
        imagePath: String,
        copies: Int = 1,
        paperSize: String? = null,
        outputIntent: PrintOutputIntent? = null,
        paidSession: Boolean = false,
        exactSize: Boolean = false,
        lockPortrait: Boolean = false,
        sessionUuid: String? = null,
        dedupeKey: String? = null,
        authorize: ((String) -> Unit)? = null,
        onTerminal: (suspend (UnifiedPrintState) -> Unit)? = null,
    ): Flow<UnifiedPrintState> {
        // Checks run in order, so a blank path wins over a bad count. For example, copies=0 gives
        // the minimum message, copies=100 gives the maximum message, and 1 to 99 passes.
        val validationError = when {
            imagePath.isBlank() -> "Image path is empty"
            copies < 1 -> "Copies must be at least 1"
            copies > 99 -> "Maximum 99 copies allowed"
            else -> null
        }
        // An invalid request never touches the queue, the grant engine or activeJobs. The random
        // id exists only for the callback's log line.
        if (validationError != null) {
            return detachedFlow(jobScope) { sink ->
                sink(
                    UnifiedPrintState.Error(validationError, false)
                        .also { deliverTerminal(UUID.randomUUID().toString(), it, onTerminal) },
                )
            }
        }
        val request = PrintRequest(
            imagePath = imagePath,
            copies = copies,
            paperSize = paperSize,
            outputIntent = outputIntent,
            paidSession = paidSession,
            exactSize = exactSize,
            lockPortrait = lockPortrait,
        )
        // Without a dedupeKey the key comes from the path, e.g. "/a.jpg" becomes "path:/a.jpg".
        // Two concurrent prints of the same file then collide even with different copy counts.
        val key = dedupeKey ?: "path:$imagePath"
        return detachedFlow(jobScope) { sink ->
            val jobId = UUID.randomUUID().toString()
            // A non-null result means another job holds the key, and this job ends with a
            // recoverable error.
            val reserved = queue.reserve(key, jobId)
            if (reserved != null) {
                Log.w(TAG, "[job=$jobId] enqueue_deduplicated")
                sink(
                    UnifiedPrintState.Error(
                        "An identical print job is already in progress",
                        isRecoverable = true,
                    ).also { deliverTerminal(jobId, it, onTerminal) },
                )
                // Returning before the try means the finally block never runs, so the other job's
                // key is not released by this duplicate.
                return@detachedFlow
            }
            Log.i(
                TAG,
                "[job=$jobId] enqueued path=${File(imagePath).name} copies=$copies " +
                    "paidSession=$paidSession",
            )

            // A paid session grants a residual of 1, otherwise 0; the principal is null when no
            // session UUID is given.
            val grant = PrintGrantManager.AuthorizationGrant(
                principal = sessionUuid,
                residual = if (paidSession) 1 else 0,
            )
            val policy = boothPolicyRepository.load()
            try {
                // If the reservation throws, the generic catch reports a recoverable Error and
                // finally releases the key. Nothing has been tracked yet.
                printGrantEngine.reserve(
                    operationId = jobId,
                    grant = grant,
                    policy = policy,
                )

                // Runs after the grant is reserved and before the job appears in activeJobs or
                // reaches the printer.
                if (authorize != null) {
                    authorize(jobId)
                }

                // Track the job as queued
                track(ActivePrintJob(jobId, status = ActivePrintJob.Stage.QUEUED))

                // The same jobId is passed as both log id and granted id.
                retryTracker.onJobStarted()
                // Called for each printer state in order. Completed, Error and QueueTimeout are
                // terminal; Connecting, Sending and Printing only update progress. Any other state
                // is forwarded without touching activeJobs.
                printOnPrinter(jobId, request, jobId) { state ->
                    val terminal = when (state) {
                        is UnifiedPrintState.Completed -> {
                            Log.i(TAG, "[job=$jobId] completed")
                            // Completed keeps stage PRINTING with progress 1; the entry is removed
                            // right after the state is forwarded.
                            update(jobId) { it.copy(status = ActivePrintJob.Stage.PRINTING, progress = 1f) }
                            true
                        }
                        is UnifiedPrintState.Error -> {
                            Log.e(TAG, "[job=$jobId] failed msg=\"${state.message}\" recoverable=${state.isRecoverable}")
                            update(jobId) {
                                it.copy(
                                    status = ActivePrintJob.Stage.FAILED,
                                    isFailed = true,
                                    errorMsg = state.message,
                                )
                            }
                            true
                        }
                        is UnifiedPrintState.QueueTimeout -> {
                            Log.w(TAG, "[job=$jobId] queue_timeout")
                            update(jobId) {
                                it.copy(
                                    status = ActivePrintJob.Stage.FAILED,
                                    isFailed = true,
                                    errorMsg = "Queue timeout",
                                )
                            }
                            true
                        }
                        is UnifiedPrintState.Connecting -> {
                            Log.d(TAG, "[job=$jobId] state=Connecting")
                            // Connecting moves the entry back to QUEUED with zero progress.
                            update(jobId) { it.copy(status = ActivePrintJob.Stage.QUEUED, progress = 0f) }
                            false
                        }
                        is UnifiedPrintState.Sending -> {
                            Log.d(TAG, "[job=$jobId] state=Sending progress=${state.progress}")
                            update(jobId) { it.copy(status = ActivePrintJob.Stage.PRINTING, progress = state.progress) }
                            false
                        }
                        is UnifiedPrintState.Printing -> {
                            Log.d(TAG, "[job=$jobId] state=Printing progress=${state.progress}")
                            update(jobId) { it.copy(status = ActivePrintJob.Stage.PRINTING, progress = state.progress) }
                            false
                        }
                        else -> false
                    }

                    // The order is global flow, then caller, then terminal bookkeeping, so
                    // observers see the terminal state before the callback runs and the entry is
                    // removed.
                    _globalPrintState.tryEmit(state)
                    sink(state)
                    if (terminal) {
                        // Records the outcome that retryLast later consults.
                        retryTracker.onJobFinished(request, state)
                        deliverTerminal(jobId, state, onTerminal)
                        // Removes the entry as soon as a terminal state arrives; the finally block
                        // repeats this without effect.
                        untrack(jobId)
                    }
                }
            } catch (cause: CancellationException) {
                // Cancellation is reported to the global flow, the caller and the callback before
                // being rethrown, so it keeps propagating while observers still see an end state.
                val cancelled = UnifiedPrintState.Cancelled
                _globalPrintState.tryEmit(cancelled)
                sink(cancelled.also { deliverTerminal(jobId, it, onTerminal) })
                throw cause
            } catch (cause: Throwable) {
                // Any other failure, including a throwing authorize callback or grant reservation,
                // becomes a recoverable "Print incomplete" error. It is not rethrown, so the flow
                // ends normally.
                val failed = UnifiedPrintState.Error("Print incomplete", isRecoverable = true)
                _globalPrintState.tryEmit(failed)
                sink(failed.also { deliverTerminal(jobId, it, onTerminal) })
            } finally {
                // Runs on every exit from the try, releasing this job's reservation and removing
                // its entry.
                queue.release(key, jobId)
                untrack(jobId)
            }
        }
    }

    /** Retry only an operation that was definitively pre-dispatch and safe. */
    fun retryLast(): Flow<UnifiedPrintState> {
        // With no retryable request, the returned flow holds a single non-recoverable Error and no
        // job starts. Otherwise the request is resent with default session UUID, dedupe key,
        // authorize and onTerminal, so the path-based key and a null grant principal apply.
        val request = retryTracker.retryableRequest()
            ?: return flowOf(UnifiedPrintState.Error("No previous print job is known to be safe to retry", false))
        return print(
            request.imagePath,
            request.copies,
            request.paperSize,
            request.outputIntent,
            request.paidSession,
            request.exactSize,
            request.lockPortrait,
        )
    }

    /**
     * Runs an admin diagnostic through the print queue. Returns null and reports
     * a failure when the printer is already busy.
     */
    internal fun launchAdminDiagnostic(
        printer: DetectedPrinter,
        onProgress: (PrintProgress) -> Unit,
        operation: suspend ((PrintProgress) -> Unit) -> Unit,
    ): Job? {
        val jobId = UUID.randomUUID().toString()
        // The key combines plugin id and printer id, so two diagnostics on one printer collide. It
        // differs from the "path:" keys that print builds by default.
        val key = "diagnostic:${printer.pluginId}:${printer.id}"
        // A busy key is reported as a SAFE_TO_RETRY failure, nothing is tracked, and null tells
        // the caller no job was launched.
        if (queue.reserve(key, jobId) != null) {
            onProgress(
                PrintProgress.Failed(
                    context.getString(R.string.printer_diagnostic_busy),
                    PrintFailureCertainty.SAFE_TO_RETRY,
                ),
            )
            return null
        }
        // Tracked before launch so the entry is visible at once; the completion handler removes
        // it.
        track(ActivePrintJob(jobId, null, ActivePrintJob.Stage.QUEUED))
        val work = jobScope.launch {
            coroutineScope {
                // Set once the aggregated progress is terminal, so the code can detect an
                // operation that returned without reporting a final state.
                var terminalReported = false
                // One aggregator per run; callers and activeJobs see its output, never the raw
                // plugin progress.
                val aggregator = PluginProgressAggregator()
                // Atomic because it is written from the progress callback inside operation and
                // read in the failure branch.
                val mayHaveReachedPrinter = AtomicBoolean(false)

                suspend fun publish(progress: PrintProgress) {
                    val shown = aggregator.aggregate(progress)
                    if (shown.isTerminal) {
                        terminalReported = true
                    }
                    onProgress(shown)
                    // A Failed stage is recoverable unless its certainty is UNKNOWN_OUTCOME;
                    // Completed stays PRINTING at progress 1.
                    update(jobId) {
                        when (shown) {
                            is PrintProgress.Queued, PrintProgress.AwaitingCapacity -> it.copy(status = ActivePrintJob.Stage.QUEUED)
                            is PrintProgress.Sending -> it.copy(status = ActivePrintJob.Stage.PRINTING, progress = shown.progress)
                            is PrintProgress.Printing -> it.copy(status = ActivePrintJob.Stage.PRINTING, progress = shown.progress)
                            is PrintProgress.Completed -> it.copy(status = ActivePrintJob.Stage.PRINTING, progress = 1f)
                            is PrintProgress.Failed -> it.copy(
                                status = ActivePrintJob.Stage.FAILED,
                                isFailed = true,
                                errorMsg = shown.message,
                                isRecoverable = shown.certainty != PrintFailureCertainty.UNKNOWN_OUTCOME,
                                failureCertainty = shown.certainty,
                            )
                            is PrintProgress.Cancelled -> it.copy(
                                status = ActivePrintJob.Stage.FAILED,
                                isFailed = true,
                                errorMsg = shown.message,
                            )
                        }
                    }
                }

                // Progress past the send stage means the printer may already have the job.
                val work = channelFlow {
                    // trySend lets the non-suspending progress callback hand values to the
                    // channel; its result is not checked.
                    operation { progress ->
                        if (
                            progress is PrintProgress.Sending && progress.progress > 0f ||
                            progress is PrintProgress.Printing || progress is PrintProgress.Completed
                        ) {
                            // For example, Sending at 0 leaves the flag false, while Sending at
                            // 0.1, any Printing or Completed sets it.
                            mayHaveReachedPrinter.set(true)
                        }
                        trySend(progress)
                    }
                }
                try {
                    // publish runs for each progress value in order, and collect returns once
                    // operation returns.
                    work.collect(::publish)
                    // An operation that finished without a terminal progress is reported as
                    // incomplete and SAFE_TO_RETRY.
                    if (!terminalReported) {
                        val msg = context.getString(R.string.printer_diagnostic_incomplete)
                        onProgress(PrintProgress.Failed(msg, PrintFailureCertainty.SAFE_TO_RETRY))
                        update(jobId) {
                            it.copy(
                                status = ActivePrintJob.Stage.FAILED,
                                isFailed = true,
                                errorMsg = msg,
                                isRecoverable = true,
                                failureCertainty = PrintFailureCertainty.SAFE_TO_RETRY,
                            )
                        }
                    }
                } catch (cause: CancellationException) {
                    // Cancellation is not reported as a diagnostic failure.
                    throw cause
                } catch (cause: Throwable) {
                    // Reached when operation or publish throws anything other than cancellation.
                    val msg = context.getString(R.string.printer_diagnostic_failed)
                    // A failure after Sending at 0.5 becomes UNKNOWN_OUTCOME and not recoverable;
                    // a failure while still Queued is SAFE_TO_RETRY.
                    val certainty = if (mayHaveReachedPrinter.get()) {
                        PrintFailureCertainty.UNKNOWN_OUTCOME
                    } else {
                        PrintFailureCertainty.SAFE_TO_RETRY
                    }
                    onProgress(PrintProgress.Failed(msg, certainty))
                    update(jobId) {
                        it.copy(
                            status = ActivePrintJob.Stage.FAILED,
                            isFailed = true,
                            errorMsg = msg,
                            isRecoverable = certainty == PrintFailureCertainty.SAFE_TO_RETRY,
                            failureCertainty = certainty,
                        )
                    }
                }
            }
        }
        // Runs on normal end, failure or cancellation alike, so the key is released and the entry
        // removed in every case.
        work.invokeOnCompletion {
            queue.release(key, jobId)
            untrack(jobId)
        }
        // The caller may cancel this job; cancellation is rethrown inside and not reported as a
        // failure.
        return work
    }

    companion object {
        /** Upper bound a job waits for an earlier one before giving up. */
        private const val QUEUE_WAIT_MAX_MS = 20 * 60 * 1000L  // 20 minutes
        /** Log tag; job records are correlated by `job=<uuid>`. */
        private const val TAG = "PrintUseCase"
    }
}
