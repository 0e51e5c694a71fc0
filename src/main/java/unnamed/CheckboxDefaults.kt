/*
 * Every function here builds a new RoundedCornerShape per call, and the single-argument names are
 * interchangeable: which overload runs depends only on whether the argument is a Float, read as
 * dp, or an Int, read as a percentage. Only the five-argument rounded goes through the private dp
 * helper. That helper tests one mask bit per corner and sets each marked corner to 0 dp before the
 * shape is built. The circle constants are fixed objects shared by every caller.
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
object CheckboxDefaults {
    /**
     * b(8f) gives corners of 8 dp while b(8) gives corners of 8 percent of the shape's smaller
     * side, so dropping the f from a literal changes the unit, not just the type.
     */
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedPercent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorners(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun cornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun cornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun radius(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun radius(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun cornerRadius(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun cornerRadius(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    /**
     * CircleShape is Compose's 50 percent rounded shape, which is why it fits this type; circle
     * and CIRCLE refer to the same object.
     */
    @JvmField val circle: RoundedCornerShape = CircleShape
    /**
     * Mask bits map as 1 top start, 2 top end, 4 bottom end, 8 bottom start; rounded(12f, 12f,
     * 12f, 12f, 5) sets top start and bottom end to 0 dp and keeps 12 dp on the other two, while a
     * mask of 0 uses all four values as given.
     */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(dp(topStart, defaults, 1), dp(topEnd, defaults, 2), dp(bottomEnd, defaults, 4), dp(bottomStart, defaults, 8))
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmStatic fun size(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun size(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** A Dp from the caller's value, or 0 dp where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.dp
}
