/*
 * Chooses a cloud sync step: restore when forced, filtered sync for a manual end reason, otherwise
 * a plain push.
 */
package unnamed

internal class ResolveModeCoroutine(
    private val forced: Boolean,
    private val repo: CloudSyncOrchestrator,
    private val mode: SessionEndReason,
    private val request: EventConflictResolution,
) : suspend () -> SyncStep {
    override suspend fun invoke(): SyncStep {
        // forced wins over mode, even when mode is MANUAL.
        return when {
            forced -> repo.restoreEvents()
            mode == SessionEndReason.MANUAL -> repo.syncEventsWithFilters(request)
            else -> repo.pushEvents(null)
        }
    }
}
