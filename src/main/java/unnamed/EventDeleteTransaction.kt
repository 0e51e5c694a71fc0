/*
 * Marks an event for cloud deletion and returns it with its sessions, or null if the event is
 * missing, if pendingOnly is set but the event isn't already marked, or if a session is
 * IN_PROGRESS.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventDeletionSnapshot

class EventDeleteTransaction(
    private val repository: EventSyncRepository,
    private val eventId: Long,
    private val pendingOnly: Boolean
) {
    suspend fun run(): EventDeletionSnapshot? {
        val event = repository.eventDao.getEventById(eventId)
            ?: return null
        if (pendingOnly && !event.pendingCloudDelete) return null
        val sessions = repository.sessionDao.getSessionsForEventDeletion(eventId)
        val hasProcessing = sessions.any { it.sessionStatus == "IN_PROGRESS" }
        if (hasProcessing) {
            // A running session blocks deletion, so any pending delete mark is withdrawn
            if (event.pendingCloudDelete) {
                repository.eventDao.updateEvent(event.copy(pendingCloudDelete = false))
            }
            return null
        }
        repository.eventDao.markPendingCloudDelete(event.eventUuid)
        // The event is reloaded after marking so the snapshot holds the stored row, not the copy
        // read before the mark.
        return EventDeletionSnapshot(
            checkNotNull(repository.eventDao.getEventById(eventId)),
            sessions
        )
    }
}
