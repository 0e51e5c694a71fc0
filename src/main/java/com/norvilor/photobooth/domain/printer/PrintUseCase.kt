package com.norvilor.photobooth.domain.printer

import android.content.Context
import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.data.printer.ActivePrinterInfo
import com.norvilor.photobooth.data.printer.PrinterRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSettingsStore
import unnamed.BoothPolicyRepository
import unnamed.PrintGrantManager

/**
 * Runs [block] in a separate coroutine launched on [scope] and relays every value
 * it sends through an unlimited channel. A failure other than cancellation closes
 * the relay with that error, which is then rethrown to the collector.
 */
fun <T> detachedFlow(
    scope: CoroutineScope,
    block: suspend (send: (T) -> Unit) -> Unit,
): Flow<T> = flow {
    // With unlimited capacity, trySend fails only after the channel is closed or cancelled, never
    // for lack of space.
    val relay = Channel<T>(Channel.UNLIMITED)
    // The block runs in scope, not in the collector's coroutine. Stopping collection cancels the
    // relay but not the block, so later sends are dropped.
    scope.launch {
        val failure = runCatching { block { relay.trySend(it) } }.exceptionOrNull()
        // Cancellation closes the relay normally, so the collector just completes.
        relay.close(if (failure is CancellationException) null else failure)
    }
    emitAll(relay)
}

fun UnifiedPrintState.isTerminalResult(): Boolean = when (this) {
    is UnifiedPrintState.Success,
    is UnifiedPrintState.Sent,
    is UnifiedPrintState.Submitted,
    is UnifiedPrintState.UnknownResult,
    is UnifiedPrintState.Error,
    is UnifiedPrintState.SystemPrintRequired,
    UnifiedPrintState.NoPrinterConfigured -> true
    is UnifiedPrintState.Busy,
    UnifiedPrintState.Idle,
    is UnifiedPrintState.Preparing,
    is UnifiedPrintState.Printing -> false
}

internal fun sourceKind(imagePath: String): String = when {
    imagePath.startsWith("content://", ignoreCase = true) -> "content_uri"
    imagePath.startsWith("http://", ignoreCase = true) ||
        imagePath.startsWith("https://", ignoreCase = true) -> "remote_uri"
    imagePath.startsWith("file://", ignoreCase = true) -> "file_uri"
    else -> "local_file"
}

/**
 * Central print orchestrator.
 *
 * Routes print jobs through the active printer and tracks active print jobs,
 * exposing them as a StateFlow for UI consumption.
 */
