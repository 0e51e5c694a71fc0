/*
 * Drives GallerySharingViewModel, backed by a GalleryShareStore, for a signed-in account with an
 * active plan. The view model updates uiState on its own. The test therefore calls startShare or
 * setActive, then polls with await until the state shows that step has finished. After each step
 * it checks the event_gallery_shares row and the public URL.
 */
package com.norvilor.photobooth.events

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppConfig2
import unnamed.AuthRepository
import unnamed.GalleryShareStore
import unnamed.GallerySharingViewModel
import unnamed.ShareUiState
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule

/** The event's gallery QR share, turned on and off from the share sheet's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GallerySharingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /**
     * Polls uiState every 20 ms until done accepts it, and fails with the current state if 20
     * seconds pass. The state that satisfied done is returned.
     */
    private fun await(vm: GallerySharingViewModel, done: (ShareUiState) -> Boolean): ShareUiState {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(vm.uiState.value)) {
            check(System.currentTimeMillis() < deadline) { "share state stays " + vm.uiState.value }
            Thread.sleep(20)
        }
        return vm.uiState.value
    }

    @Test
    fun turningTheShareOnGivesTheEventAPublicGalleryLinkThatKeepsItsTokenAcrossOffAndOn() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"share-pro","name":"Pro","tier":"pro","price":1}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"share-pro","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        subscriptions.refreshSubscriptionInfo()
        val vm = GallerySharingViewModel(GalleryShareStore(client), AuthRepository(client, SingleFlightRefresher {}, context), subscriptions)

        // The sheet opens on an event that has no share yet.
        vm.startShare("Wedding Ana")
        // Waiting until checking is false on the right key makes sure the lookup for this event
        // has finished before its result is read.
        val opened = await(vm) { it.key == "Wedding Ana" && !it.checking }
        assertTrue(!opened.failed && opened.share?.isActive == false)
        // With no active share, there is no public URL.
        assertNull(vm.fetchPublicUrl())

        vm.setActive(true)
        await(vm) { it.share?.isActive == true }
        val url = vm.fetchPublicUrl()!!
        val row = BackendStandIn.call("GET", "/rest/v1/event_gallery_shares?org_id=eq.$org", service = true).jsonArray.single().jsonObject
        // The token is read from the stored row to build the expected link: the public base URL
        // without a trailing slash, then /g/ and the token.
        val token = row["share_token"]!!.jsonPrimitive.content
        assertEquals("Wedding Ana", row["event_name"]!!.jsonPrimitive.content)
        assertEquals(AppConfig2.publicBaseUrl().trimEnd('/') + "/g/" + token, url)

        vm.setActive(false)
        // Turning the share off also waits for checking to clear, so fetchPublicUrl runs only
        // after the change has settled.
        await(vm) { it.share?.isActive == false && !it.checking }
        assertNull(vm.fetchPublicUrl())

        vm.setActive(true)
        await(vm) { it.share?.isActive == true }
        // Switching back on gives the same URL, so the row's token survives being turned off.
        assertEquals(url, vm.fetchPublicUrl())
    }
}
