/*
 * Shows Material 3's indeterminate circular progress indicator with an optional modifier and
 * colour.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3's indeterminate circular progress indicator in the form the app's composables call
 * it from Java: modifier, colour as a packed long (0 is the indicator's default colour) and a third
 * argument that every caller leaves at its default (null), then the composer, changed and defaults
 * ints that the Compose compiler gives these parameters.
 */
object CoroutineBuilders {
    @JvmStatic
    @Composable
    fun progress(modifier: Modifier? = null, color: Long = 0L, unused: Any? = null) {
        // A null modifier becomes the empty Modifier. A colour of 0 takes the theme default. Any
        // other long is reinterpreted bit for bit as Compose's packed Color value, not as a plain
        // 0xAARRGGBB int; for sRGB, the ARGB bits sit in the upper 32 bits.
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        )
    }
}
