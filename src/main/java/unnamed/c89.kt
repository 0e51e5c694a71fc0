/*
 * Builds rounded-corner shapes from plain numbers: a percent, one radius in dp, or four radii in
 * dp, ordered top start, top end, bottom end, bottom start.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * R8's holder of Compose rounded-corner shapes (androidx.compose.foundation.shape:
 * RoundedCornerShape, CircleShape): from a radius in dp or in percent, from four corner radii, and
 * from four radii with a defaults mask (through [CheckboxDefaults]).
 */
object c89 {
    /**
     * CircleShape is a RoundedCornerShape at 50 percent, so it fits this field's type.
     */
    @JvmField val a: RoundedCornerShape = CircleShape

    /**
     * The percent is taken of the shorter side: 50 rounds the corners fully, and 0 leaves them
     * square.
     */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        CheckboxDefaults.rounded(topStart, topEnd, bottomEnd, bottomStart, defaults)
}
