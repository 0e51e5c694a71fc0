/*
 * Runs EventSyncRepository.pushEventsFor against the BackendStandIn server, with a signed-in
 * account on an active plan and a fresh Room database for each test. Each test inserts a local
 * event, pushes it, and reads the cloud_events row back with service access. It then changes both
 * sides to check how a push treats a cloud row that changed or vanished since the last sync. A
 * push returns SuccessState with a count message or ErrorState4 with a conflict code. On conflict
 * the local row keeps a cloudSyncConflictJson receipt, which a later push takes back inside an
 * EventConflictResolution.
 */
package com.norvilor.photobooth.events

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventEntity
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ErrorState4
import unnamed.EventConflictResolution
import unnamed.EventSyncRepository
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SuccessState
import unnamed.SupabaseModule
import unnamed.SyncSide

/** The events changed on this booth go up to the account's cloud, and a cloud edit made meanwhile is kept apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventCloudPushTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    init {
        BackendStandIn.start()
    }

    @Before
    fun open() {
        // The cached instance is dropped before the file is deleted, so getDatabase opens a new,
        // empty database instead of returning the previous test's.
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        db = AppDatabase.getDatabase(context)
    }

    @After
    fun close() {
        db.close()
        // Resetting after the close keeps the next test from being handed the closed instance.
        AppDatabase.resetInstance()
    }

    /**
     * Reads the one cloud row for an org and event uuid; single() fails the test if the push wrote
     * none or several.
     */
    private fun cloudRow(org: String, uuid: String) =
        BackendStandIn.call("GET", "/rest/v1/cloud_events?org_id=eq.$org&eventUuid=eq.$uuid", service = true).jsonArray.single().jsonObject

    @Test
    fun aDirtyEventGoesUpAndACloudEditMadeMeanwhileBecomesAConflict() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        // The plan and an active subscription are written with service access before
        // refreshSubscriptionInfo, so the refresh finds them for this org.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"push-pro","name":"Pro","tier":"pro","price":1}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"push-pro","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        subscriptions.refreshSubscriptionInfo()
        val repository = EventSyncRepository(db.eventDao(), db.sessionDao(), client, db, subscriptions)
        val id = db.eventDao().insert(EventEntity(eventUuid = "wedding-1", eventName = "Wedding", eventDate = 0L,
            retakeQuota = 5, localFolderPath = context.filesDir.path, createdAt = 0L, updatedAt = 0L))

        // The event is inserted with isSynced false, so exactly one event is pushed, and the cloud
        // config carries its retakeQuota as retake_quota.
        assertEquals(SuccessState("Berhasil sinkronisasi 1 event"), repository.pushEventsFor(null))
        val row = cloudRow(org, "wedding-1")
        assertEquals("Wedding", row["eventName"]!!.jsonPrimitive.content)
        assertEquals("5", row["config"]!!.jsonObject["retake_quota"]!!.jsonPrimitive.content)
        // The saved cloud row becomes the event's baseline; its settings stay as the booth set them.
        val synced = db.eventDao().getEventById(id)!!
        assertTrue(synced.isSynced)
        assertEquals(5, synced.retakeQuota)
        // Nothing left to push.
        assertEquals(SuccessState("Tidak ada data yang perlu disinkronisasi"), repository.pushEventsFor(null))

        // The cloud copy is renamed elsewhere while this booth changes the same name: the push stops
        // and keeps both sides as a conflict to resolve.
        val edit = Request.Builder().url("${BackendStandIn.url}/rest/v1/cloud_events?org_id=eq.$org&eventUuid=eq.wedding-1")
            .header("Authorization", "Bearer ${BackendStandIn.SERVICE_KEY}")
            .patch("""{"eventName":"Wedding (web)","updatedAt":"2999-01-01T00:00:00.000Z"}""".toRequestBody("application/json".toMediaType()))
        // The PATCH is sent with the service key and an updatedAt later than the pushed one, so
        // the cloud row no longer matches the event's baseline.
        OkHttpClient().newCall(edit.build()).execute().use { assertTrue(it.isSuccessful) }
        // Clearing isSynced is what makes the next push pick the event up again.
        db.eventDao().updateEvent(synced.copy(eventName = "Wedding (booth)", isSynced = false))
        assertEquals(ErrorState4("event_revision_conflict"), repository.pushEventsFor(null))
        val kept = db.eventDao().getEventById(id)!!
        // On conflict neither side is overwritten. The local row stays unsynced with the booth
        // name recorded in its conflict JSON, and the cloud keeps the web name.
        assertFalse(kept.isSynced)
        assertTrue(kept.cloudSyncConflictJson!!.contains("Wedding (booth)"))
        assertEquals("Wedding (web)", cloudRow(org, "wedding-1")["eventName"]!!.jsonPrimitive.content)
    }

    @Test
    fun anEventDeletedInTheCloudIsUploadedAnewWhenTheBoothKeepsItsCopy() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"keep-pro","name":"Pro","tier":"pro","price":1}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"keep-pro","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        subscriptions.refreshSubscriptionInfo()
        val repository = EventSyncRepository(db.eventDao(), db.sessionDao(), client, db, subscriptions)
        val id = db.eventDao().insert(EventEntity(eventUuid = "party-1", eventName = "Party", eventDate = 0L,
            retakeQuota = 5, localFolderPath = context.filesDir.path, createdAt = 0L, updatedAt = 0L))
        assertEquals(SuccessState("Berhasil sinkronisasi 1 event"), repository.pushEventsFor(null))

        // Removing the cloud row after a successful push leaves the event's baseline referring to
        // a row that no longer exists.
        BackendStandIn.call("DELETE", "/rest/v1/cloud_events?org_id=eq.$org&eventUuid=eq.party-1", service = true)
        db.eventDao().updateEvent(db.eventDao().getEventById(id)!!.copy(eventName = "Party (kept)", isSynced = false))
        assertEquals(ErrorState4("event_deleted_conflict"), repository.pushEventsFor(null))
        // The stored conflict JSON is passed back as the receipt in the resolution below.
        val receipt = db.eventDao().getEventById(id)!!.cloudSyncConflictJson!!

        // Resolving with SyncSide.LOCAL uploads the booth's copy again, so the row reappears with
        // the kept name.
        assertEquals(SuccessState("Berhasil sinkronisasi 1 event"), repository.pushEventsFor(EventConflictResolution(id, receipt, SyncSide.LOCAL)))
        assertEquals("Party (kept)", cloudRow(org, "party-1")["eventName"]!!.jsonPrimitive.content)
    }
}
