/*
 * Converts ARGB constants to packed color Longs, copies a color with a new alpha and measures its
 * luminance, rebuilding a Compose Color from the Long on each call.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Compose colors under the names the app's composables use. Java holds a Color as its packed
 * Long value: an ARGB constant becomes Color(argb), and an alpha copy keeps the color's space.
 */
object ColorUtils {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun color(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
    /**
     * Example: withAlpha(0.5f, BLACK) gives black at half opacity, with red, green and blue left
     * as they were.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /**
     * Relative luminance, from 0 for black up to 1 for white.
     */
    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmStatic fun fromLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromLong(argb: Int): Long = Color(argb).value.toLong()
}
