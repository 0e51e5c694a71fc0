/*
 * Runs a cloud sync as a series of stages and publishes its progress and outcome through a state
 * flow. runSyncStages drives frames, then events, then filters, setting SyncInProgress before each
 * stage and timing each one with runTimedStage. Each stage method catches every non-cancellation
 * exception and turns it into a SyncStep, so only a step flagged fatal stops the later stages.
 * reportSyncResult then moves the shared state to a success or SUGGESTED summary. Settings and
 * dashboard configuration each have their own step methods, and the companion's syncNow hands a
 * whole run to CloudSyncJob.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.repository.FilterSyncRepository
import com.norvilor.photobooth.data.repository.PaymentPolicyRepository
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CloudSyncOrchestrator(
    val supabase: SupabaseClient,
    val frameMaterializer: FrameSyncRepository,
    val eventRepository: EventSyncRepository,
    val filterRepository: FilterSyncRepository,
    val settingsRepository: UserSettingsSyncRepository,
    val entitlementRepository: SubscriptionRepository,
    val frameDao: FrameDao,
    val filterDao: FilterDao,
    val eventDao: EventDao,
    val syncGuard: SyncGuard,
    val configRepository: PaymentPolicyRepository,
) {

    /**
     * Holds one status at a time, starting at SyncIdle. runSyncStages and reportSyncResult write
     * to it, and callers read it through the read-only syncStatus view.
     */
    internal val syncEvents = MutableStateFlow<SummaryBase>(SyncIdle)
    val syncStatus: StateFlow<SummaryBase> = syncEvents.asStateFlow()

    // Total number of local changes still waiting to be synced.
    val pendingCounts = combine(
        eventDao.observeUnsyncedCount(),
        frameDao.observeDirtyCount(),
        filterDao.observeDirtyCount(),
        settingsRepository.observeDirty().map { if (it) 1 else 0 }.distinctUntilChanged(),
    ) { events, frames, filters, settings -> events + frames + filters + settings }

    /**
     * Tries a live entitlement fetch first. Only when the fetch throws or gives null does it fall
     * back to the cached subscription state, where starter, basic or pro tier counts. A fetched
     * result whose hasFeature gives false returns false with no fallback, and a null cached state
     * also gives false.
     */
    suspend fun hasCloudSyncEntitlement(): Boolean {
        return runCatching { entitlementRepository.fetchEntitlements() }
            .getOrNull()
            ?.hasFeature("cloud_sync")
            ?: entitlementRepository.subscriptionState.value.let { state ->
                state?.isStarter() == true || state?.isBasic() == true || state?.isPro() == true
            }
    }

    /**
     * The log runs in finally, so a stage that throws still gets its time logged before the
     * exception goes on to the caller. Integer division truncates, so 2_499_999_999 ns logs as
     * 2499 ms.
     */
    suspend fun <T> runTimedStage(stage: String, block: suspend () -> T): T {
        val startedAt = System.nanoTime()
        return try {
            block()
        } finally {
            val elapsedMs = (System.nanoTime() - startedAt) / 1_000_000
            Log.d("CloudSyncOrch", "stage=$stage elapsedMs=$elapsedMs")
        }
    }

    /**
     * Any summary with hasError becomes SUGGESTED and every other summary becomes SuccessSummary.
     * This overwrites whatever SyncInProgress value the stages left behind.
     */
    fun reportSyncResult(summary: SummaryData) {
        syncEvents.value = when {
            summary.hasError -> SUGGESTED(summary = summary)
            else -> SuccessSummary(summary = summary)
        }
        Log.d(
            "CloudSyncOrch",
            "syncNow(${summary.reason}) -> err=${summary.hasError} touched=${summary.touchedCount} ${summary.elapsedMs}ms",
        )
    }

    /**
     * Refreshes the dashboard configuration; a failure is reported as a "booth" step.
     */
    suspend fun fetchDashboardConfig(reason: SessionEndReason): SyncStep {
        // When refreshDashboardConfig succeeds, its own SyncStep is returned as is. coroutineScope
        // waits for any child coroutines started inside the block before returning.
        return try {
            coroutineScope {
                configRepository.refreshDashboardConfig(reason)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.w("CloudSyncOrch", "Dashboard configuration refresh failed: ${t::class.java.simpleName}")
            SyncStep("booth", false, err = t.message ?: "studio_configuration_sync_failed")
        }
    }

    /** Pushes local events. */
    suspend fun pushEvents(lm: EventConflictResolution): SyncStep {
        return try {
            // Only Success counts as ok. A result of any other type that is not Failure gives
            // ok=false with a null err. rows and bytes stay at their defaults here.
            val result = eventRepository.pushEventsFor(lm)
            SyncStep("events", ok = result is Success, err = (result as? Failure)?.message)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.e("CloudSyncOrch", "events push failed: ${t.message}")
            SyncStep("events", false, err = t.message ?: "unknown")
        }
    }

    /**
     * Pushes local events, then restores remote ones, and merges both into one [SyncStep].
     */
    suspend fun syncEventsWithFilters(lm: EventConflictResolution): SyncStep {
        // Restore runs even when the push failed, so a login restore still pulls remote events.
        // Because pushEvents never sets fatal, the merged fatal flag comes from the restore alone.
        // When both halves fail, the push error wins.
        val eventsResult = pushEvents(lm)
        val restoreResult = restoreEvents()
        val merged = SyncStep(
            "events",
            ok = eventsResult.ok && restoreResult.ok,
            rows = eventsResult.rows,
            bytes = restoreResult.bytes,
            err = eventsResult.err ?: restoreResult.err,
            fatal = restoreResult.fatal,
        )
        return merged
    }

    /**
     * Restores remote events, then materializes their media; a media failure is logged
     * and counted as zero.
     */
    suspend fun restoreEvents(): SyncStep {
        return try {
            // bytes carries the sum of both counts, so for example 5 restored plus 3 materialized
            // gives 8. A media failure only costs its part of that sum, while a restore failure
            // goes to the outer catch and may be marked fatal.
            val restored = eventRepository.restoreSessions()
            val materialized = try {
                eventRepository.materializeEventMedia()
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Exception) {
                Log.w("CloudSyncOrch", "event-media materialize skipped: ${t.message}")
                0
            }
            SyncStep("events", ok = true, bytes = restored + materialized)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.e("CloudSyncOrch", "events restore failed: ${t.message}")
            SyncStep("events", false, err = t.message ?: "unknown", fatal = isFatalSyncError(t))
        }
    }

    /**
     * Syncs filter definitions.
     */
    suspend fun syncFilters(): SyncStep {
        return try {
            // Only the first error string is kept in err, and ok needs the error list to be empty.
            // Tombstoned filters are reported as skipped.
            val result = filterRepository.syncAll()
            SyncStep(
                stage = "filters",
                ok = result.errors.isEmpty(),
                rows = result.uploaded,
                bytes = result.downloaded,
                skipped = result.tombstoned,
                err = result.errors.firstOrNull(),
            )
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.e("CloudSyncOrch", "filters sync failed: ${t.message}")
            SyncStep("filters", false, err = t.message ?: "unknown")
        }
    }

    /**
     * Synchronizes frame templates.
     */

    suspend fun syncFrames(): SyncStep {
        return try {
            // A FailureResult fails the step. Any other result that is not an EligibilityResult
            // ends the step as ok with nothing applied. Only an EligibilityResult goes on to
            // planning.
            val eligibility = frameMaterializer.loadCatalog()
            if (eligibility is FailureResult) {
                return SyncStep("frames", false, err = eligibility.message)
            }
            if (eligibility !is EligibilityResult) {
                return SyncStep("frames", ok = true)
            }
            val plan = frameMaterializer.planSync()
            // An empty plan returns ok before applyPlan runs, so no rows or bytes are reported.
            if (!plan.hasChanges()) {
                return SyncStep("frames", ok = true)
            }
            val summary = frameMaterializer.applyPlan(plan)
            // err is set from summary() whether or not errors is empty, so a successful step may
            // still carry text in err.
            SyncStep(
                stage = "frames",
                ok = summary.errors.isEmpty(),
                rows = summary.updated + summary.added,
                bytes = summary.downloaded,
                err = summary.summary(),
            )
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.e("CloudSyncOrch", "frames sync failed: ${t.message}")
            SyncStep("frames", false, err = t.message ?: "unknown", fatal = isFatalSyncError(t))
        }
    }

    /**
     * Stages run strictly in order: frames, events, filters. A fatal frames step returns a summary
     * holding only frames, and a fatal events step returns before filters starts. startMs has to
     * come from System.currentTimeMillis for elapsedMs to make sense. This method does not call
     * reportSyncResult, so the last SyncInProgress value stays until the caller reports.
     */
    suspend fun runSyncStages(
        reason: SessionEndReason,
        startMs: Long,
        lm: EventConflictResolution,
    ): SummaryData {
        var eventsStep: SyncStep? = null
        var framesStep: SyncStep? = null
        var filtersStep: SyncStep? = null
        // Frames sync is skipped for expired sessions.
        val runFrames = reason != SessionEndReason.SESSION_EXPIRED
        val isLoginRestore = reason == SessionEndReason.LOGIN_RESTORE
        val runEvents = true
        val runFilters = true
        if (runFrames) {
            syncEvents.value = SyncInProgress("frames")
            framesStep = runTimedStage("frames") { syncFrames() }
            if (framesStep.fatal) {
                return SummaryData(reason, frames = framesStep, elapsedMs = System.currentTimeMillis() - startMs)
            }
        }

        if (runEvents) {
            syncEvents.value = SyncInProgress("events")
            // LOGIN_RESTORE pushes and then restores remote events. Every other reason only
            // pushes.
            eventsStep = runTimedStage("events") {
                if (isLoginRestore) syncEventsWithFilters(lm) else pushEvents(lm)
            }
            if (eventsStep.fatal) {
                return SummaryData(reason, eventsStep, framesStep, elapsedMs = System.currentTimeMillis() - startMs)
            }
        }

        // Filters are the last stage, so their fatal flag is not checked. Their step simply goes
        // into the final summary.
        if (runFilters) {
            syncEvents.value = SyncInProgress("filters")
            filtersStep = runTimedStage("filters") { syncFilters() }
        }

        // For SESSION_EXPIRED, framesStep stays null in this summary because the frames stage
        // never ran.
        return SummaryData(
            reason,
            eventsStep,
            framesStep,
            filtersStep,
            elapsedMs = System.currentTimeMillis() - startMs,
        )
    }

    /**
     * runSyncStages does not call this. side is passed through unchanged, and a null side is
     * allowed. A changed result reports 1 row, and result.count is reported in the bytes field.
     */
    suspend fun syncSettings(side: SyncSide?): SyncStep {
        return try {
            val result = settingsRepository.syncSettings(side)
            SyncStep(
                stage = "settings",
                ok = result.error == null,
                rows = if (result.changed) 1 else 0,
                bytes = result.count,
                err = result.error,
                fatal = result.fatal,
            )
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.e("CloudSyncOrch", "settings sync failed: ${t.message}")
            SyncStep("settings", false, err = t.message ?: "unknown", fatal = isFatalSyncError(t))
        }
    }

    /**
     * Each call builds a new CloudSyncJob and invokes it with the IO-dispatched scope. Its
     * SummaryData is returned as is.
     */
    companion object {
        /** Runs a full sync for [reason] on the IO dispatcher. */
        @JvmStatic
        suspend fun syncNow(
            orchestrator: CloudSyncOrchestrator,
            reason: SessionEndReason,
        ): SummaryData = withContext(Dispatchers.IO) {
            // No settings store or plan source: only a MANUAL run may pass them.
            CloudSyncJob(settingsStore = null, planSource = null, syncReason = reason, orchestrator = orchestrator).invoke(this)
        }
    }
}
