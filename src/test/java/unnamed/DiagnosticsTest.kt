/*
 * Runs every diagnostic check through DiagnosticsViewModel with a signed-in client, then checks
 * the finished state. Loading is over and all fifteen rows have settled. The cloud account row
 * passes with the signed-in email, storage is reported in GB free, and the DSLR row passes with
 * the empty-bus message.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiagnosticsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun runningAllChecksReportsEveryRowAndTheSignedInAccount() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val viewModel = DiagnosticsViewModel(context, NetworkStatusFlows(context), client)

        // The screen's "scan again" launches this body.
        ModifierAction2(viewModel, null, 18).invoke(this)

        // The state is read straight after invoke returns, with no waiting, so the whole run has
        // finished by then.
        val state = viewModel.state.value
        assertFalse(state.loading)
        assertEquals(15, state.items.size)
        // Every row got its check's result: none is left pending or spinning.
        state.items.forEach { assertTrue(it.id, it.status != CheckStatus.PENDING && it.status != CheckStatus.RUNNING) }
        val rows = state.items.associateBy { it.id }
        val account = rows.getValue("cloud_account")
        assertEquals(CheckStatus.PASS, account.status)
        assertTrue(account.message, account.message.contains(email))
        assertTrue(rows.getValue("storage").detail.endsWith("GB free"))
        // No camera on the USB bus: the DSLR row passes as optional.
        assertEquals(CheckStatus.PASS, rows.getValue("dslr_camera").status)
        // The detail is compared with the string resource rather than with literal text, so the
        // check holds under any locale.
        assertEquals(context.getString(com.ourbooth.app.R.string.diag_msg_dslr_bus_empty), rows.getValue("dslr_camera").detail)
    }
}
