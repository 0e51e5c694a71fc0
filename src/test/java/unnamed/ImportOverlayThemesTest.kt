package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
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

/** Job 24: the gallery import's overlay (the shared spinner, spacer and label) under each of the app's themes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportOverlayThemesTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    @Test
    fun theImportOverlayCountsUnderEveryTheme() {
        var theme by mutableStateOf(PhotoTheme.BLUE)
        var dark by mutableStateOf(false)
        compose.setContent {
            LocalAppTheme.provide(ColorSchemes.schemeFor(theme, dark), ThemeShapes(Shapes()), ThemeTypography(Typography())) {
                @Suppress("UNCHECKED_CAST")
                (ImportProgressContent(3, 10) as @Composable () -> Unit)()
            }
        }
        for (each in PhotoTheme.entries) {
            for (isDark in listOf(false, true)) {
                theme = each
                dark = isDark
                compose.onNodeWithText("Importing 3 of 10…").assertIsDisplayed()
            }
        }
    }
}
