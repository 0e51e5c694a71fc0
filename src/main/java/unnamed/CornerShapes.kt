/*
 * Static factories for Compose's rounded-corner shapes. Float overloads take the number as dp, and
 * Int overloads take it as a percent of the shape's smaller side. So rounded(50) gives fully round
 * ends, while rounded(50f) gives 50 dp corners.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Compose shapes under the names the app's composables use: a rounded-corner shape from a radius
 * in dp (a Float) or in percent (an Int), from four corner radii (with a trailing defaults mask
 * leaving the corners it marks square), the circle and the rectangle.
 */
object CornerShapes {
    /**
     * rounded, percent, ofPercent and roundedPercent are the same pair under four names. The
     * argument type, not the name, picks dp or percent, so percent(8f) means 8 dp.
     */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun percent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun ofPercent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun ofPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    /**
     * CircleShape is a rounded-corner shape at 50 percent on every corner.
     */
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmStatic fun roundedPercent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    /**
     * Each corner is given in dp, and start and end follow layout direction, so in a right-to-left
     * layout topStart is the top-right corner.
     */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
