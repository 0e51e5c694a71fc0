/*
 * Checks ColorSchemes.schemeFor. NATURAL's dark background and surface are black, and its light
 * lowest container is white. BLUE's backgrounds are computed: neither black nor shared between
 * dark and light.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app theme's colour schemes: pure-neutral themes pin their backgrounds, others compute them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorSchemesTest {
    @Test
    fun pureNeutralThemePinsBackgroundsAndSchemesAreCached() {
        val naturalDark = ColorSchemes.schemeFor(PhotoTheme.NATURAL, true)
        assertEquals(Color.Black, naturalDark.background)
        assertEquals(Color.Black, naturalDark.surface)
        assertEquals(Color.White, ColorSchemes.schemeFor(PhotoTheme.NATURAL, false).surfaceContainerLowest)
        // assertSame shows that a repeat call returns the stored scheme rather than building a new
        // one.
        assertSame(naturalDark, ColorSchemes.schemeFor(PhotoTheme.NATURAL, true))

        val blueDark = ColorSchemes.schemeFor(PhotoTheme.BLUE, true)
        // A non-black dark background shows that, of these two themes, the pinning applies only to
        // NATURAL.
        assertNotEquals(Color.Black, blueDark.background)
        assertNotEquals(blueDark.background, ColorSchemes.schemeFor(PhotoTheme.BLUE, false).background)
    }
}
