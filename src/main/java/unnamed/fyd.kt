/*
 * Draws a border around a modifier's content. It converts a float width to dp and a packed long to
 * Color, then hands both, with the shape, to the border modifier.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose foundation border (androidx.compose.foundation.BorderKt.border, width in dp and a packed colour) under the name the app's composables call. */
object fyd {
    @JvmStatic fun a(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, Color(color.toULong()), shape)
}
