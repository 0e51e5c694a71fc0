/*
 * Turns RGB components or ARGB constants into packed color Longs for callers that cannot hold a
 * Compose Color directly.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colors under the names the app's composables use. Java holds a Color as its packed
 * Long value: an ARGB constant becomes Color(argb), and an alpha copy keeps the color's space.
 */
object ColorFactory {
    /**
     * The color is fully opaque, e.g. rgb(255, 0, 0) gives opaque red.
     */
    @JvmStatic fun rgb(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
