/*
 * Runs one cloud sync pass for a SessionEndReason, returns its SummaryData and writes progress to
 * orchestrator.syncEvents. It stops early when no user is signed in, when the plan excludes cloud
 * sync, or when a background pass finds nothing dirty. Otherwise booth sync starts concurrently in
 * the given scope, and settings sync runs next. Event sync then runs under a per-reason time
 * limit. Booth is awaited last, and the merged summary goes to publishResult.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.auth.auth
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CloudSyncJob(
    private val settingsStore: SettingsData?,
    private val planSource: SyncSide?,
    private val syncReason: SessionEndReason,
    private val orchestrator: CloudSyncOrchestrator
) : suspend (CoroutineScope) -> SummaryData {

    // ブース同期がまだ終わっていなければ待機中として表示してから待つ
    private suspend fun awaitBooth(boothSync: Deferred<SyncStep>): SyncStep {
        if (!boothSync.isCompleted) {
            orchestrator.syncEvents.value = SyncStatus.InStep("booth")
        }
        return boothSync.await()
    }

    override suspend fun invoke(scope: CoroutineScope): SummaryData {
        val fmt = orchestrator.syncEvents
        // Passes only when both settingsStore and planSource are null or the reason is MANUAL.
        // Otherwise it throws IllegalArgumentException before any status changes.
        require(settingsStore == null && planSource == null || syncReason == SessionEndReason.MANUAL)

        val startTime = System.currentTimeMillis()
        // Early exits set the status flow directly and never call publishResult.
        if (orchestrator.supabase.auth.currentUserOrNull() == null) {
            val summary = SummaryData(
                syncReason,
                settings = SyncStep("settings", false, errorCode = "authentication_required"),
                durationMs = System.currentTimeMillis() - startTime
            )
            fmt.value = SyncStatus.Failed(summary)
            return summary
        }

        val eligible = orchestrator.runStep("eligibility") { orchestrator.planIncludesCloudSync() }
        if (!eligible) {
            val summary = SummaryData(syncReason, durationMs = System.currentTimeMillis() - startTime)
            fmt.value = SyncStatus.Idle
            Log.d("CloudSyncOrch", "syncNow($syncReason) skipped — plan does not include cloud_sync")
            return summary
        }
        fmt.value = SyncStatus.Running

        if (syncReason == SessionEndReason.BACKGROUND_BEST_EFFORT) {
            val dirty = withContext(Dispatchers.IO) { orchestrator.countDirty() }
            if (dirty.total <= 0) {
                val summary = SummaryData(syncReason, durationMs = System.currentTimeMillis() - startTime)
                fmt.value = SyncStatus.Idle
                Log.d("CloudSyncOrch", "background: nothing dirty, skipping")
                return summary
            }
        }

        // 理由ごとのイベント同期の上限時間（MANUAL は上限なし）
        val inactivityTimeoutMs: Long? = when (syncReason) {
            SessionEndReason.MANUAL -> null
            SessionEndReason.LOGOUT -> 30000L
            SessionEndReason.SESSION_EXPIRED -> 8000L
            SessionEndReason.LOGIN_RESTORE -> 45000L
            SessionEndReason.BACKGROUND_BEST_EFFORT -> 20000L
        }
        // Started before settings so booth sync overlaps the settings and events steps. Any
        // exception from syncBooth is rethrown by await in awaitBooth.
        val boothSync = scope.async { orchestrator.syncBooth(syncReason) }

        // 設定詰まり防止のタイムアウト設定
        val settingsTimeoutMs = min(12000L, inactivityTimeoutMs ?: 12000L)
        // Example: SESSION_EXPIRED gives min(12000, 8000) = 8000 ms for settings, and MANUAL or
        // LOGOUT give 12000. Background passes skip this step, leaving settings null in the
        // summary.
        val settingsStepState: SyncStep? = if (syncReason == SessionEndReason.BACKGROUND_BEST_EFFORT) {
            null
        } else {
            fmt.value = SyncStatus.InStep("settings")
            orchestrator.runStep("settings") { orchestrator.syncSettings(settingsStore, settingsTimeoutMs) }
        }

        // 設定ステップが致命的ならイベント同期を行わずブース同期のみ待つ
        if (settingsStepState != null && settingsStepState.isFatal) {
            // Events is not passed here, so this summary carries only the settings and booth
            // steps.
            val boothStep = awaitBooth(boothSync)
            val summary = SummaryData(
                syncReason,
                settings = settingsStepState,
                booth = boothStep,
                durationMs = System.currentTimeMillis() - startTime
            )
            orchestrator.publishResult(summary)
            return summary
        }

        val eventsResult: SummaryData? = if (inactivityTimeoutMs == null) {
            orchestrator.syncEvents(syncReason, startTime, planSource)
        } else {
            // withTimeoutOrNull cancels syncEvents once it runs past the limit and yields null,
            // for example after 20000 ms for BACKGROUND_BEST_EFFORT.
            withTimeoutOrNull(inactivityTimeoutMs) {
                orchestrator.syncEvents(syncReason, startTime, planSource)
            }
        }

        // No limit wraps this await, so a slow booth sync adds to durationMs beyond the events
        // limit.
        val boothStep = awaitBooth(boothSync)
        val summary = if (eventsResult != null) {
            // Keeps the event fields from eventsResult and replaces settings, booth and
            // durationMs. durationMs covers the whole pass from startTime.
            eventsResult.copy(
                settings = settingsStepState,
                booth = boothStep,
                durationMs = System.currentTimeMillis() - startTime
            )
        } else {
            // A timed-out events phase is reported as a failed "events" step with errorCode
            // "timeout".
            SummaryData(
                syncReason,
                events = SyncStep("events", false, errorCode = "timeout"),
                settings = settingsStepState,
                booth = boothStep,
                durationMs = System.currentTimeMillis() - startTime
            )
        }
        orchestrator.publishResult(summary)
        return summary
    }
}