@Singleton
class PrintUseCase @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val printerRepository: PrinterRepository,
    internal val settingsManager: AppSettingsStore,
    internal val boothPolicyRepository: BoothPolicyRepository,
    internal val printGrantEngine: PrintGrantManager,
) {
    /** Global flow emitting current unified print state for UI observers. */
    internal val _globalPrintState = MutableSharedFlow<UnifiedPrintState>(
        replay = 0,
        extraBufferCapacity = 16,
    )
    /**
     * With replay 0, a new subscriber sees only states emitted after it subscribes.
     */
    val globalPrintState: SharedFlow<UnifiedPrintState> = _globalPrintState.asSharedFlow()

    internal val queue = PrintJobQueue()

    internal val retryTracker = PrintRetryTracker()

    // ── Active Print Jobs Tracking ──
    private val _activeJobs = MutableStateFlow<List<ActivePrintJob>>(emptyList())
    val activeJobs: StateFlow<List<ActivePrintJob>> = _activeJobs.asStateFlow()

    internal fun track(job: ActivePrintJob) {
        // update retries its lambda on contention, so these transforms must stay free of side
        // effects.
        _activeJobs.update { list -> list + job }
    }

    internal fun update(jobId: String, transform: (ActivePrintJob) -> ActivePrintJob) {
        // Updates for an id that was already untracked do nothing.
        _activeJobs.update { list ->
            list.map { if (it.jobId == jobId) transform(it) else it }
        }
    }

    internal fun untrack(jobId: String) {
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
    internal suspend fun deliverTerminal(
        jobId: String,
        state: UnifiedPrintState,
        onTerminal: (suspend (UnifiedPrintState) -> Unit)?,
    ) {
        if (onTerminal == null) return
        // NonCancellable lets the callback still run and suspend when this is reached from a
        // coroutine that is already cancelled, such as the Cancelled path in print.
        withContext(NonCancellable) {
            try {
                onTerminal(state)
            } catch (cause: Throwable) {
                Log.e(TAG, "[job=$jobId] on_terminal_failed state=${state.javaClass.simpleName}", cause)
            }
        }
    }

    /** Sends [request] to the active printer and reports each state to [onState]. */
    internal suspend fun printOnPrinter(
        jobId: String,
        request: PrintRequest,
        grantedJobId: String?,
        onState: suspend (UnifiedPrintState) -> Unit,
    ) {
        val routed = flow {
            Log.d(TAG, "[job=$jobId] routing to active printer")
            PrintRoutedCollector(jobId, request, grantedJobId, this@PrintUseCase).collect(this)
        }.catch { cause ->
            // catch only handles exceptions from the repository flow. An exception thrown by
            // onState goes on to print's own catch blocks.
            PrintRoutedErrorHandler(jobId).handle(this, cause)
        }
        routed.collect(PrintOnStateCollector(onState))
    }

    internal fun isTerminalResult(state: UnifiedPrintState): Boolean = state.isTerminalResult()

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
        authorize: (suspend () -> PrintAuthorization)? = null,
        onTerminal: (suspend (UnifiedPrintState) -> Unit)? = null,
    ): Flow<UnifiedPrintState> {
        // Copies must be in 1..99. These errors are not recoverable, and they never touch the
        // queue or the grant engine.
        val validationError = when {
            imagePath.isBlank() -> "Image path is empty"
            copies < 1 -> "Copies must be at least 1"
            copies > 99 -> "Maximum 99 copies allowed"
            else -> null
        }
        if (validationError != null) {
            return detachedFlow(jobScope) { sink -> printInvalid(validationError, sink, onTerminal ?: {}) }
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
        // Without a dedupeKey, two prints of the same file overlap and the second is rejected,
        // even if the other settings differ.
        val key = dedupeKey ?: "path:$imagePath"
        return detachedFlow(jobScope) { sink ->
            Log.i(TAG, "enqueue path=${File(imagePath).name} copies=$copies paidSession=$paidSession")
            PrintJobRunner(
                this, key, onTerminal, sessionUuid, authorize, imagePath, copies, paperSize,
                outputIntent, paidSession, request,
            ).run(sink)
        }
    }

    /** Retry only an operation that was definitively pre-dispatch and safe. */
    fun retryLast(): Flow<UnifiedPrintState> {
        val request = retryTracker.retryableRequest()
            ?: return flowOf(UnifiedPrintState.Error("No previous print job is known to be safe to retry", false))
        // A retry carries no session, dedupe key, authorize or onTerminal. It therefore dedupes by
        // path and reserves with a null principal.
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
        operation: suspend (mayHaveReachedPrinter: AtomicBoolean) -> Flow<PrintProgress>,
    ): Job? {
        val jobId = UUID.randomUUID().toString()
        // One diagnostic at a time per plugin and printer. A busy printer is reported as
        // SAFE_TO_RETRY and no job is launched.
        val key = "diagnostic:${printer.pluginId}:${printer.id}"
        if (queue.reserve(key, jobId) != null) {
            onProgress(
                PrintProgress.Failed(
                    context.getString(R.string.printer_diagnostic_busy),
                    PrintFailureCertainty.SAFE_TO_RETRY,
                ),
            )
            return null
        }
        track(ActivePrintJob(jobId, null, ActivePrintJob.Stage.QUEUED))
        val work = jobScope.launch { runAdminDiagnostic(printer, jobId, onProgress, operation) }
        // invokeOnCompletion fires on normal end, failure and cancellation, so the diagnostic key
        // and tracking entry are always cleared.
        work.invokeOnCompletion {
            queue.release(key, jobId)
            untrack(jobId)
        }
        return work
    }

    companion object {
        /** Upper bound a job waits for an earlier one before giving up. */
        internal const val QUEUE_WAIT_MAX_MS = 20 * 60 * 1000L  // 20 minutes
        /** Log tag; job records are correlated by `job=<uuid>`. */
        private const val TAG = "PrintUseCase"
    }
}
