/*
 * Converts between ARGB integers and the packed Long form in which the app passes Compose colors,
 * and blends two packed colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb

/**
 * R8's holder of Compose color functions (androidx.compose.ui.graphics.ColorKt: Color from an ARGB
 * int or long, lerp, toArgb) over packed Long colors.
 */
object b6e {
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    /**
     * Only the low 32 bits of argb are read, as an sRGB ARGB value.
     */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun g(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic fun i(color: Long): Int = Color(color.toULong()).toArgb()
}
