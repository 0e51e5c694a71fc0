/*
 * Drives DeleteEventCoroutine through a DashboardViewModel wired to a fresh Room database and a
 * signed-in account with an active plan. syncedEvent seeds both sides of one synced event: a
 * folder with a photo, a cloud_events row at one revision, a local row whose baseline JSON names a
 * revision (the same one by default), and a completed session. When the baseline matches the
 * cloud, the delete removes everything on both sides. When the cloud revision is newer, nothing is
 * removed, and the conflict is stored on the row and shown as a toast.
 */
package com.norvilor.photobooth.events

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.SessionEntity
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import java.time.Clock
import java.util.UUID
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AppSettingsStore
import unnamed.AuthRepository
import unnamed.DashboardViewModel
import unnamed.DeleteEventCoroutine
import unnamed.EventSyncRepository
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule

/** Deleting an event from the dashboard, here and in the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDeleteTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    init {
        BackendStandIn.start()
    }

    @Before
    fun open() {
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        db = AppDatabase.getDatabase(context)
    }

    @After
    fun close() {
        db.close()
        AppDatabase.resetInstance()
    }

    /** A signed-in account whose organization has a plan, and the dashboard's view model over it. */
    private suspend fun dashboard(): Pair<DashboardViewModel, String> {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        // The subscription is written and refreshed before the view model is constructed from the
        // repository.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"del-pro","name":"Pro","tier":"pro","price":1}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"del-pro","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        subscriptions.refreshSubscriptionInfo()
        // The org id is returned alongside, so the tests can query cloud rows for that
        // organization.
        return DashboardViewModel(context, db.eventDao(), db.frameDao(), db.sessionDao(), subscriptions,
            AuthRepository(client, SingleFlightRefresher {}, context), syncRepository(client, subscriptions),
            db.photographerFrameDao(), db.photographerSessionDao(), db.sessionAssetDao(), AppSettingsStore(context),
            db.photocardSessionDao()) to org
    }

    private fun syncRepository(client: SupabaseClient, subscriptions: SubscriptionRepository) =
        EventSyncRepository(db.eventDao(), db.sessionDao(), client, db, subscriptions)

    /** A synced event with one finished session and its folder, and its cloud row at [revision]. */
    private suspend fun syncedEvent(org: String, name: String, revision: String, cloudRevision: String = revision): EventEntity {
        // A random uuid per event means cloudRows matches only this event's row.
        val uuid = UUID.randomUUID().toString()
        val folder = File(context.filesDir, "events/$name").apply { mkdirs() }
        File(folder, "photo.jpg").writeText("jpeg")
        // cloudRevision becomes the row's updatedAt, while the local baseline records revision.
        // The second test sets the two apart to stand for a cloud edit made after the last sync.
        BackendStandIn.call("POST", "/rest/v1/cloud_events", """{"org_id":"$org","orgId":"$org","eventUuid":"$uuid","eventName":"$name","eventDate":"2025-01-01T00:00:00Z","updatedAt":"$cloudRevision"}""", service = true)
        val now = System.currentTimeMillis()
        // insertNewEvent stores the row as synced with snapshotComplete true, so the event appears
        // fully synced up to the given revision.
        val id = db.eventDao().insertNewEvent(EventEntity(eventUuid = uuid, eventName = name, eventDate = now,
            localFolderPath = folder.path, createdAt = now, updatedAt = now, isSynced = true,
            cloudSyncBaselineJson = """{"revision":"$revision","server":{},"local":{},"snapshotComplete":true}"""))
        // The session is tied to the event by eventId, and the tests later look it up by its
        // s-<name> uuid to see whether the delete removed it.
        db.sessionDao().insertSession(SessionEntity(sessionUuid = "s-$name", timestamp = now, totalPhotos = 2, eventId = id, sessionStatus = "COMPLETED"))
        return db.eventDao().getEventById(id)!!
    }

    private fun cloudRows(org: String, uuid: String) =
        BackendStandIn.call("GET", "/rest/v1/cloud_events?org_id=eq.$org&eventUuid=eq.$uuid", service = true).jsonArray

    @Test
    fun deletingAnEventRemovesItsRowSessionsAndFolderHereAndItsCloudCopy() = BackendStandIn.foreground(context) {
        val (dashboard, org) = dashboard()
        val event = syncedEvent(org, "Gala", "2025-01-02T00:00:00.000Z")

        // invoke runs with the test's coroutine scope as receiver, and the checks below rely on
        // the delete having finished by the time it returns.
        DeleteEventCoroutine(dashboard, event.id).invoke(this)

        assertNull(db.eventDao().getEventById(event.id))
        assertNull(db.sessionDao().getSessionByUuid("s-Gala"))
        assertFalse(File(event.localFolderPath).exists())
        // An empty array means the org's cloud row for this uuid is gone.
        assertTrue(cloudRows(org, event.eventUuid).isEmpty())
        assertEquals(context.getString(com.ourbooth.app.R.string.dialog_event_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEventChangedInTheCloudSinceItsLastSyncIsKeptEverywhereWithADeleteConflict() = BackendStandIn.foreground(context) {
        val (dashboard, org) = dashboard()
        // The cloud revision is later than the baseline revision, so the cloud changed after the
        // last sync.
        val event = syncedEvent(org, "Expo", "2025-01-02T00:00:00.000Z", cloudRevision = "2025-01-03T00:00:00.000Z")

        DeleteEventCoroutine(dashboard, event.id).invoke(this)

        val kept = db.eventDao().getEventById(event.id)
        assertNotNull(kept)
        assertNotNull(db.sessionDao().getSessionByUuid("s-Expo"))
        assertTrue(File(event.localFolderPath).exists())
        // The cloud row still carries its newer updatedAt, which shows it was neither deleted nor
        // overwritten.
        assertEquals("2025-01-03T00:00:00.000Z", cloudRows(org, event.eventUuid).single().jsonObject["updatedAt"]!!.jsonPrimitive.content)
        // The conflict JSON marks pendingDelete as true, so the requested delete stays recorded on
        // the kept row.
        assertTrue(kept!!.cloudSyncConflictJson!!.contains("\"pendingDelete\":true"))
        assertEquals(context.getString(com.ourbooth.app.R.string.event_delete_conflict), ShadowToast.getTextOfLatestToast())
    }
}
