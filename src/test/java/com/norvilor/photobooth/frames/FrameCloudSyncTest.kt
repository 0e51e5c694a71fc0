package com.norvilor.photobooth.frames

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FrameEntity
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import java.net.URL
import java.time.Clock
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.FrameStorageClient
import unnamed.FrameSyncRepository
import unnamed.FrameSyncRoutine
import unnamed.LogoutState
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameCloudSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aFrameMadeOnTheBoothIsBackedUpToTheAccountsCloud() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // The account's plan as the subscription cache holds it (a starter plan: frame sync, 50 frames).
        SubscriptionCache2(context).prefs.edit()
            .putString("entitlements_json", """{"planId":"starter-m","planTier":"starter","subscriptionStatus":"active","canSyncFrames":true,"maxFrames":50}""")
            .putLong("entitlements_timestamp", System.currentTimeMillis()).commit()
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        val dao = AppDatabase.getDatabase(context).frameDao()
        // The artwork lives under filesDir/frames; its bytes are later compared with what the
        // object store and the second booth hold.
        val artwork = File(context.filesDir, "frames/party.png").apply { parentFile!!.mkdirs() }
        artwork.outputStream().use { Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // syncId is not passed here, so it comes from the entity's default, and the cloud query
        // and later lookups use that same value.
        val frame = FrameEntity(displayName = "Pink Party", imagePath = artwork.path, category = "Party",
            slotDefinitions = """[{"id":0,"x":60,"y":100,"w":520,"h":760}]""")
        dao.insertFrame(frame)

        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        val storage = FrameStorageClient(client, AuthRepository(client, SingleFlightRefresher { client.auth.refreshCurrentSession() }, context), context)
        val repository = FrameSyncRepository(client, dao, subscriptions, storage, LogoutState(), context)

        // planSync decides the operations and the routine carries them out; here the routine must
        // upload the one frame with no failures.
        val result = FrameSyncRoutine(repository, repository.planSync()).run()
        assertEquals(listOf<Any>(), result.failedOperations)
        assertEquals(1, result.uploaded)

        // The account's cloud row names the artwork that now lies in the object store.
        val row = BackendStandIn.call("GET", "/rest/v1/frames?sync_id=eq.${frame.syncId}", service = true).jsonArray.single().jsonObject
        assertEquals("Pink Party", row["display_name"]!!.jsonPrimitive.content)
        val key = row["r2_key"]!!.jsonPrimitive.content
        assertArrayEquals(artwork.readBytes(), URL("${BackendStandIn.url}/r2/$key").readBytes())
        // The upload also marks the local row as synced.
        assertTrue(dao.getFrameBySyncId(frame.syncId)!!.isSynced)
        // A synced frame is not planned again.
        assertEquals(0, repository.planSync().uploads.size)

        // Another booth of the account (an empty database) imports the frame with its artwork.
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        val otherDao = AppDatabase.getDatabase(context).frameDao()
        val other = FrameSyncRepository(client, otherDao, subscriptions, storage, LogoutState(), context)
        // The second repository shares the client and storage, so it sees the account's row and
        // downloads one frame.
        assertEquals(1, FrameSyncRoutine(other, other.planSync()).run().downloaded)
        val imported = otherDao.getFrameBySyncId(frame.syncId)!!
        assertEquals("Pink Party" to true, imported.displayName to imported.isSynced)
        // The imported frame points at a local copy of the artwork with the same bytes.
        assertArrayEquals(artwork.readBytes(), File(imported.imagePath).readBytes())
        // The reset at the end keeps later tests from reusing this handle.
        AppDatabase.resetInstance()
    }
}
