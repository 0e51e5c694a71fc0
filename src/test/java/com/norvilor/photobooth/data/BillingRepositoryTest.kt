/*
 * Checks two paid features against the backend. First, a token-pack purchase reported by the Play
 * billing library is sent to the backend for verification and refused there. Second,
 * TenantLinkRepository mints a sign-in link for the web dashboard that the backend honours only
 * once. Each test signs a new account in directly through Supabase auth. It then builds the
 * repositories on that client, with a shared refresher where they need one.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.norvilor.photobooth.data.repository.BillingRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BillingErrorResult
import unnamed.PurchaseResult
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SubscriptionResult
import unnamed.SupabaseModule
import unnamed.TenantLinkRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aTokenPackThePlayStoreReportsIsCheckedWithTheBackendWhichAnswersUnpaid() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        // This sign-in goes straight through Supabase auth, without the device admission that
        // AuthRepository adds.
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val refresher = SingleFlightRefresher { client.auth.refreshCurrentSession() }
        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(), refresher, context)
        val billing = BillingRepository(context, client, subscriptions, refresher)
        // The purchase is built from order JSON for a token-pack product and is not yet
        // acknowledged.
        val tokenPack = Purchase(
            """{"orderId":"GPA.0001","packageName":"${context.packageName}","productId":"ourbooth_tokens_25",""" +
                """"purchaseTime":${System.currentTimeMillis()},"purchaseToken":"play-token-1","acknowledged":false}""",
            "signature",
        )

        // The test calls the purchase listener as the billing library would, with an OK result.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(tokenPack))

        // The backend confirms no Play purchase here: the buyer sees the refusal, and no tokens.
        val outcome = withTimeout(30_000) { billing.purchaseEvents.first { it != PurchaseResult.Idle } }
        // The backend's refusal code is passed to the buyer as the error message.
        assertEquals("purchase_not_verified", (outcome as BillingErrorResult).message)
        // After a short wait the event is still an error, so the error is not reset to Idle
        // straight away.
        delay(200)
        assertTrue(billing.purchaseEvents.value is BillingErrorResult)
        // The refused purchase leaves the account with no subscription to read.
        assertTrue(subscriptions.refreshSubscriptionInfo() is SubscriptionResult.Failure)
    }

    @Test
    fun theWebDashboardOpensSignedInThroughALinkThatWorksOnce() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }

        // A link is minted for the /billing page; null would make the `!!` throw.
        val link = TenantLinkRepository(client).mintAutoLoginLink("/billing")!!
        val path = link.removePrefix(BackendStandIn.url)
        // The link must begin with the backend URL; if it did not, removePrefix would leave it
        // unchanged.
        assertNotEquals(link, path)
        val opened = BackendStandIn.call("GET", path).jsonObject
        assertEquals(client.auth.currentUserOrNull()!!.id, opened["user_id"]!!.jsonPrimitive.content)
        assertEquals("/billing", opened["next"]!!.jsonPrimitive.content)
        // Opening the same path a second time yields ticket_invalid, so each link works once.
        assertEquals("ticket_invalid", BackendStandIn.call("GET", path).jsonObject["error"]!!.jsonPrimitive.content)
    }
}
