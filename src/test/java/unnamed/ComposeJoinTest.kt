/*
 * Composes ResendEmailAction inside a Box on a bare ComponentActivity and checks that its label
 * follows a cooldown held in Compose state. At zero it shows the plain resend text; at 30 it shows
 * the remaining seconds.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A composable of the first commit, written as Java compiler output, composed by the real runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeJoinTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The host activity is a library class, so the test registers it before the rule starts it. */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    @Test
    fun resendButtonLabelFollowsTheCooldown() {
        // cooldown is snapshot state read during composition, so assigning 30 below recomposes the
        // content with the new value.
        var cooldown by mutableStateOf(0L)
        compose.setContent {
            @Suppress("UNCHECKED_CAST")
            val label = ResendEmailAction(cooldown) as @Composable BoxScope.() -> Unit
            Box(content = label)
        }
        compose.onNodeWithText("Kirim ulang email").assertIsDisplayed()
        cooldown = 30
        // onNodeWithText waits for the recomposition, so no manual idle step is needed after the
        // assignment.
        compose.onNodeWithText("Kirim ulang (30s)").assertIsDisplayed()
    }
}
