/*
 * Builds a top-to-bottom gradient from a mixed list of colours.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Compose's vertical gradient brush (Brush.verticalGradient) in the form the app calls it: the
 * colours as the app's boxed colours (ColorValues) or Compose colours, the start offset, and the
 * call's defaults mask (2 start, 4 end, 8 tile mode from the library's defaults).
 */
object BrushFactory {
    @JvmStatic
    fun createGradient(colors: List<*>, startY: Float, defaults: Int): Brush {
        // Anything that is not a ColorValues is cast to Color, so an element of another type
        // throws ClassCastException.
        val stops = colors.map { if (it is ColorValues) it() else it as Color }
        // With bit 2 set the gradient starts at 0 whatever startY is; the end and tile mode always
        // come from the library defaults.
        return Brush.verticalGradient(stops, startY = if (defaults and 2 != 0) 0f else startY)
    }
}
