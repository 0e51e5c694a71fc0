/*
 * Exercises DokuQrisClient against the backend's payment API. The API covers QRIS orders, payment
 * status, cancellation, studio readiness, print authorization and owner overrides. signedIn
 * creates a new confirmed account for each call, so two calls give two separate organizations.
 * createOrder posts an order with the client's own HTTP client and access token, as the booth
 * does, before the client's read and cancel calls are tried on it.
 */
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
import com.norvilor.photobooth.data.model.AuthorizePrintRequest
import com.norvilor.photobooth.data.model.OverridePrintRequest
import unnamed.DeliveryStatus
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
        // Each call signs in a different new account, so each client acts for its own
        // organization.
        return DokuQrisClient(client, OkHttpClient()) to BackendStandIn.orgOf(email)
    }

    /** A QRIS order as the booth's payment gate creates it (POST /v1/payments/qris). */
    private fun createOrder(client: DokuQrisClient, org: String, amount: Int): String {
        // A random idempotency key makes each call create a new order.
        val body = """{"orgId":"$org","amount":$amount,"deviceFingerprint":"dev-1","idempotencyKey":"${java.util.UUID.randomUUID()}"}"""
        // resolveStoragePath gives the base URL of the payment API, to which the order path is
        // added.
        val request = okhttp3.Request.Builder().url(DokuQrisClient.resolveStoragePath() + "/v1/payments/qris")
            .header("Authorization", "Bearer " + client.currentAccessToken())
            .post(body.toRequestBody(DokuQrisClient.jsonMediaType)).build()
        // use closes the response once its body is parsed; the reply must carry orderId.
        val json = client.httpClient.newCall(request).execute().use { kotlinx.serialization.json.Json.parseToJsonElement(it.body.string()) }
        return json.jsonObject["orderId"]!!.jsonPrimitive.content
    }

    @Test
    fun aQrisOrderIsPendingUntilThePayerSettlesIt() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        val orderId = createOrder(client, org, 25000)
        assertEquals("PENDING", client.fetchPaymentStatus(orderId).status)

        // A backend call settles the order as if the payer had paid.
        BackendStandIn.call("POST", "/doku/v1/pay/$orderId")
        val paid = client.fetchPaymentStatus(orderId)
        assertEquals("PAID", paid.status)
        // The paid amount is the amount the order was created with.
        assertEquals(25000, paid.amount)
        // A settled order can't be cancelled any more.
        try {
            client.cancelQris(orderId)
            fail("cancel of a paid order succeeded")
        } catch (e: QrisCreateException) {
            // A cancel that is refused is raised as a QrisCreateException whose message starts
            // with "Cancel failed".
            assertTrue(e.message!!.startsWith("Cancel failed"))
        }
    }

    @Test
    fun aCancelledOrderReportsCancelAndAnotherOrganizationsOrderIsNotFound() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        val orderId = createOrder(client, org, 10000)
        val cancelled = client.cancelQris(orderId)
        assertTrue(cancelled.cancelled)
        // After the cancel, the order reports CANCEL.
        assertEquals("CANCEL", client.fetchPaymentStatus(orderId).status)

        // The second organization asks for the first one's order and gets a 404, which is raised
        // as a QrisCreateException.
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
            // With no payment config row, readiness fails with the code invalid_configuration; the
            // second argument is null here.
            fetchReadiness(client, null, org)
            fail("readiness without prices passed")
        } catch (e: QrisCreateException) {
            assertEquals("invalid_configuration", e.code)
        }
        // The row enables QRIS and prices pasphoto at 15000 while photocard stays disabled at 0.
        BackendStandIn.call("POST", "/rest/v1/merchant_payment_config", """{"org_id":"$org","qris_enabled":true,"doku_client_id":"c-1",
            "prices":{"pasphoto":{"enabled":true,"price":15000},"photocard":{"enabled":false,"price":0}}}""", service = true)
        val readiness = fetchReadiness(client, "dev 1", org)
        assertTrue(readiness.qris.ready)
        assertEquals(15000, readiness.prices.pasphoto.price)
        // The row has no voucher settings, and the voucher is reported as disabled.
        assertFalse(readiness.voucher.enabled)
    }

    @Test
    fun anIncludedPrintIsGrantedOnceAndItsOutcomeReported() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        // An INCLUDED print for session s-1 with key inc-s-1.
        val first = AuthorizePrintRequest(orgId = org, sessionId = "s-1", idempotencyKey = "inc-s-1", kind = "INCLUDED")
        val grant = client.authorizePrint(first)
        assertTrue(grant.granted)
        // A retry with the same key gets the same job back; a second print of the session is refused.
        assertEquals(grant.jobId, client.authorizePrint(first).jobId)
        // The repeated call is also flagged as a duplicate.
        assertTrue(client.authorizePrint(first).duplicate)
        // A new key for the same session asks for a second included print and is refused with
        // included_exhausted.
        val second = client.authorizePrint(first.copy(idempotencyKey = "inc-s-1-2"))
        assertFalse(second.granted)
        assertEquals("included_exhausted", second.reason)
        // An extra print needs its own paid order.
        assertEquals("extra_not_paid", client.authorizePrint(first.copy(idempotencyKey = "xtr-1", kind = "EXTRA", extraOrderId = "none")).reason)

        // Reporting PRINTED for the granted job returns DELIVERED; an unknown job id returns
        // REJECTED.
        assertEquals(DeliveryStatus.DELIVERED, client.reportPrintJobStatus(grant.jobId!!, "PRINTED", null))
        assertEquals(DeliveryStatus.REJECTED, client.reportPrintJobStatus("job-unknown", "PRINTED", null))
    }

    @Test
    fun anOwnerOverrideNeedsTheRightPin() = BackendStandIn.foreground(context) {
        val (client, org) = signedIn()
        val request = OverridePrintRequest(orgId = org, sessionId = "s-2", copies = 1, pin = "1234", reason = "jam")
        // Until the organization has a PIN, the override answers pinNotSet.
        assertTrue(client.overridePrint(request).pinNotSet)
        // The PIN 4321 is set through the tenant endpoint; the request still carries 1234, so the
        // next override is refused.
        val setPin = okhttp3.Request.Builder().url(DokuQrisClient.resolveStoragePath() + "/v1/tenant/set-pin")
            .header("Authorization", "Bearer " + client.currentAccessToken())
            .post("""{"orgId":"$org","pin":"4321"}""".toRequestBody(DokuQrisClient.jsonMediaType)).build()
        client.httpClient.newCall(setPin).execute().close()
        assertEquals("pin_invalid", client.overridePrint(request).reason)
        // With the matching PIN the override is granted.
        assertTrue(client.overridePrint(request.copy(pin = "4321")).granted)
    }
}
