package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norvilor.photobooth.domain.print.PrintReportEntry
import com.norvilor.photobooth.domain.print.PrintReportStage
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class PrintReportOutbox(
    private val context: Context,
    private val store: PaymentApiClient,
    private val clock: ConnectivityState,
) {

    private var retryJob: Job? = null
    /**
     * Counts flushes that have failed in a row; it is reset by a flush that delivers everything.
     */
    private var retryAttempt = 0

    private val json = Json { ignoreUnknownKeys = true }

    // ── Durable entries, stored under "j:<jobId>" ──
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("PrintReportOutbox", Context.MODE_PRIVATE)
    }

    val instanceId: String = newInstanceId()

    /**
     * SupervisorJob and the empty handler keep a failing retry from cancelling the scope or
     * crashing; its exceptions are swallowed.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineName("PrintReportOutbox") + CoroutineExceptionHandler { _, _ -> }
    )

    // ── Only one flush runs at a time ──
    private val mutex = Mutex()

    @JvmField val flushing = AtomicBoolean(false)

    /** The network status the outbox's sender (PrintReportOutboxSync) waits on. */
    internal val connectivity: ConnectivityState get() = clock

    fun decodeEntry(raw: String): PrintReportEntry? =
        runCatching { json.decodeFromString(PrintReportEntry.serializer(), raw) }.getOrNull()

    /**
     * Sends every stored outcome, oldest first. Delivered and rejected entries
     * are removed; on the first failure the rest is kept and a retry is
     * scheduled with exponential backoff (30 s doubling, at most 15 min).
     */
    suspend fun flush() {
        mutex.withLock {
            // Uses the same lock as updateEntry and removeIfUnchanged, so the snapshot never sees
            // a half-applied edit.
            val entries = synchronized(this) { readEntries() }
            val pending = entries
                .filter { it.stage == PrintReportStage.OUTCOME && it.status != null }
                .sortedWith(compareBy { it.updatedAtMs })
            // An empty outbox leaves any scheduled retry and the backoff count unchanged.
            if (pending.isEmpty()) return

            var failed = false
            for (entry in pending) {
                val jobId = entry.jobId
                // This is non-null because of the filter above.
                val status = entry.status!!
                val reason = entry.reason
                val result = withContext(Dispatchers.IO) {
                    store.reportPrintJobStatus(jobId, status, reason)
                }
                if (result == DeliveryStatus.FAILED) {
                    updateEntry(entry.jobId) { it?.copy(attempts = it.attempts + 1) }
                    failed = true
                    // Stops at the first failure so later entries keep their order; only the
                    // failed entry's attempts is incremented.
                    break
                }
                if (result == DeliveryStatus.REJECTED) {
                    Log.w(
                        "PrintReportOutbox",
                        "job=" + entry.jobId + " " + entry.status + " refused by the server; dropped"
                    )
                }
                // An entry rewritten while it was being sent, with a new status or timestamp,
                // stays stored for the next flush.
                removeIfUnchanged(entry)
            }

            retryJob?.cancel(null)
            if (!failed) {
                retryAttempt = 0
            } else {
                // The shift is capped at 5: attempt 0 waits 30 s, attempt 1 waits 60 s, and
                // attempt 5 or later would wait 960 s, which is capped to 900 s below.
                val backoff = 30_000L shl (retryAttempt++).coerceIn(0, 5)
                val delayMs = if (backoff > 900_000L) 900_000L else backoff
                retryJob = scope.launch {
                    delay(delayMs)
                    // The retry runs in its own coroutine and waits for the mutex, so it starts
                    // only after this flush releases it.
                    flush()
                }
            }
        }
    }

    fun readEntries(): ArrayList<PrintReportEntry> {
        val all = preferences.all
        val entries = ArrayList<PrintReportEntry>()
        for ((key, value) in all) {
            // Keys without "j:" and non-string values are ignored; entries that fail to decode are
            // skipped silently.
            val entry = if (key.startsWith("j:") && value is String) decodeEntry(value) else null
            if (entry != null) {
                entries.add(entry)
            }
        }
        return entries
    }

    /** Removes the stored entry only if it was not changed since [entry] was read. */
    fun removeIfUnchanged(entry: PrintReportEntry) {
        synchronized(this) {
            val stored = preferences.getString("j:" + entry.jobId, null)?.let { decodeEntry(it) }
            if (stored != null) {
                if (stored.status == entry.status && stored.updatedAtMs == entry.updatedAtMs) {
                    // commit writes synchronously, so the removal has happened before the lock is
                    // released.
                    preferences.edit().remove("j:" + entry.jobId).commit()
                }
            }
        }
    }

    /** Replaces the stored entry of [jobId] by [transform]'s result; null removes it. */
    fun updateEntry(jobId: String, transform: (PrintReportEntry?) -> PrintReportEntry?) {
        // A blank id would produce the bare "j:" key, so it is ignored.
        if (jobId.isBlank()) {
            return
        }
        synchronized(this) {
            val current = preferences.getString("j:$jobId", null)?.let { decodeEntry(it) }
            val updated = transform(current)
            // If the transform leaves the entry equal, nothing is written.
            if (updated != current) {
                val editor = preferences.edit()
                if (updated == null) {
                    editor.remove("j:$jobId")
                } else {
                    editor.putString("j:$jobId", json.encodeToString(PrintReportEntry.serializer(), updated))
                }
                editor.commit()
            }
        }
    }

    /** Records that [jobId] left for the printer, so a restart knows it was dispatched. */
    fun markQueued(jobId: String) {
        updateEntry(jobId, PrintReportUpdater(jobId, this, 1))
    }

    /** A fresh id per process, stored in each entry so entries of an earlier run can be told apart. */
    private fun newInstanceId(): String = UUID.randomUUID().toString()

    companion object {
        /**
         * The outcome and detail reported to the server for a print state, or null for a state
         * that is not an outcome (still preparing or printing).
         */
        fun mapPrintState(state: UnifiedPrintState): Pair<String, String?>? = when (state) {
            is UnifiedPrintState.Success -> "printed" to null
            is UnifiedPrintState.Submitted -> "sent" to state.message
            is UnifiedPrintState.Sent -> "sent" to state.message
            is UnifiedPrintState.UnknownResult -> "unknown" to state.message
            is UnifiedPrintState.Error -> "failed" to state.message
            is UnifiedPrintState.SystemPrintRequired -> "sent" to "android_print"
            UnifiedPrintState.NoPrinterConfigured -> "failed" to "no_printer_configured"
            is UnifiedPrintState.Busy,
            is UnifiedPrintState.Preparing,
            is UnifiedPrintState.Printing,
            UnifiedPrintState.Idle -> null
        }
    }
}
