package unnamed

import io.github.jan.supabase.exceptions.UnauthorizedRestException

/**
 * One stage of a cloud sync run ("frames", "events", "filters", "settings", "booth"): whether it
 * went through, the rows it sent, the items it brought down ([bytes]), those it skipped, its first
 * error, and whether that error ends the run.
 */
data class SyncStep(
    val stage: String,
    val ok: Boolean,
    val rows: Int = 0,
    val bytes: Int = 0,
    val skipped: Int = 0,
    val err: String? = null,
    val fatal: Boolean = false,
)

/** What one cloud sync run for [reason] did, stage by stage; a stage that did not run is null. */
data class SummaryData(
    val reason: SessionEndReason?,
    val events: SyncStep? = null,
    val frames: SyncStep? = null,
    val filters: SyncStep? = null,
    val settings: SyncStep? = null,
    val booth: SyncStep? = null,
    val elapsedMs: Long = 0L,
) {
    val steps: List<SyncStep> get() = listOfNotNull(events, frames, filters, settings, booth)

    /** Some stage that ran did not go through. */
    val hasError: Boolean get() = steps.any { !it.ok }

    /** Items sent and brought down over all stages. */
    val touchedCount: Int get() = steps.sumOf { it.rows + it.bytes }
}

/** The cloud sync's state as the dashboard shows it ([SuccessSummary] and [ErrorState] carry a run's summary). */
abstract class SummaryBase

/** No sync running, none finished yet. */
object SyncIdle : SummaryBase()

/** A sync is running its [stage]. */
data class SyncInProgress(val stage: String) : SummaryBase()

/** No user to sync for, the session refused, or the account changed under the run: later stages would fail the same way. */
fun isFatalSyncError(t: Throwable): Boolean {
    if (t is UnauthorizedRestException) return true
    val message = t.message ?: return false
    return message.contains("Not authenticated", ignoreCase = true) || message.contains("account changed", ignoreCase = true)
}

/** The device-wide guard the Hilt graph hands the sync orchestrator (binding 41); the orchestrator calls nothing on it. */
class SyncGuard
