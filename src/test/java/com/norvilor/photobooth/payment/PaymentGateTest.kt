/*
 * Exercises the payment gate's PaymentViewModel2 against BackendStandIn: a QRIS paid on the
 * server, a QRIS cancelled there, ticket codes and promo codes. gate() signs in and returns the
 * view model with the account's organization. Each test starts an order or submits a code, then
 * awaitState drives Robolectric's clock until uiState reaches the expected state. Promo refusals
 * surface on overlayState and leave uiState unchanged.
 */
package com.norvilor.photobooth.payment

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AuthRepository
import unnamed.ErrorState3
import unnamed.ExpiredState
import unnamed.OverlayState
import unnamed.PromoFailureEventImpl
import unnamed.QrisErrorType
import unnamed.ReservationDoneState
import unnamed.OrderStatus
import unnamed.PaidState
import unnamed.PaymentApiClient
import unnamed.PaymentMethod
import unnamed.PaymentViewModel2
import unnamed.QrisCreatedState
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule
import unnamed.VoucherInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentGateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** The gate's view model as the Hilt graph builds it, signed in; and the account's organization. */
    private suspend fun gate(): Pair<PaymentViewModel2, String> {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // The refresher block is empty, so the gate runs on the session from sign-in alone.
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        return PaymentViewModel2(PaymentApiClient(client, OkHttpClient()), auth) to BackendStandIn.orgOf(email)
    }

    /** Lets the gate's timers run (the main looper's clock moves on) until [done] holds for its state. */
    private fun PaymentViewModel2.awaitState(done: (OrderStatus) -> Boolean): OrderStatus {
        await { done(uiState.value) }
        // await also returns when its deadline passes, so the state is checked once more here, and
        // the message shows where it stopped.
        return uiState.value.also { assertTrue("gate stuck at $it", done(it)) }
    }

    /**
     * Each pass moves Robolectric's system clock on by 500 ms and sleeps 20 ms of real time so the
     * gate's timers and network work can go on. With done() instant, the 30 s deadline allows
     * about 1500 passes, moving the clock by up to about 750 s.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun aSessionPaidByQrisOpensTheGate() = BackendStandIn.foreground(context) {
        val (viewModel, org) = gate()
        // Opens a session order of 25000 with no promo code, so the created QRIS carries the full
        // amount.
        viewModel.startStatusCheck(org, 25000, "event-1", "session-1", VoucherInfo.SESSION, null, null)
        val qris = viewModel.awaitState { it is QrisCreatedState } as QrisCreatedState
        assertEquals(25000, qris.amount)
        assertTrue(qris.qrContent.isNotBlank())

        // The payer's banking app settles the QRIS; the gate's polling sees it paid.
        BackendStandIn.call("POST", "/doku/v1/pay/${qris.orderId}")
        val paid = viewModel.awaitState { it is PaidState } as PaidState
        assertEquals(qris.orderId, paid.orderId)
        assertEquals(PaymentMethod.QRIS, paid.method)
    }

    @Test
    fun aQrisCancelledOnTheServerClosesTheOrderAsExpired() = BackendStandIn.foreground(context) {
        val (viewModel, org) = gate()
        viewModel.startStatusCheck(org, 10000, "event-1", "session-2", VoucherInfo.SESSION, null, null)
        val qris = viewModel.awaitState { it is QrisCreatedState } as QrisCreatedState
        // The cancel goes through the view model's own repository. The order then closes as
        // ExpiredState with the same id, which the data-class equality below checks.
        viewModel.repository.cancelQris(qris.orderId)
        val closed = viewModel.awaitState { it !is QrisCreatedState }
        assertEquals(ExpiredState(qris.orderId), closed)
    }

    @Test
    fun aTicketCodePaysOnceAndAnUnknownCodeIsRefused() = BackendStandIn.foreground(context) {
        val (viewModel, org) = gate()
        // The voucher is stored in lower case for the account's organization.
        BackendStandIn.call("POST", "/admin/v1/vouchers", """{"code":"tiket-7","org_id":"$org"}""", service = true)

        // An unknown code gives an ErrorState3 of type VOUCHER that can be retried, carrying the
        // server's message unchanged.
        viewModel.submitTicketCode("NOPE-1", org, "event-1", "session-1", VoucherInfo.SESSION)
        val refused = viewModel.awaitState { it is ErrorState3 } as ErrorState3
        assertEquals(QrisErrorType.VOUCHER, refused.errorType)
        assertEquals("Kode tidak ditemukan.", refused.message)
        assertTrue(refused.canRetry)

        // Padded, lower-case input still matches. The paid code is the trimmed, upper-cased form.
        viewModel.submitTicketCode(" tiket-7 ", org, "event-1", "session-1", VoucherInfo.SESSION)
        val paid = viewModel.awaitState { it is PaidState } as PaidState
        assertEquals(PaymentMethod.VOUCHER, paid.method)
        assertEquals("TIKET-7", paid.code)
    }

    @Test
    fun aPromoCodeLowersTheQrisAmountAndAnUnknownOneShowsWhy() = BackendStandIn.foreground(context) {
        val (viewModel, org) = gate()
        // The promo is seeded in upper case with 10 percent off.
        BackendStandIn.call("POST", "/rest/v1/promo_codes", """{"code":"HEMAT10","org_id":"$org","discount_percent":10}""", service = true)

        // An unknown promo shows as an overlay with the code upper-cased and reason not_found,
        // while uiState stays ReservationDoneState, so no QRIS is created.
        viewModel.startStatusCheck(org, 25000, "event-1", "session-1", VoucherInfo.SESSION, "salah", null)
        await { viewModel.overlayState.value is PromoFailureEventImpl }
        val refusal = viewModel.overlayState.value as PromoFailureEventImpl
        assertEquals("SALAH", refusal.code)
        assertEquals("not_found", refusal.reason)
        assertEquals(ReservationDoneState, viewModel.uiState.value)

        // bumpRequestCount hides the overlay before the next attempt.
        viewModel.bumpRequestCount()
        assertEquals(OverlayState.Hidden, viewModel.overlayState.value)
        // Trimmed and upper-cased, " hemat10 " matches. 10 percent of 25000 is 2500, so the QRIS
        // asks 22500 and keeps the base and discount separate.
        viewModel.startStatusCheck(org, 25000, "event-1", "session-1", VoucherInfo.SESSION, " hemat10 ", null)
        val qris = viewModel.awaitState { it is QrisCreatedState } as QrisCreatedState
        assertEquals(25000, qris.baseAmount)
        assertEquals(2500, qris.discountAmount)
        assertEquals(22500, qris.amount)
        assertEquals("HEMAT10", qris.promoCode)
    }
}
