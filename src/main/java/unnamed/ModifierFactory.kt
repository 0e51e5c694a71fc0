/*
 * Builds clip and background modifiers for Java callers; clip, clipWith, clipToShape and a are one
 * operation under four names. Colours arrive as packed Color.value Longs and are rebuilt with
 * toULong.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose background and clip modifiers under the names the app's composables call. Java holds a
 * Color as its packed Long; a trailing defaults mask on a brush background leaves the shape
 * (bit 2) at RectangleShape.
 */
object ModifierFactory {
    @JvmStatic fun clip(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun clipWith(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun clipToShape(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun a(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    /**
     * The Long must be a packed Color value, not an ARGB number, or the colour is misread.
     */
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    /**
     * The shape falls back to RectangleShape when bit 2 of defaults is set or shape is null, so
     * defaults 2 ignores a given rounded shape.
     */
    @JvmStatic fun brushBackground(m: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        m.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
    /** Modifier.blur with a radius in dp (a no-op before Android 12). */
    @JvmStatic fun blur(m: Modifier, radius: Float): Modifier = m.blur(radius.dp)
}
