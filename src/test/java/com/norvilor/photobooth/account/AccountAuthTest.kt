/*
 * Exercises AuthRepository against the backend that BackendStandIn runs. Each test builds a new
 * client and repository and acts only through the repository. It then reads the backend's tables
 * with the service key to see what was recorded. Device admission shows up as device_sessions
 * rows, which are tied to an account through the owner_id of the organization that has the
 * account's e-mail. Every test body runs inside BackendStandIn.foreground, so the suspend calls
 * run off the main thread while the main looper is idled. The `as Result<*>` casts let the
 * assertions read success or failure.
 */
package com.norvilor.photobooth.account

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import io.github.jan.supabase.auth.auth
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.DeleteAccountWebViewClient
import unnamed.DeviceActive
import unnamed.LogoutState
import unnamed.ParsedErrorException
import unnamed.SignUpOutcome
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule

/** Sign-in with device admission, sign-up, password reset, sign-out and account deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAuthTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The backend is started before any client is built, so its URL is already published when
     * SupabaseModule reads the backend settings.
     */
    init {
        BackendStandIn.start()
    }

    private fun repository(): AuthRepository {
        val client = SupabaseModule.provideSupabaseClient(context)
        // The refresher handed in only calls the client's own session refresh.
        return AuthRepository(client, SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
    }

    /**
     * Lists every device row with the service key and keeps those whose user_id matches the owner
     * of the account with this e-mail.
     */
    private fun devices(email: String) = BackendStandIn.call("GET", "/rest/v1/device_sessions", service = true).jsonArray
        .map { it.jsonObject }.filter { it["user_id"]!!.jsonPrimitive.content == owner(email) }

    /**
     * single() throws unless exactly one organization has this e-mail.
     */
    private fun owner(email: String) = BackendStandIn.call("GET", "/rest/v1/organizations?email=eq.$email", service = true)
        .jsonArray.single().jsonObject["owner_id"]!!.jsonPrimitive.content

    @Test
    fun signingInAdmitsThisDeviceAndAWrongPasswordDoesNot() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val repo = repository()

        // A failed sign-in must leave no device row, which shows that a device is admitted only
        // after the credentials succeed.
        assertTrue((repo.signInWithDeviceGuard(email, "wrong-password") as Result<*>).isFailure)
        assertTrue(devices(email).isEmpty())

        assertTrue((repo.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        assertEquals(email, repo.currentUser()?.email)
        // Exactly one row exists, and it carries the device id the repository reports for itself.
        assertEquals(repo.getDeviceId(), devices(email).single()["device_id"]!!.jsonPrimitive.content)
        assertEquals(DeviceActive, repo.assertDeviceActive())
    }

    @Test
    fun aFullDeviceSlotIsFreedByRevokingTheOtherDevices() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        // Another kiosk holds the account's only device slot.
        BackendStandIn.call("POST", "/rest/v1/device_sessions",
            """{"user_id":"${owner(email)}","device_id":"other-kiosk","is_active":true}""", service = true)
        val repo = repository()

        // With the only slot taken, sign-in fails, and the error is a ParsedErrorException rather
        // than a generic failure.
        val refused = (repo.signInWithDeviceGuard(email, "secret123") as Result<*>).exceptionOrNull()
        assertTrue(refused is ParsedErrorException)

        // forceRevokeOtherDevices returns how many rows it revoked, here the one other kiosk. The
        // other kiosk's row is kept afterwards but marked inactive, with reason session_replaced.
        assertEquals(1, repo.forceRevokeOtherDevices())
        assertTrue((repo.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        val other = devices(email).single { it["device_id"]!!.jsonPrimitive.content == "other-kiosk" }
        assertEquals("false", other["is_active"]!!.jsonPrimitive.content)
        assertEquals("session_replaced", other["revoked_reason"]!!.jsonPrimitive.content)
    }

    @Test
    fun signingUpSendsACodeThatConfirmsTheAccount() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.newEmail()
        val repo = repository()

        // An account that is new and not yet confirmed gets VERIFICATION_SENT instead of a
        // session.
        val outcome = repo.signUpWithProfile(email, "secret123", "Ayu", "Studio Ayu", "0812", "Bandung") as Result<*>
        assertEquals(SignUpOutcome.VERIFICATION_SENT, outcome.getOrNull())
        assertTrue((repo.resendSignupEmail(email) as Result<*>).isSuccess)
        // One mail comes from the sign-up and one from the resend, so the outbox holds 2.
        assertEquals(2, BackendStandIn.call("GET", "/mail/v1/outbox?email=$email").jsonArray.size)

        // Until the code is entered the account can't sign in; with it, it can.
        assertTrue((repo.signInWithDeviceGuard(email, "secret123") as Result<*>).isFailure)
        // lastCode reads the newest mail, which is the resent code.
        assertTrue((repo.signInWithOtpAndDeviceGuard(email, BackendStandIn.lastCode(email)) as Result<*>).isSuccess)
        // Confirming the account leaves an organization named after the studio name given at
        // sign-up.
        assertEquals("Studio Ayu", BackendStandIn.call("GET", "/rest/v1/organizations?email=eq.$email", service = true)
            .jsonArray.single().jsonObject["name"]!!.jsonPrimitive.content)
        // Signing up again with a confirmed address reports ALREADY_REGISTERED as a successful
        // outcome, not as a failure.
        assertEquals(SignUpOutcome.ALREADY_REGISTERED,
            (repo.signUpWithProfile(email, "secret123", "Ayu", "Studio Ayu", "0812", "Bandung") as Result<*>).getOrNull())
    }

    @Test
    fun aResetCodeSignsInAndTheNewPasswordReplacesTheOld() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val repo = repository()

        // The reset code is used as a one-time sign-in, and updatePassword then runs under the
        // session it creates.
        assertTrue((repo.sendPasswordReset(email) as Result<*>).isSuccess)
        assertTrue((repo.signInWithOtpAndDeviceGuard(email, BackendStandIn.lastCode(email)) as Result<*>).isSuccess)
        assertTrue((repo.updatePassword("n3w-secret") as Result<*>).isSuccess)
        // The session is dropped so that the two sign-ins below check the passwords from scratch.
        repo.signOut()

        assertTrue((repo.signInWithDeviceGuard(email, "secret123") as Result<*>).isFailure)
        assertTrue((repo.signInWithDeviceGuard(email, "n3w-secret") as Result<*>).isSuccess)
    }

    @Test
    fun signingOutReleasesTheDeviceSlotOnceALogoutIsUnderWay() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val repo = repository()
        assertTrue((repo.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        val logout = LogoutState()

        // beginLogout returns a ticket only to the first caller; while that logout is busy, a
        // second call gets null.
        val ticket = logout.beginLogout()
        assertNotNull(ticket)
        assertNull(logout.beginLogout())
        assertEquals(true, logout.isBusy.value)
        // The device row is revoked while the user is still signed in, and only then is the
        // session dropped. The row remains, with is_active false.
        repo.revokeDeviceSession("logout")
        repo.signOut()
        // Finishing with the ticket from beginLogout clears isBusy.
        logout.finishLogout(ticket)

        assertEquals(false, logout.isBusy.value)
        assertNull(repo.currentUser())
        assertEquals("false", devices(email).single()["is_active"]!!.jsonPrimitive.content)
    }

    @Test
    fun deletingTheAccountOpensTheWebHandOverWithAOneTimeTicket() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val repo = repository()
        // Without a signed-in user, no deletion URL is made.
        assertNull(repo.createDeleteAccountUrl())
        assertTrue((repo.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)

        val url = repo.createDeleteAccountUrl()!!
        assertTrue(url, url.endsWith("&next=/delete-account"))
        val loading = mutableStateOf(true)
        // A finished page load clears the loading flag; the view argument may be null here.
        DeleteAccountWebViewClient(loading, mutableStateOf(null)).onPageFinished(null, url)
        assertEquals(false, loading.value)
        // The ticket is the value between "ticket=" and the next '&' of the URL.
        val ticket = url.substringAfter("ticket=").substringBefore('&')
        val recorded = BackendStandIn.call("GET", "/rest/v1/exchange_tickets?ticket=eq.$ticket", service = true).jsonArray
        // The backend recorded the ticket for the account's owner, so the web page can act for
        // that user.
        assertEquals(owner(email), recorded.single().jsonObject["user_id"]!!.jsonPrimitive.content)
    }
}
