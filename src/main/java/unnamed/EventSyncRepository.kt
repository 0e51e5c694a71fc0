package unnamed

import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.SessionDao

/**
 * Keeps the local events in step with the cloud; the event and session DAOs are the local side.
 */
class EventSyncRepository(
    val eventDao: EventDao,
    val sessionDao: SessionDao,
)
