/*
 * Puts one event with two completed sessions into a fresh database: one session's photo file is on
 * disk, and the other's grid and preview point to a file that was never written. The test then
 * runs LocalHistoryRepository.refreshAllLocalMedia and checks the counts it returns, each
 * session's hasLocalMedia flag and preview path, and the event totals it recomputes. The database
 * is reset and its file deleted at the start, so only these rows take part.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.SessionEntity
import com.norvilor.photobooth.data.database.SessionPhotoEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The session history lists the sessions whose photos are still on the booth (with a
 * preview to print, share or show as QR from) and hides those whose files are gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalHistoryRefreshTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun sessionsAreListedWithTheirPhotoAndHiddenOnceTheirFilesAreGone() = runBlocking {
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        val db = AppDatabase.getDatabase(context)
        val sessions = db.sessionDao()
        // The event's folder is filesDir, the folder the session files below are written to.
        val eventId = db.eventDao().insert(EventEntity(eventUuid = "ev-1", eventName = "Wisuda", eventDate = 1L, localFolderPath = context.filesDir.path, createdAt = 1L, updatedAt = 1L))
        // A session with no final grid but a photo on disk, and one whose grid was deleted.
        val photo = File(context.filesDir, "ourbooth_01.jpg").apply { writeBytes(ByteArray(100) { 1 }) }
        // This session has no final grid and is not yet flagged as having local media; its only
        // file is the photo row added next.
        val kept = sessions.insertSession(SessionEntity(sessionUuid = "s-kept", timestamp = 1L, totalPhotos = 3, isCompleted = true, eventId = eventId))
        sessions.insertPhotos(listOf(SessionPhotoEntity(sessionId = kept, filePath = photo.path)))
        // This session claims local media, but its grid and preview both name deleted.jpg, which
        // never exists.
        val gone = sessions.insertSession(SessionEntity(sessionUuid = "s-gone", timestamp = 2L, totalPhotos = 2, isCompleted = true, eventId = eventId,
            finalGridPath = File(context.filesDir, "deleted.jpg").path, hasLocalMedia = true, localPreviewPath = File(context.filesDir, "deleted.jpg").path))

        val result = LocalHistoryRepository(sessions, db.eventDao()).refreshAllLocalMedia()

        // Compared as one value, so every count must match, not just the hidden one.
        assertEquals(ListUtils2Result(sessionsChecked = 2, changed = 1, hidden = 1, eventsUpdated = 2), result)
        val listed = sessions.getSessionByUuid("s-kept")!!
        assertTrue(listed.hasLocalMedia)
        // With no final grid, the preview becomes the session's photo on disk.
        assertEquals(photo.path, listed.localPreviewPath)
        assertFalse(sessions.getSessionByUuid("s-gone")!!.hasLocalMedia)
        // The event's totals count only the sessions still on the booth.
        val event = db.eventDao().getEventById(eventId)!!
        // Worked example: only s-kept counts, giving 1 session and its 3 photos; s-gone's 2 photos
        // are left out.
        assertEquals(1, event.totalSessions)
        assertEquals(3, event.totalPhotos)
        // The vanished session keeps its row and id; it is hidden, not deleted.
        assertEquals(gone, sessions.getSessionByUuid("s-gone")!!.id)
    }
}
