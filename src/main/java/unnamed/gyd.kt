/*
 * Builds a Compose border stroke from a float taken as dp and a Long whose bits are read as the
 * packed ULong colour value.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose foundation border stroke (androidx.compose.foundation.BorderStrokeKt.BorderStroke) from a width in dp and a packed colour, under the name the app's composables call. */
object gyd {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
