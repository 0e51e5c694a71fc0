/*
 * Renders the gallery import overlay and the glass card inside LocalAppTheme, then steps through
 * every PhotoTheme in light and dark. After each switch it checks that both texts are still
 * displayed. theme and dark are snapshot state read inside setContent, so each assignment
 * recomposes the content, and the rule's finders wait for that to settle before asserting.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Shared widgets under each of the app's themes: the gallery import's overlay (spinner,
 * spacer and progress label) and the glass card (ContentLayoutUtils.renderSurface) with its content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedWidgetsThemesTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Registers ComponentActivity with Robolectric's package manager, because the app class is
     * plain Application and the compose rule must be able to launch that activity.
     */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    private val glassCardContent: @Composable BoxScope.() -> Unit = { Text("Glass card") }

    /** The Compose compiler makes the lambda literal a ComposableLambda: the form the app's Java code hands on. */
    private val glassCard = glassCardContent as ComposableLambda

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    @Test
    fun sharedWidgetsRenderUnderEveryTheme() {
        var theme by mutableStateOf(PhotoTheme.BLUE)
        var dark by mutableStateOf(false)
        // theme and dark are read here, which makes later assignments recompose this content.
        compose.setContent {
            LocalAppTheme.provide(ColorSchemes.schemeFor(theme, dark), ThemeShapes(Shapes()), ThemeTypography(Typography())) {
                Box {
                    // ImportProgressContent(3, 10) is cast to a composable lambda and called; its
                    // label reads "Importing 3 of 10…".
                    @Suppress("UNCHECKED_CAST")
                    (ImportProgressContent(3, 10) as @Composable () -> Unit)()
                    // renderSurface is called with its composer and two int arguments passed by
                    // hand, and glassCard is the content that shows "Glass card".
                    ContentLayoutUtils.renderSurface(
                        Modifier, RoundedCornerShape(16.dp), 0f, 0L, 0f, 0f, 0L, 0L, 0f, 0f, glassCard, currentComposer, 0, 0,
                    )
                }
            }
        }
        // Two checks for each theme, in light and then dark, make 2 × PhotoTheme.entries.size
        // rounds.
        for (each in PhotoTheme.entries) {
            for (isDark in listOf(false, true)) {
                theme = each
                dark = isDark
                compose.onNodeWithText("Importing 3 of 10…").assertIsDisplayed()
                compose.onNodeWithText("Glass card").assertIsDisplayed()
            }
        }
    }
}
