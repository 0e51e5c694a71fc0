package com.norvilor.photobooth.data.database

/**
 * Data-class equality means any added, removed or edited session invalidates the snapshot.
 */
data class EventDeletionSnapshot(
    val event: EventEntity,
    val sessions: List<SessionEntity>
) {
    // The snapshot still applies when the sessions are unchanged and none is in progress.
    fun stillOwns(currentSessions: List<SessionEntity>): Boolean =
        sessions == currentSessions &&
            currentSessions.all { it.sessionStatus != "IN_PROGRESS" }
}
