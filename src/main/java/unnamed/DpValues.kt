/*
 * Builds RoundedCornerShape values through many aliases that share a few shapes. A uniform radius
 * takes a Float as dp and an Int as a percent of the shape's smaller side. There are also four
 * per-corner radii in dp, the circle, and four corners with a defaults mask that turns chosen
 * corners square.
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
object DpValues {
    /**
     * The overloads differ only by argument type. So b(50f) gives 50 dp corners, while b(50) gives
     * corners of half the smaller side, which makes a square into a circle.
     */
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
    /**
     * Mask bits 1, 2, 4 and 8 stand for topStart, topEnd, bottomEnd and bottomStart. For example,
     * defaults 6 zeroes topEnd and bottomEnd and keeps the other two radii.
     */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(dp(topStart, defaults, 1), dp(topEnd, defaults, 2), dp(bottomEnd, defaults, 4), dp(bottomStart, defaults, 8))
    @JvmStatic fun dp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun dp(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedShapeDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedShapeDp(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(dp(topStart, defaults, 1), dp(topEnd, defaults, 2), dp(bottomEnd, defaults, 4), dp(bottomStart, defaults, 8))

    /** A Dp from the caller's value, or 0 dp where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.dp
}
