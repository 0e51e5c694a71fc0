/*
 * Checks that BoothPolicyRepository fetches the organization's booth policy for an admitted
 * device. The test signs in through AuthRepository so that a device row exists, fetches twice to
 * see a fresh result and then a cached one, and checks that an empty organization id is refused.
 * It then revokes the device row directly and checks that the next fetch reports the revocation
 * and records it in the policy state.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.BoothPolicyRepository
import unnamed.PolicyFetchResult
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoothPolicyRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun anAdmittedBoothPullsItsPolicyAndARevokedOneIsRefused() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        // The refresher does nothing, so no session refresh happens during this test.
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        val signIn = auth.signInWithDeviceGuard(email, "secret123") as Result<*>
        // The result's text is shown if sign-in fails.
        assertTrue(signIn.toString(), signIn.isSuccess)
        val org = BackendStandIn.orgOf(email)
        val policies = BoothPolicyRepository(context, OkHttpClient(), client, auth)

        val fresh = policies.fetchPolicy(org, false)
        assertTrue(fresh.toString(), fresh is PolicyFetchResult.Fresh)
        // The booth holds that version now: the server answers 304 and the cached policy stands.
        assertTrue(policies.fetchPolicy(org, false) is PolicyFetchResult.Success)
        // An empty organization id yields Failure("no_org").
        assertEquals(PolicyFetchResult.Failure("no_org"), policies.fetchPolicy("", false))

        // The device row is changed straight through the backend with the service key, so the
        // repository sees the revocation only through its next fetch.
        val revoke = Request.Builder().url(BackendStandIn.url + "/rest/v1/device_sessions?device_id=eq.${auth.getDeviceId()}")
            .header("Authorization", "Bearer " + BackendStandIn.SERVICE_KEY)
            .patch("""{"is_active":false,"revoked_reason":"device_revoked"}""".toRequestBody()).build()
        OkHttpClient().newCall(revoke).execute().close()
        // The fetch with true as the second argument returns Revoked with the row's reason. The
        // policy state then carries the same reason as its refusal code.
        assertEquals(PolicyFetchResult.Revoked("device_revoked"), policies.fetchPolicy(org, true))
        assertEquals("device_revoked", policies.policy.value.refusalCode)
    }
}
