/*
 * Exercises the Room database that AppDatabase.getDatabase builds, through its DAOs and a few jobs
 * layered on them, on Robolectric with a plain Application. Before each test the singleton is
 * reset and the "ourbooth_database" file deleted, so every test starts from an empty current
 * schema; after it the handle is closed and the singleton reset again. The migration tests close
 * the database, strip columns with raw SQLite and lower user_version, then reset and reopen so
 * Room migrates the file forward. Every result is read back through the DAOs or the sync parsers,
 * never by raw queries.
 */
package com.norvilor.photobooth.data.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EventDeleteTransaction
import unnamed.EventSyncRepository
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule
import unnamed.SessionSaveJob

/** The app's database as AppDatabase builds it, with its own schema and migrations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Reassigned by the migration tests after they reopen the file, so close always closes the
     * latest handle.
     */
    private lateinit var db: AppDatabase

    /** The event sync repository over this database (its cloud side is not called here). */
    private fun syncRepository(): EventSyncRepository {
        // The refresher handed to the subscription repository is an empty lambda, so no session
        // refresh can start from these tests.
        val client = SupabaseModule.provideSupabaseClient(context)
        return EventSyncRepository(db.eventDao(), db.sessionDao(), client, db, SubscriptionRepository(client,
            SubscriptionCache2(context), Clock.systemUTC(), SingleFlightRefresher {}, context))
    }

    @Before
    fun open() {
        // The reset comes before the delete so that getDatabase below builds a new handle on the
        // emptied file instead of returning one left by an earlier test.
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        db = AppDatabase.getDatabase(context)
    }

    @After
    fun close() {
        db.close()
        // Resetting after the close keeps the next getDatabase call from handing out this closed
        // handle.
        AppDatabase.resetInstance()
    }

    /**
     * Each call gets a random UUID unless one is passed, so several events can be inserted without
     * clashing; the duplicate test passes "taken" to force a clash.
     */
    private fun event(name: String, uuid: String = UUID.randomUUID().toString()) = EventEntity(
        eventUuid = uuid, eventName = name, eventDate = 1L, localFolderPath = "/events/$name",
        createdAt = 1L, updatedAt = 1L
    )

    /**
     * Only the UUID and name vary between calls; the other four values are the same for every
     * copy.
     */
    private fun spec(uuid: String, name: String) = EventDuplicateSpec(uuid, name, 2L, "copy", "/events/copy", 9L)

    @Test
    fun eventIsCreatedDuplicatedWithItsFramesAndDeleted() = runBlocking {
        // The DAO returns the new row id as a Long, while the cross-ref takes an Int.
        val frameId = db.frameDao().insertFrameReturningId(
            FrameEntity(displayName = "Strip", imagePath = "/frames/strip.png", category = "Starter")
        ).toInt()
        val eventDao = db.eventDao()
        val id = eventDao.insertNewEvent(event("Wedding").copy(isActive = true))
        eventDao.insertEventFrameRefs(listOf(EventFrameCrossRef(id, frameId)))
        // Gives the source nonzero statistics (its totalPhotos reads 4 below), so the copy's zero
        // session count shows the statistics were not carried across.
        eventDao.incrementStats(id, 4)

        // duplicateEvent returns null only for a missing source (see the next test), so the
        // non-null assertion holds for an existing id.
        val copy = eventDao.duplicateEvent(id, spec("uuid-copy", "Wedding copy"))!!
        assertNotEquals(id, copy.id)
        // The copy starts inactive and without the source's counts but keeps its frames.
        assertEquals(false to 0, eventDao.getEventById(copy.id)!!.let { it.isActive to it.totalSessions })
        assertEquals(4, eventDao.getEventById(id)!!.totalPhotos)
        assertEquals(listOf(frameId), eventDao.getFramesForEventSnapshot(copy.id).map { it.id })

        // After the source is deleted the copy is the only event listed, so the copy's row does
        // not depend on the source.
        eventDao.deleteEvent(eventDao.getEventById(id)!!)
        assertEquals(listOf("Wedding copy"), eventDao.getAllEvents().first().map { it.eventName })
    }

    @Test
    fun duplicateWithATakenUuidRollsBackAndAMissingSourceGivesNull() = runBlocking {
        val eventDao = db.eventDao()
        val id = eventDao.insertNewEvent(event("Party", uuid = "taken"))
        // The copy's UUID equals the source's, so the duplicate fails and throws; runCatching lets
        // the test go on to check what was left behind.
        val failure = runCatching { eventDao.duplicateEvent(id, spec("taken", "Party copy")) }
        assertTrue(failure.isFailure)
        // Still one event, so the failed duplicate left no row behind.
        assertEquals(1, eventDao.getEventCount())
        // A missing source id yields null rather than an exception.
        assertNull(eventDao.duplicateEvent(999L, spec("free", "Nothing")))
    }

    @Test
    fun switchingTheActiveEventLeavesOnlyOneActive() = runBlocking {
        val eventDao = db.eventDao()
        val first = eventDao.insertNewEvent(event("First"))
        val second = eventDao.insertNewEvent(event("Second"))
        // The first event is switched on before the second, so the second switch has to clear an
        // existing active flag and not just set a new one.
        eventDao.switchActiveEvent(first)
        eventDao.switchActiveEvent(second)
        assertEquals("Second", eventDao.getActiveEvent()!!.eventName)
        assertFalse(eventDao.getEventById(first)!!.isActive)
    }

    @Test
    fun deleteTransactionRemovesAnUnchangedEventWithItsSessionsAndKeepsAChangedOne() = runBlocking {
        val eventDao = db.eventDao()
        val sessionDao = db.sessionDao()
        val repository = syncRepository()
        val id = eventDao.insertNewEvent(event("Gala"))
        // Status COMPLETED marks a finished session; the next test uses the default status to show
        // that an unfinished session blocks the delete.
        sessionDao.insertSession(SessionEntity(sessionUuid = "s1", timestamp = 1L, totalPhotos = 3, eventId = id, sessionStatus = "COMPLETED"))

        // The snapshot's event already carries pendingCloudDelete, so run marks the row before
        // handing it back.
        val snapshot = EventDeleteTransaction(repository, id, pendingOnly = false).run()!!
        assertTrue(snapshot.event.pendingCloudDelete)
        // Given the unchanged snapshot, completePendingDelete returns true and removes the event
        // together with its session "s1".
        assertTrue(eventDao.completePendingDelete(snapshot.event))
        assertNull(eventDao.getEventById(id))
        assertNull(sessionDao.getSessionByUuid("s1"))

        // An edit after the snapshot keeps the event and withdraws the pending mark.
        val kept = eventDao.insertNewEvent(event("Fair"))
        val second = EventDeleteTransaction(repository, kept, pendingOnly = false).run()!!
        // second.event still has pendingCloudDelete set, so the updated row keeps the mark but now
        // differs from the snapshot in its name.
        eventDao.updateEvent(second.event.copy(eventName = "Fair 2"))
        assertFalse(eventDao.completePendingDelete(second.event))
        // The false result also cleared the mark, even though the update above wrote it as true.
        assertFalse(eventDao.getEventById(kept)!!.pendingCloudDelete)
    }

    @Test
    fun sessionInProgressBlocksTheEventDelete() = runBlocking {
        val eventDao = db.eventDao()
        val sessionDao = db.sessionDao()
        val id = eventDao.insertNewEvent(event("Expo"))
        // The mark is set first so the test can see the blocked delete withdraw it.
        eventDao.markPendingCloudDelete(eventDao.getEventById(id)!!.eventUuid)
        sessionDao.insertSession(SessionEntity(sessionUuid = "live", timestamp = 1L, totalPhotos = 1, eventId = id))
        // A session with the default status counts as in progress, so the transaction returns null
        // instead of a snapshot.
        assertNull(EventDeleteTransaction(syncRepository(), id, pendingOnly = true).run())
        assertFalse(eventDao.getEventById(id)!!.pendingCloudDelete)
    }

    @Test
    fun sessionSavedTwiceKeepsItsStateAndAFinalStatusIsNeverUndone() = runBlocking {
        // Price and payment mode live on the event; the saved session later reads 15000, so the
        // save takes its price from the active event set on the next line.
        val eventId = db.eventDao().insertNewEvent(event("Booth").copy(sessionPrice = 15000, paymentMode = "QRIS"))
        db.eventDao().switchActiveEvent(eventId)
        val dao = db.sessionDao()
        // The first save lists "/a.jpg" twice and sets the paper size to 4R.
        SessionSaveJob(db, "abc", 2, "/missing.jpg", "Strip", "4R", null, null, listOf("/a.jpg", "/b.jpg", "/a.jpg")).save()
        dao.markSessionCompleted("abc")
        // The second save comes after completion, with a null paper size and one new photo.
        SessionSaveJob(db, "abc", 2, "/missing.jpg", "Strip", null, null, null, listOf("/c.jpg")).save()

        val saved = dao.getSessionByUuid("abc")!!
        // Status and paper size survive the second save, while its photo list replaces the first
        // one entirely, leaving only /c.jpg.
        assertEquals("COMPLETED", saved.sessionStatus)
        assertEquals("4R", saved.paperSize)
        assertEquals(15000L, saved.sessionPrice)
        assertEquals(listOf("/c.jpg"), dao.getPhotoPathsForSessions(listOf(saved.id)).map { it.filePath })

        // A completed session is not cancelled, and a cancelled one is not completed.
        assertEquals("COMPLETED", dao.cancelUnfinishedSession(saved.copy(id = 0)).sessionStatus)
        // Cancelling a session with an unknown UUID stores it as CANCELLED, and the completion
        // call after it leaves that status in place.
        dao.cancelUnfinishedSession(SessionEntity(sessionUuid = "gone", timestamp = 2L, totalPhotos = 0))
        dao.markSessionCompleted("gone")
        assertEquals("CANCELLED", dao.getSessionByUuid("gone")!!.sessionStatus)
    }

    @Test
    fun olderDatabaseMigratesAndDerivesLocalMediaForItsSessions() = runBlocking {
        // Room opens the file lazily; this query forces it to be created at the current schema
        // before it is closed and edited by hand.
        db.eventDao().getEventCount()
        db.close()
        val path = context.getDatabasePath("ourbooth_database").path
        // The closed file is edited directly with raw SQLite, outside Room.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            // Back to the version 74 schema: the columns added by 74 → 77 go away.
            old.execSQL("DROP INDEX index_sessions_hasLocalMedia_eventId_timestamp")
            old.execSQL("ALTER TABLE sessions DROP COLUMN hasLocalMedia")
            old.execSQL("ALTER TABLE sessions DROP COLUMN localPreviewPath")
            old.execSQL("ALTER TABLE events DROP COLUMN cloudSyncBaselineJson")
            old.execSQL("ALTER TABLE events DROP COLUMN cloudSyncConflictJson")
            old.execSQL("ALTER TABLE events DROP COLUMN frameSelectionSyncJson")
            // Two sessions in the version-74 shape: "grid" has a final grid path, while "photos"
            // has none and gets a session_photos row instead.
            val insert = "INSERT INTO sessions (sessionUuid, timestamp, totalPhotos, isPrinted, isCompleted, sessionPrice, paymentMode, uploadStatus, uploadRetryCount, finalGridPath) VALUES (?, 1, 1, 0, 1, 0, 'FREE', 'PENDING', 0, ?)"
            old.execSQL(insert, arrayOf("grid", "/grid.jpg"))
            old.execSQL(insert, arrayOf("photos", null))
            old.execSQL("INSERT INTO session_photos (sessionId, filePath, isFinalResult) SELECT id, '/p1.jpg', 0 FROM sessions WHERE sessionUuid = 'photos'")
            // Lowering user_version to 74 makes Room run every migration from 74 upward when the
            // file is reopened.
            old.version = 74
        }
        // The reset makes getDatabase open the edited file anew and migrate it.
        AppDatabase.resetInstance()
        db = AppDatabase.getDatabase(context)

        val grid = db.sessionDao().getSessionByUuid("grid")!!
        // The migration sets hasLocalMedia and uses the grid path as the preview when the session
        // has one.
        assertTrue(grid.hasLocalMedia)
        assertEquals("/grid.jpg", grid.localPreviewPath)
        // Without a grid path, the preview falls back to the session's photo path.
        assertEquals("/p1.jpg", db.sessionDao().getSessionByUuid("photos")!!.localPreviewPath)
    }

    @Test
    fun migrationTo77TakesTheServerFramesWhereTheDeviceKeptTheBaseOnes() = runBlocking {
        val frameId = db.frameDao().insertFrameReturningId(
            FrameEntity(displayName = "A", imagePath = "/a.png", category = "User", syncId = "F1")
        ).toInt()
        // The device's copy still holds the assigned frame; the server moved to f2.
        val baseline = """{"revision":"r1","server":{"config":{"selected_frame_sync_ids":["f2"],"default_frame_sync_id":"f2"}},""" +
            """"local":{"config":{"selected_frame_sync_ids":["f1"],"name":"Expo"}},"snapshotComplete":true}"""
        // The baseline is stored before the downgrade, so the migration reads it from a column
        // that already exists.
        val eventId = db.eventDao().insertNewEvent(event("Expo").copy(cloudSyncBaselineJson = baseline))
        db.eventDao().insertEventFrameRefs(listOf(EventFrameCrossRef(eventId, frameId)))
        db.close()
        // Only frameSelectionSyncJson is dropped and the version set to 76, so the reopen runs
        // just the 76 → 77 step.
        SQLiteDatabase.openDatabase(context.getDatabasePath("ourbooth_database").path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("ALTER TABLE events DROP COLUMN frameSelectionSyncJson")
            old.version = 76
        }
        AppDatabase.resetInstance()
        db = AppDatabase.getDatabase(context)

        val migrated = db.eventDao().getEventById(eventId)!!
        // The new column holds the server's selection, f2 both selected and default, not the
        // device's f1.
        assertEquals(unnamed.EventFrameReferences(listOf("f2"), "f2"), unnamed.FrameRefResolver.parse(migrated.frameSelectionSyncJson))
        val local = unnamed.BaselineJsonParser.parse(migrated.cloudSyncBaselineJson)!!.local
        // The baseline's local config is rewritten as well; JsonElement.toString prints the array
        // compactly as ["f2"].
        assertEquals("""["f2"]""", (local["config"] as kotlinx.serialization.json.JsonObject)["selected_frame_sync_ids"].toString())
    }

    @Test
    fun defaultFilterPackIsSeededOnceAndAnEditedDefaultSurvivesAsACustomFilter() = runBlocking {
        val filterDao = db.filterDao()
        // The first run seeds one default per built-in filter.
        FilterPresetSeeder.ensureDefaultPack(context, filterDao)
        assertEquals(FilterEntity.BUILT_IN_FILTERS.size, filterDao.getDefaultFiltersCount())
        val edited = filterDao.getDefaultFiltersSnapshot().first()
        filterDao.updateFilter(edited.copy(exposure = edited.exposure + 25f))
        // A new pack version reseeds; the user's recipe is kept as a custom copy.
        context.getSharedPreferences("filter_preset_pack_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        // With the pack prefs cleared, the seeder runs again as it would for a new pack version.
        FilterPresetSeeder.ensureDefaultPack(context, filterDao)

        // Still one default per built-in filter, so reseeding does not add duplicate defaults.
        assertEquals(FilterEntity.BUILT_IN_FILTERS.size, filterDao.getDefaultFiltersCount())
        val custom = filterDao.getAllCustomFiltersSnapshot().filter { !it.isDefault }
        // Exactly one non-default filter exists, and it holds the edited exposure.
        assertEquals(listOf(edited.exposure + 25f), custom.map { it.exposure })
    }

    @Test
    fun cloudFrameIsInsertedOnceAndASoftDeleteIsPurgedOnlyOnceSynced() = runBlocking {
        val frameDao = db.frameDao()
        val frame = FrameEntity(displayName = "Cloud", imagePath = "/frames/c.png", category = "User", syncId = "f1")
        // The first insert for sync id f1 succeeds.
        assertTrue(frameDao.insertCloudFrameIfAbsent(frame))
        // A second frame with the same sync id is refused even though its name differs.
        assertFalse(frameDao.insertCloudFrameIfAbsent(frame.copy(displayName = "Again")))
        val id = frameDao.getFrameIdBySyncId("f1")!!
        frameDao.softDeleteFrame(id, 50L)
        // A soft-deleted frame that is not yet synced survives the purge and is still listed as
        // deleted.
        frameDao.purgeDeletedFrames()
        assertEquals(listOf(id), frameDao.getDeletedFrames().map { it.id })
        frameDao.markAsSynced(id)
        frameDao.purgeDeletedFrames()
        // Once the frame is synced, the next purge removes the row.
        assertNull(frameDao.getFrameById(id))
    }

    @Test
    fun studioSessionTotalsLeaveOutArchivedEventsAndCardsUpdateOnlyTheirSlot() = runBlocking {
        val eventDao = db.eventDao()
        val open = eventDao.insertNewEvent(event("Open"))
        val archived = eventDao.insertNewEvent(event("Old"))
        val studio = db.photographerSessionDao()
        studio.insertSession(PhotographerSessionEntity(sessionUuid = "p1", eventId = open, timestamp = 1L, isCompleted = true))
        studio.insertSession(PhotographerSessionEntity(sessionUuid = "p2", eventId = archived, timestamp = 1L, isCompleted = true))
        // The archive comes after both sessions exist, and the total drops p2, counting 1 of the 2
        // sessions.
        eventDao.archiveEvent(archived)
        assertEquals(1, studio.observeTotalSessions().first())

        val cards = db.photocardSessionDao()
        cards.insert(PhotocardSessionEntity(sessionUuid = "c1", themeId = "t", timestamp = 1L, modelId = "m0"))
        // Only slot B is given artwork.
        cards.updateCardArtwork("c1", "B", "/b.png", null)
        val card = cards.getByUuid("c1")!!
        assertEquals("DONE", card.cardBStatus)
        assertEquals("IDLE", card.cardAStatus)
        assertEquals("/b.png", card.cardBArtworkPath)
        // modelId stays m0 after an update whose last argument is null.
        assertEquals("m0", card.modelId)
    }

    @Test
    fun uploadContractIsWrittenOnceAndAStaleAssetClaimChangesNothing() = runBlocking {
        val contracts = db.uploadSessionContractDao()
        // The first insert returns a positive row id.
        assertTrue(contracts.insertIgnore(UploadSessionContractEntity(sessionUuid = "u1", mode = "BOOTH", createdAt = 1L)) > 0)
        // A second contract for u1 is ignored: insertIgnore returns -1 and the stored mode stays
        // BOOTH.
        assertEquals(-1L, contracts.insertIgnore(UploadSessionContractEntity(sessionUuid = "u1", mode = "RAW", createdAt = 2L)))
        assertEquals("BOOTH", contracts.get("u1")!!.mode)

        val assets = db.sessionAssetDao()
        val assetId = assets.insert(SessionAssetEntity(sessionUuid = "u1", mode = "BOOTH", type = "LAYOUT", localPath = "/l.jpg", createdAt = 1L))
        // The claim carries an attempt id that is used below to match the upload result.
        val claim = assets.claimForUpload(assetId, 60_000L)!!
        // A second claim with the same arguments right away gets nothing, so an asset is held by
        // one claim at a time.
        assertNull(assets.claimForUpload(assetId, 60_000L))
        // A result with an attempt id other than the claim's updates no rows.
        assertEquals(0, assets.markClaimedUploaded(assetId, "stale", "https://x", "k", 5L))
        // The matching attempt id updates exactly one row.
        assertEquals(1, assets.markClaimedUploaded(assetId, claim.attemptId!!, "https://x", "k", 5L))
    }
}
