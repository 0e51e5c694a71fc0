/*
 * Checks the frame limit that LimitsViewModel shows. It writes a cached entitlement for the
 * signed-in account, seeds the frame table, and builds the view model on the same DAOs and
 * SubscriptionRepository the sync code uses. refreshLimits(false) returns the quota at once.
 * limitsState then follows the frame table, so inserting a row is enough for the count to change.
 * The same database also gets its built-in layout templates, which the test reads last.
 */
package com.norvilor.photobooth.frames

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FrameEntity
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.FrameStorageClient
import unnamed.FrameSyncRepository
import unnamed.LimitsViewModel
import unnamed.LogoutState
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameQuotaTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun theFramesScreenCountsTheBoothsFramesAgainstItsPlansLimit() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // A "Basic " plan whose entitlements name no frame limit: the plan's tier gives 100.
        SubscriptionCache2(context).prefs.edit()
            .putString("entitlements_json", """{"planId":"basic-m","planTier":"Basic ","subscriptionStatus":"active","maxFrames":0}""")
            .putLong("entitlements_timestamp", System.currentTimeMillis()).commit()

        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        // Both DAOs come from one database instance, so a row inserted through db.frameDao()
        // reaches the flow that the view model watches.
        val db = AppDatabase.getDatabase(context)
        db.frameDao().insertFrame(FrameEntity(displayName = "Gold", imagePath = "/frames/gold.png", category = "Wedding"))
        val refresher = SingleFlightRefresher { client.auth.refreshCurrentSession() }
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(), refresher, context)
        val storage = FrameStorageClient(client, AuthRepository(client, refresher, context), context)
        val vm = LimitsViewModel(db.frameDao(), db.layoutTemplateDao(), FrameSyncRepository(client, db.frameDao(), subscriptions, storage, LogoutState(), context), subscriptions)

        // Only one frame exists at this point; the limit comes from the tier, as 100.
        val quota = vm.refreshLimits(false)
        assertEquals(100, quota.limit)
        assertEquals("Basic ", quota.planTier)
        // The count follows the frame table: a frame added later is counted at once.
        db.frameDao().insertFrame(FrameEntity(displayName = "Party", imagePath = "/frames/party.png", category = "Party"))
        // first suspends until an emission with two frames arrives. refreshLimits is not called
        // again, so the count comes from the DAO's flow.
        val shown = vm.limitsState.first { it.current == 2 }
        assertEquals(100, shown.limit)
        // The built-in layouts are seeded for the editor's template picker.
        val layouts = db.layoutTemplateDao().getAllTemplates().first { it.isNotEmpty() }.map { it.name }
        assertEquals(6, layouts.size)
        assertTrue("Single" in layouts && "Filmstrip" in layouts)
        // The singleton is reset so the next test opens the database afresh.
        AppDatabase.resetInstance()
    }
}
