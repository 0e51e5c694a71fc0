/*
 * Exercises SubscriptionRepository against billing rows that the test posts directly with the
 * service flag. The first test shows canStartSession, canUploadCloud and shouldShowWatermark
 * following the latest refreshSubscriptionInfo result. That result is a Failure before any
 * subscription exists and a Success once an active subscription points at a pro plan. The second
 * test reads the plan catalog through SubscriptionSyncCoroutine.fetchPlans and checks that the
 * same plans are published in subscriptionRefreshState.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SingleFlightRefresher
import unnamed.SubscriptionCache2
import unnamed.SubscriptionRepository
import unnamed.SubscriptionResult
import unnamed.SubscriptionSyncCoroutine
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun anAccountWithoutAPaidSubscriptionGetsNoneUntilTheBackendRecordsOne() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // The SingleFlightRefresher here wraps client.auth.refreshCurrentSession, unlike the empty
        // refresher passed in the other test files.
        val repo = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)

        // Billing answers unpaid: a new account has no subscription, so sessions may not start.
        assertTrue(repo.refreshSubscriptionInfo() is SubscriptionResult.Failure)
        assertFalse(repo.canStartSession())
        assertFalse(repo.canUploadCloud())

        // The backend records a paid plan for the account's organization (the test's own call).
        val org = BackendStandIn.orgOf(email)
        // The plan must exist before the subscription that names it by the id pro-m. maxDevices 2
        // and watermarkEnabled false are the values the assertions below read back.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"pro-m","name":"Pro","price":99000,"tier":"pro","maxDevices":2,"watermarkEnabled":false}""", service = true)
        // Status active with a far-future period end keeps the plan paid and current for the whole
        // test.
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"pro-m","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)

        // The cast throws unless this refresh now succeeds, so it also serves as an assertion.
        val info = (repo.refreshSubscriptionInfo() as SubscriptionResult.Success).info
        assertEquals(org, info.orgId)
        assertTrue(info.isPaidActive && info.isPro)
        assertEquals(2, info.maxDevices)
        assertTrue(repo.canUploadCloud())
        // The plan posted with watermarkEnabled false turns the watermark off for this paid
        // account.
        assertFalse(repo.shouldShowWatermark())
    }
    @Test
    fun thePlanCatalogListsOnlyTheActivePlans() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // The cat- prefix keeps these rows apart from plans that other tests post to the same
        // backend; the filter below drops everything else.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"cat-basic","name":"Basic","display_name":"Basic Monthly","tier":"basic","interval":"month","price":49000,"max_devices":2,"features":{"max_frames":100,"benefit_list":[{"icon":"check","text_en":"100 frames","text_id":"100 bingkai"}]},"google_play_product_id":"ourbooth_basic_monthly","is_active":true}""", service = true)
        // An inactive plan, which the catalog must leave out even though its id has the cat-
        // prefix.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"cat-legacy","name":"Legacy","tier":"pro","price":1,"is_active":false}""", service = true)
        val repo = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)

        val plans = SubscriptionSyncCoroutine(repo).fetchPlans().filter { it.id.startsWith("cat-") }
        assertEquals(listOf("cat-basic"), plans.map { it.id })
        val basic = plans.single()
        assertEquals("Basic Monthly", basic.displayName)
        assertEquals(2, basic.maxDevices)
        assertEquals(100, basic.features.maxFrames)
        // localized() is expected to return the text_id entry rather than text_en under this
        // test's setup.
        assertEquals("100 bingkai", basic.features.benefitList.single().localized())
        assertEquals("ourbooth_basic_monthly", basic.googlePlayProductId)
        // fetchPlans also publishes the list through subscriptionRefreshState, so an equal plan
        // must appear in that state's value.
        assertEquals(basic, repo.subscriptionRefreshState.value.single { it.id == "cat-basic" })
    }
}
