package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Loads the dashboard's event list and the recent sessions shown for a selected
 * event.
 */
object EventSessionsLoader {
    /** Emits all events, or only archived events when requested. */
    suspend fun loadEvents(
        repository: DashboardViewModel,
        collector: FlowCollector<Any?>,
        showArchived: Boolean,
    ) {
        // The source is chosen once per call. emitAll suspends for as long as the chosen flow
        // keeps emitting.
        val events = if (showArchived) {
            repository.eventDao.getArchivedEvents()
        } else {
            repository.eventDao.getAllEvents()
        }
        collector.emitAll(events)
    }

    /** Emits the ten most recent sessions for the selected event, or an empty list without one. */
    suspend fun loadRecentSessions(
        repository: DashboardViewModel,
        collector: FlowCollector<Any?>,
        event: EventEntity?,
    ) {
        val sessions: Flow<Any?> = if (event != null) {
            // At most ten sessions are requested.
            repository.sessionDao.getRecentSessionsForEvent(event.id, 10)
        } else {
            // Without an event, an empty list is emitted and no query runs.
            flowOf(emptyList<Any>())
        }
        collector.emitAll(sessions)
    }
}
