package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DokuQrisClient
import unnamed.QrisCreateException
import unnamed.SupabaseModule
import unnamed.fetchReadiness

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DokuQrisClientTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** A signed-in payment client and the account's organization. */
    private suspend fun signedIn(): Pair<DokuQrisClient, String> {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        return DokuQrisClient(client, OkHttpClient()) to BackendStandIn.orgOf(email)
    }

    /** A QRIS order as the booth's payment gate creates it (POST /v1/payments/qris). */
    private fun createOrder(client: DokuQrisClient, org: String, amount: Int): String {
        val body = """{"orgId":"$org","amount":$amount,"deviceFingerprint":"dev-1","idempotencyKey":"${java.util.UUID.randomUUID()}"}"""
        val request = okhttp3.Request.Builder().url(DokuQrisClient.resolveStoragePath() + "/v1/payments/qris")
            .header("Authorization", "Bearer " + client.currentAccessToken())
            .post(body.toRequestBody(DokuQrisClient.jsonMediaType)).build()
        val json = client.httpClient.newCall(request).execute().use { kotlinx.serialization.json.Json.parseToJsonElement(it.body.string()) }
        return json.jsonObject["orderId"]!!.jsonPrimitive.content
    }

    @Test
    fun aQrisOrderIsPendingUntilThePayerSettlesIt() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        val orderId = createOrder(client, org, 25000)
        assertEquals("PENDING", client.fetchPaymentStatus(orderId).status)

        BackendStandIn.call("POST", "/doku/v1/pay/$orderId")
        val paid = client.fetchPaymentStatus(orderId)
        assertEquals("PAID", paid.status)
        assertEquals(25000, paid.amount)
        // A settled order can't be cancelled any more.
        try {
            client.cancelQris(orderId)
            fail("cancel of a paid order succeeded")
        } catch (e: QrisCreateException) {
            assertTrue(e.message!!.startsWith("Cancel failed"))
        }
    }

    @Test
    fun aCancelledOrderReportsCancelAndAnotherOrganizationsOrderIsNotFound() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        val orderId = createOrder(client, org, 10000)
        val cancelled = client.cancelQris(orderId)
        assertTrue(cancelled.cancelled)
        assertEquals("CANCEL", client.fetchPaymentStatus(orderId).status)

        val (stranger, _) = signedIn()
        try {
            stranger.fetchPaymentStatus(orderId)
            fail("another organization read the order")
        } catch (e: QrisCreateException) {
            assertTrue(e.message!!.contains("404"))
        }
    }

    @Test
    fun readinessNeedsBothStudioPricesConfigured() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        try {
            fetchReadiness(client, null, org)
            fail("readiness without prices passed")
        } catch (e: QrisCreateException) {
            assertEquals("invalid_configuration", e.code)
        }
        BackendStandIn.call("POST", "/rest/v1/merchant_payment_config", """{"org_id":"$org","qris_enabled":true,"doku_client_id":"c-1",
            "prices":{"pasphoto":{"enabled":true,"price":15000},"photocard":{"enabled":false,"price":0}}}""", service = true)
        val readiness = fetchReadiness(client, "dev 1", org)
        assertTrue(readiness.qris.ready)
        assertEquals(15000, readiness.prices.pasphoto.price)
        assertFalse(readiness.voucher.enabled)
    }
}
