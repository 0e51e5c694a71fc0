/*
 * Shape factories where the argument type, not the name, sets the unit: a Float is a radius in dp
 * and an Int is a percent of the shape's size. CIRCLE holds the library's CircleShape.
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
object RoundedCornerShapes {
    @JvmStatic fun roundedDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /**
     * roundedDp(50) is a 50 percent corner, while roundedDp(50f) is a 50 dp corner.
     */
    @JvmStatic fun roundedDp(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun roundedPercent(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
}
