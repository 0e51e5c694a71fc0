/*
 * Checks the owner's PIN override for a reprint. The test signs in through the device guard, sets
 * the organization's PIN with a direct HTTP call, and builds PrintGrantManager on the same auth
 * and client. PinOverrideCoroutine receives the grant manager, the PIN, the Compose states it
 * updates, a callback for the granted copies and job, and a close callback. A wrong PIN fills the
 * error and clears busy without a grant. The right PIN grants one copy, closes the dialog, and
 * leaves an OVERRIDE job on the server.
 */
package com.norvilor.photobooth.ui.printer

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.ourbooth.app.R
import io.github.jan.supabase.auth.auth
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.functions.Function2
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
import unnamed.DokuQrisClient
import unnamed.NetworkStatusFlows
import unnamed.PaymentApiClient
import unnamed.PinOverrideCoroutine
import unnamed.PrintGrantManager
import unnamed.PrintReportOutbox
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OwnerReprintPinTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * start() returns the base URL that the set-pin request is sent to.
     */
    private val backend = BackendStandIn.start()

    @Test
    fun theOwnersPinReprintsAndAWrongPinIsRefused() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        // Any failure here, such as a device refusal, fails the test before the PIN is set.
        assertTrue((auth.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        val org = BackendStandIn.orgOf(email)
        // The owner's PIN, as the admin screen sets it.
        val token = client.auth.currentAccessTokenOrNull()!!
        (URL("$backend/v1/tenant/set-pin").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Content-Type", "application/json")
            doOutput = true
            outputStream.use { it.write("""{"orgId":"$org","pin":"2468"}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val grants = PrintGrantManager(
            DokuQrisClient(client, OkHttpClient()), auth,
            PrintReportOutbox(context, PaymentApiClient(client, OkHttpClient()), NetworkStatusFlows(context)),
        )
        // busy starts true so the assertion after the wrong PIN shows that the coroutine cleared
        // it.
        val busy = mutableStateOf(true)
        val error = mutableStateOf<String?>(null)
        var granted: Pair<Int, String>? = null
        var closed = false
        // Each call builds a new coroutine with the same arguments except the PIN. The Function2
        // records copies and job id, and the lambda marks the dialog closed.
        fun reprint(pin: String) = PinOverrideCoroutine(
            grants, org, "s-73", 1, pin, "escpr", "owner_reprint",
            object : Function2<Int, String, Unit> {
                override fun invoke(copies: Int, jobId: String) {
                    granted = copies to jobId
                }
            },
            { closed = true },
            context, "fallback", busy, error,
        )

        reprint("1111").run()
        // The error text is the app's own string resource, so the test follows any change to its
        // wording.
        assertEquals(context.getString(R.string.reprint_owner_pin_wrong), error.value)
        assertFalse(busy.value)
        assertNull(granted)

        // The error is cleared so the null check after the right PIN proves the second run did not
        // set one.
        error.value = null
        reprint("2468").run()
        assertNull(error.value)
        assertEquals(1, granted!!.first)
        assertTrue(closed)
        // The granted job stands on the server as the owner's override.
        val job = BackendStandIn.call("GET", "/v1/prints/jobs/${granted!!.second}", service = true).toString()
        assertTrue(job, job.contains("\"kind\":\"OVERRIDE\""))
    }
}
