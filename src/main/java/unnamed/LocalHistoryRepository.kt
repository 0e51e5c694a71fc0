/*
 * Reconciles each session's stored local-media flag and preview path with the files present on
 * disk. Session rows are read from SessionDao, either all of them or by id in batches; a preview
 * file is picked per row, and only rows whose flag or preview differ become LocalMediaChange
 * records written back in batches. Sessions the DAO reports as updated then trigger a recount of
 * their events' session and photo totals through EventDao. The public wrappers run the scan on the
 * IO dispatcher under a lock, so overlapping refreshes run one after another.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.LocalMediaChange
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.SessionLocalMediaRow
import com.norvilor.photobooth.data.database.SessionPhotoPathRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class LocalHistoryRepository(
    private val sessionDao: SessionDao,
    private val eventDao: EventDao
) {

    /**
     * Held by refreshLocalMediaOnIo around each scan; refreshLocalMedia does not take it itself.
     */
    private val mutex = CameraLock()

    private val updatedEventIds = HashSet<Long>()

    @Volatile
    private var lastLocalEventUpdateAt: Long = 0

    /**
     * A null sessionIds scans every session; a list is queried in batches of at most 500 ids, so
     * 1200 ids make three queries of 500, 500 and 200.
     */
    suspend fun refreshLocalMedia(
        sessionIds: List<String>? = null,
        verifyFiles: Boolean = false
    ): ListUtils2Result {
        val rows: List<SessionLocalMediaRow> = if (sessionIds == null) {
            sessionDao.getAllLocalMediaRows()
        } else {
            sessionIds
                .chunked(500)
                .flatMap { sessionDao.getLocalMediaRows(it) }
        }
        val sessionsChecked = rows.size
        // With no rows, it returns all-zero counts and skips the photo lookup, the writes and the
        // event recount.
        if (rows.isEmpty()) {
            return ListUtils2Result(
                sessionsChecked = 0,
                changed = 0,
                hidden = 0,
                eventsUpdated = 0
            )
        }

        val rowIds = rows.map { it.id }
        val photoPathsBySession = rowIds
            .chunked(500)
            .flatMap { sessionDao.getPhotoPathsForSessions(it) }
            .groupBy(
                keySelector = { photo: SessionPhotoPathRow -> photo.sessionId },
                valueTransform = { photo: SessionPhotoPathRow -> photo.filePath }
            )

        // Extra check applied to preview candidates only, not to the GIF
        val passesVerification = { path: String ->
            !verifyFiles || File(path).length() > 0L
        }

        // Candidates are tried in order: final grid, then the session's photos in DAO order, then
        // the spatial photo. If the grid file is missing but the first photo exists, that photo
        // becomes the preview.
        val changedRows = rows.mapNotNull { row ->
            val previewPath = (
                listOfNotNull(row.finalGridPath) +
                    photoPathsBySession[row.id].orEmpty() +
                    listOfNotNull(row.spatialPhotoPath)
                )
                .filter { !it.isBlank() }
                .distinct()
                .firstOrNull { isUsable(it) && passesVerification(it) }
            // A usable GIF alone still marks the session as having media, leaving the preview
            // null.
            val shouldHaveLocalMedia = previewPath != null ||
                row.gifPath?.takeIf { !it.isBlank() }?.let(::isUsable) == true
            // Rows whose flag and preview already match produce no change and are not written.
            row.takeIf {
                it.hasLocalMedia != shouldHaveLocalMedia ||
                    it.localPreviewPath != previewPath
            }?.let {
                LocalMediaChange(
                    it.id,
                    shouldHaveLocalMedia,
                    previewPath,
                    it.hasLocalMedia,
                    it.localPreviewPath
                )
            }
        }

        val changesById = changedRows.associateBy { it.id }
        val updatedSessionIds = changedRows
            .chunked(500)
            .flatMap { sessionDao.applyLocalMediaChanges(it) }
        // Sessions that became visible / hidden, judged against the state read before the update
        val changedSessions = updatedSessionIds.count { id ->
            changesById.getValue(id).hasLocalMedia &&
                !changesById.getValue(id).readHasLocalMedia
        }
        val cleared = updatedSessionIds.count { id ->
            !changesById.getValue(id).hasLocalMedia &&
                changesById.getValue(id).readHasLocalMedia
        }

        if (updatedSessionIds.isNotEmpty()) {
            // Only events of sessions the DAO actually updated are recounted.
            updateEventStats(updatedSessionIds)
        }
        // eventsUpdated holds the number of updated sessions, which also decides whether the
        // summary is logged.
        return ListUtils2Result(
            sessionsChecked = sessionsChecked,
            changed = changedSessions,
            hidden = cleared,
            eventsUpdated = updatedSessionIds.size
        )
            .also {
                if (it.eventsUpdated > 0) {
                    Log.i(
                        "LocalHistory",
                        "Checked ${it.sessionsChecked}: ${it.changed} listed, ${it.hidden} hidden, ${it.eventsUpdated} updated"
                    )
                }
            }
    }

    suspend fun refreshNonBlankLocalMedia(
        values: Collection<String>
    ): ListUtils2Result {
        // Blank and duplicate ids are dropped first; if none remain, no lock or database work
        // happens.
        val sessionIds = values.filter { !it.isBlank() }.distinct()
        if (sessionIds.isEmpty()) {
            return ListUtils2Result(
                sessionsChecked = 0,
                changed = 0,
                hidden = 0,
                eventsUpdated = 0
            )
        }
        return refreshLocalMediaOnIo(sessionIds)
    }

    suspend fun refreshAllLocalMedia(): ListUtils2Result = refreshLocalMediaOnIo(null)

    /**
     * Runs with file verification off, so preview candidates only need to exist.
     */
    suspend fun refreshLocalMediaOnIo(
        sessionIds: List<String>?
    ): ListUtils2Result = withContext(Dispatchers.IO) {
        mutex.withLock {
            refreshLocalMedia(sessionIds)
        }
    }

    private fun isUsable(path: String): Boolean =
        path.isNotBlank() && File(path).exists()

    private suspend fun updateEventStats(sessionIds: List<Long>) {
        // Events shared by several updated sessions are recounted once.
        val eventIds = sessionIds
            .chunked(500)
            .flatMap { sessionDao.getEventIdsForSessions(it) }
            .distinct()
        eventIds.forEach { eventId ->
            val eventEntity: EventEntity = eventDao.getEventById(eventId) ?: return@forEach

            // Missing events and PHOTOGRAPHER booths keep their stored stats.
            if (eventEntity.boothType == "PHOTOGRAPHER") return@forEach

            val sessionCount = sessionDao.getCompletedSessionCountByEvent(eventId)
            val photoCount = sessionDao.getTotalPhotosByEvent(eventId)

            eventDao.setStats(
                eventId,
                sessionCount,
                photoCount
            )

        }
    }
}
