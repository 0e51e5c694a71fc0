/*
 * Builds DashboardViewModel over a freshly emptied app database and a client signed in to the
 * backend. It seeds one active event with booth and photographer sessions plus a paid plan, then
 * polls uiState until every figure has loaded. The @Before and @After pair gives each test its own
 * database by resetting the AppDatabase singleton around deleting and closing the file. The
 * backend is started in init, so it is up before a test body signs in.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.PhotographerSessionEntity
import com.norvilor.photobooth.data.database.SessionEntity
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Clock
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard overview's figures, as its view model builds them from the booth's records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardOverviewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    init {
        BackendStandIn.start()
    }

    @Before
    fun open() {
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        db = AppDatabase.getDatabase(context)
    }

    @After
    fun close() {
        // Closing and then resetting keeps the next test from being handed this closed instance.
        db.close()
        AppDatabase.resetInstance()
    }

    /**
     * Polls every 20 ms for up to 30 s and returns quietly on timeout; the assertions that follow
     * then report whatever did not arrive.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun theOverviewShowsTodaysSessionsTheWeeksRevenueAndThePlan() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        // The plan and the org's active subscription are written to the backend directly, before
        // any repository reads them.
        BackendStandIn.call("POST", "/rest/v1/plans", """{"id":"dash-pro","name":"Pro","price":99000,"tier":"pro","maxDevices":2,"watermarkEnabled":false}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/subscriptions", """{"org_id":"$org","plan_id":"dash-pro","status":"active","current_period_end":"2999-01-01T00:00:00Z"}""", service = true)

        val now = System.currentTimeMillis()
        val eventDao = db.eventDao()
        val eventId = eventDao.insertNewEvent(
            EventEntity(eventUuid = UUID.randomUUID().toString(), eventName = "Wedding", eventDate = now,
                localFolderPath = "/events/wedding", createdAt = now, updatedAt = now,
                manualRevenue = 50_000, operationalCost = 20_000),
        )
        // Marking the event active is what lets the overview report it as activeEvent.
        eventDao.switchActiveEvent(eventId)
        // A paid and a free booth session today, and a paid photographer session.
        db.sessionDao().insertSession(SessionEntity(sessionUuid = "s1", timestamp = now, totalPhotos = 4, isCompleted = true,
            eventId = eventId, sessionPrice = 25_000, paymentMode = "QRIS"))
        db.sessionDao().insertSession(SessionEntity(sessionUuid = "s2", timestamp = now, totalPhotos = 2, isCompleted = true,
            eventId = eventId, sessionPrice = 25_000, paymentMode = "FREE"))
        db.photographerSessionDao().insertSession(PhotographerSessionEntity(sessionUuid = "p1", timestamp = now,
            isCompleted = true, eventId = eventId, sessionPrice = 30_000, paymentMode = "CASH"))

        val subscriptions = SubscriptionRepository(client, SubscriptionCache2(context), Clock.systemUTC(),
            SingleFlightRefresher { client.auth.refreshCurrentSession() }, context)
        val viewModel = DashboardViewModel(context, eventDao, db.frameDao(), db.sessionDao(), subscriptions,
            AuthRepository(client, SingleFlightRefresher {}, context), EventSyncRepository(eventDao, db.sessionDao(), client, db, subscriptions),
            db.photographerFrameDao(), db.photographerSessionDao(), db.sessionAssetDao(), AppSettingsStore(context),
            db.photocardSessionDao())
        // The view model fills uiState from several sources at different times, so the test waits
        // for every figure it later checks.
        await { viewModel.uiState.value.let { it.subscriptionInfo != null && it.weeklyRevenue > 0 && it.totalSessions == 3 &&
            it.events.isNotEmpty() && it.activeEvent != null && !it.isLoading } }

        val state = viewModel.uiState.value
        assertEquals(listOf("Wedding"), state.events.map { (it as EventEntity).eventName })
        assertEquals(eventId, state.activeEvent!!.id)
        assertEquals(false, state.isLoading)
        // Sessions today counts all three, the free one included: price and payment mode play no
        // part in this count.
        assertEquals(3, state.sessionsToday)
        assertEquals(3, state.totalSessions)
        // Revenue: the paid booth session, the photographer session and the event's own takings;
        // the free session adds nothing, and the event's costs come off the profit.
        assertEquals(105_000L, state.weeklyRevenue)
        // Worked: 25,000 + 30,000 + 50,000 = 105,000 revenue, and less the 20,000 operational cost
        // that gives 85,000.
        assertEquals(85_000L, state.weeklyProfit)
        assertEquals(7, state.revenueTrend.size)
        // Every record is stamped now, so the whole 105,000 lands in the last of the seven trend
        // points.
        assertEquals(105_000f, state.revenueTrend.last())
        assertEquals("dash-pro", state.subscriptionInfo!!.planId)
    }
}
