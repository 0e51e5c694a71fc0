/*
 * Configures SessionTimerManager in global mode for a session, enters a screen and waits until the
 * saved snapshot shows an armed global deadline. It then builds a second manager on the same store
 * and scope from that snapshot, with the deadline moved into the past. Entering a screen on the
 * second manager must then expire the global timer.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A booth session's global timer, saved with the session and run out after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTimerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    // One thread, as the view model's scope: the timer's saves and clears land in the order made.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aSavedGlobalDeadlineThatRanOutEndsTheSessionOnTheNextScreen() = runBlocking {
        val store = AppSettingsStore(context)
        val booth = SessionTimerManager(scope, store)
        // The 300 in this config is what the saved snapshot carries after "GLOBAL|".
        booth.configure(TimerMode.GLOBAL, TimerConfig(TimerMode.NONE, 300, 60, 120, 30, 60), "session-0001")
        booth.onScreenEntered("FrameSelection")
        // The armed deadline is stored with the session, so a restarted booth can resume it.
        val saved = withTimeout(5_000) {
            // Saves run on the scope, so the store is polled every 20 ms, for at most 5 s, until
            // "GLOBAL," marks an armed deadline.
            var raw: String? = null
            while (raw?.contains("GLOBAL,") != true) {
                delay(20)
                raw = store.getSessionTimerSnapshot() as String?
            }
            raw!!
        }
        // The snapshot itself is the failure message, so a mismatch shows what was saved.
        assertTrue(saved, saved.startsWith("v2|session-0001|GLOBAL|300|"))

        // After a restart whose downtime outlasted the deadline, the next screen times the session out.
        val deadline = saved.substringAfter("GLOBAL,").substringBefore(",").toLong()
        // The deadline is the number between "GLOBAL," and the next comma.
        val restarted = SessionTimerManager(scope, store)
        // The deadline is rewritten to one millisecond ago, which stands for a downtime that
        // outlasted it; restoreSnapshot must accept the edited text.
        assertTrue(restarted.restoreSnapshot(saved.replace("GLOBAL,$deadline,", "GLOBAL,${System.currentTimeMillis() - 1},")))
        restarted.onScreenEntered("Capture")
        // Waits for the first expiry signal, for at most 5 s.
        withTimeout(5_000) { restarted.globalTimerExpired.first() }
        assertEquals(TimerPhase.EXPIRED, restarted.globalTimerMode.value)
    }
}
