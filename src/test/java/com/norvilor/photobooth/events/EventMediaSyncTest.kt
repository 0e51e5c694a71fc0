/*
 * Checks materializeEventMedia on one event whose media fields mix cloud storage URLs and a local
 * path. The test uploads one logo to the event-media bucket and inserts an event that points its
 * logo and hero at that logo. The event's card points at a URL with no stored object, and its
 * background points at a missing local file. The test then checks what each field holds
 * afterwards.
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
import java.io.File
import java.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EventSyncRepository
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventMediaSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aRestoredEventGetsItsCloudMediaOnDiskAndLosesFilesThatAreGone() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // The logo the cloud copy names, as the account's storage holds it.
        BackendStandIn.call("POST", "/storage/v1/object/event-media/logos/party.png", "LOGO", service = true)
        val logoUrl = "${BackendStandIn.url}/storage/v1/object/public/event-media/logos/party.png"
        val goneUrl = "${BackendStandIn.url}/storage/v1/object/public/event-media/cards/gone.gif"
        // The database is reset and deleted inline because this class has no @Before. The final
        // resetInstance drops the cached instance for later tests.
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        val db = AppDatabase.getDatabase(context)
        // The cloud copy names one logo for both logo and hero, a card the cloud no longer has,
        // and a background file that was deleted from this device.
        val id = db.eventDao().insert(EventEntity(eventUuid = "party-1", eventName = "Party", eventDate = 0L,
            logoPath = logoUrl, heroImagePath = logoUrl, cardMediaPath = goneUrl,
            backgroundMediaPath = File(context.filesDir, "gone/bg.jpg").path,
            localFolderPath = context.filesDir.path, createdAt = 0L, updatedAt = 0L))
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        val repository = EventSyncRepository(db.eventDao(), db.sessionDao(), client, db, subscriptions)

        // Both references to the logo resolve (one download); the lost card stays for a later run.
        assertEquals(2, repository.materializeEventMedia())
        val event = db.eventDao().getEventById(id)!!
        // logoPath now holds a local file path whose contents are the uploaded bytes.
        assertEquals("LOGO", File(event.logoPath!!).readText())
        assertEquals(event.logoPath, event.heroImagePath)
        // A URL whose object cannot be fetched is left unchanged rather than cleared.
        assertEquals(goneUrl, event.cardMediaPath)
        // A local path to a file that no longer exists is cleared to null.
        assertNull(event.backgroundMediaPath)
        AppDatabase.resetInstance()
    }
}
