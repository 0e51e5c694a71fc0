/*
 * Checks PaymentPolicyRepository, which fetches the organization's studio prices and keeps them
 * keyed by organization. The test signs in, gives the organization an active plan and refreshes
 * SubscriptionRepository, then builds the repository on PaymentPolicySession over the same auth
 * and subscription objects. A refresh with no server config fails and keeps nothing. After the
 * config is posted, a refresh stores the prices and moves versionFlow to 1. A refresh for a user
 * id other than the signed-in one is refused and changes nothing.
 */
package com.norvilor.photobooth.payment

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.repository.PaymentPolicyRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.PaymentApiClient
import unnamed.PaymentPolicySession
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudioPaymentPolicyTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun theStudioPricesOfTheOrganizationAreKeptForThisUserAndDevice() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        // The plan and subscription are written before refreshSubscriptionInfo, so the refreshed
        // info sees an active plan. The period end lies far in the future, so it does not lapse
        // during the test.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"pro-s","name":"Pro","price":99000,"tier":"pro","maxDevices":2}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"pro-s","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)
        val refresher = SingleFlightRefresher { client.auth.refreshCurrentSession() }
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(), refresher, context)
        subscriptions.refreshSubscriptionInfo()
        val repo = PaymentPolicyRepository(context, PaymentApiClient(client, OkHttpClient()),
            PaymentPolicySession(AuthRepository(client, refresher, context), subscriptions))
        // The signed-in user's id; refreshPolicy is checked against it and against a different id.
        val uid = client.auth.currentUserOrNull()!!.id

        // Without studio prices on the server the refresh fails and nothing is kept.
        assertFalse(repo.refreshPolicy(uid, true))
        assertNull(repo.findCachedPrices(org))

        BackendStandIn.call("POST", "/rest/v1/merchant_payment_config", """{"org_id":"$org","qris_enabled":true,"doku_client_id":"c-1",
            "prices":{"pasphoto":{"enabled":true,"price":15000},"photocard":{"enabled":true,"price":20000}}}""", service = true)
        // The prices posted for pasphoto and photocard are read back from the local cache, not
        // from the server.
        assertTrue(repo.refreshPolicy(uid, true))
        assertEquals(15000, repo.findCachedPrices(org)!!.pasphoto.price)
        assertEquals(20000, repo.findCachedPrices(org)!!.photocard.price)
        assertEquals(1L, repo.versionFlow.value)
        // Prices are kept per organization, so an organization that was never fetched has no
        // entry.
        assertNull(repo.findCachedPrices("another-org"))
        // Another user's refresh is refused and leaves the cache as it was.
        assertFalse(repo.refreshPolicy("someone-else", false))
        assertEquals(1L, repo.versionFlow.value)
    }
}
