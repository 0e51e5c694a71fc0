/*
 * Many aliases that all build a RoundedCornerShape, plus corners, which sets each corner on its
 * own. Every alias pair follows one rule: the Float overload takes its argument as dp and the Int
 * overload takes it as a percent. So percent(10f) is a 10 dp corner and ofDp(10) is a 10 percent
 * one. Both circle and CIRCLE hold CircleShape.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose shapes under the names the app's composables use: a rounded-corner shape from a radius
 * in dp (a Float) or in percent (an Int), from four corner radii (with a trailing defaults mask
 * leaving the corners it marks square), the circle and the rectangle.
 */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /**
     * An Int goes through the library's percent corner size, which accepts only 0 to 100 and
     * throws IllegalArgumentException outside that range.
     */
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun ofDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun ofDp(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun ofPercent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun ofPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun percent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun of(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun corner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun corner(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedPercent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    /**
     * Each corner passes its own bit of defaults to dp: 1 for topStart, 2 for topEnd, 4 for
     * bottomEnd and 8 for bottomStart.
     */
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(dp(topStart, defaults, 1), dp(topEnd, defaults, 2), dp(bottomEnd, defaults, 4), dp(bottomStart, defaults, 8))
    @JvmStatic fun roundedDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedDp(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** A Dp from the caller's value, or 0 dp where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.dp
}
