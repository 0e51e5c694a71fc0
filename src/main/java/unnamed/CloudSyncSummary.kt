/*
 * Records what a cloud sync run did: each stage yields a SyncStep, and a run's steps are gathered
 * with its reason and duration in SummaryData. The nested objects of SyncStatus are the
 * SummaryBase states shown while a run starts, moves through a stage or cannot start.
 * isFatalSyncError decides whether a thrown error is fatal, and the aliases give other names to
 * some of these types.
 */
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
) {
    /** A stage that failed before doing anything, with the code of why. */
    constructor(stage: String, ok: Boolean, errorCode: String?) : this(stage, ok, err = errorCode)

    /**
     * isFatal only mirrors fatal; a stage built with the error-code constructor always has fatal
     * false.
     */
    val isFatal: Boolean get() = fatal
}

/** What one cloud sync run for [reason] did, stage by stage; a stage that did not run is null. */
data class SummaryData(
    val reason: SessionEndReason?,
    val events: SyncStep? = null,
    val frames: SyncStep? = null,
    val filters: SyncStep? = null,
    val settings: SyncStep? = null,
    val booth: SyncStep? = null,
    val durationMs: Long = 0L,
) {
    /**
     * Four-stage form: settings and booth stay null, and elapsedMs is stored as durationMs, so
     * steps and the totals leave those two stages out.
     */
    constructor(
        reason: SessionEndReason?,
        events: SyncStep? = null,
        frames: SyncStep? = null,
        filters: SyncStep? = null,
        elapsedMs: Long,
    ) : this(reason, events, frames, filters, null, null, elapsedMs)

    val elapsedMs: Long get() = durationMs

    /**
     * The order is fixed as events, frames, filters, settings, booth, with null stages dropped. A
     * summary with no stages gives an empty list, hasError false and touchedCount 0. Events with 3
     * rows and frames with 5 items brought down give a touchedCount of 8.
     */
    val steps: List<SyncStep> get() = listOfNotNull(events, frames, filters, settings, booth)

    /** Some stage that ran did not go through. */
    val hasError: Boolean get() = steps.any { !it.ok }

    /** Items sent and brought down over all stages. */
    val touchedCount: Int get() = steps.sumOf { it.rows + it.bytes }
}

/** The cloud sync's state as the dashboard shows it ([SuccessSummary] and [ErrorState] carry a run's summary). */
abstract class SummaryBase

/** The states of a sync run before it ends in [SuccessSummary] or [ErrorState]. */
object SyncStatus {
    /** No sync running (none started, or one that had nothing to do). */
    object Idle : SummaryBase()

    /** A sync run has started. */
    object Running : SummaryBase()

    /** A sync is running its [stage]. */
    data class InStep(val stage: String) : SummaryBase()

    /** The run could not start (no signed-in user); [summary] says so. */
    data class Failed(val summary: SummaryData) : SummaryBase()

    /** The event sync's own state while it pushes events (EventSyncRepository.syncStateFlow). */
    @JvmField
    val SYNCING: UiState = SyncLoading
}

/**
 * These are other names for the same types, so an is check against either name matches the same
 * objects.
 */
typealias SyncIdle = SyncStatus.Idle

typealias SyncInProgress = SyncStatus.InStep

/** The settings side a manual sync keeps (null: this booth's settings are written). */
typealias SettingsData = SyncSide

/** No user to sync for, the session refused, or the account changed under the run: later stages would fail the same way. */
fun isFatalSyncError(t: Throwable): Boolean {
    // Any UnauthorizedRestException counts regardless of its message. Otherwise a null message is
    // not fatal, while a message such as "NOT AUTHENTICATED yet" is, since the match is a
    // case-insensitive substring.
    if (t is UnauthorizedRestException) return true
    val message = t.message ?: return false
    return message.contains("Not authenticated", ignoreCase = true) || message.contains("account changed", ignoreCase = true)
}

/** The device-wide guard the Hilt graph hands the sync orchestrator (binding 41); the orchestrator calls nothing on it. */
class SyncGuard
