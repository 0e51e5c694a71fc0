/*
 * Applies a drop shadow to a modifier, converting a float elevation to dp and packed long colors
 * to Color. A flag word chooses which arguments fall back to their defaults.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose UI shadow (androidx.compose.ui.draw.ShadowKt.shadow) under the name the app's composables
 * call: elevation in dp, shape and packed shadow colours, with a trailing defaults mask. The calls
 * leave out clip: where its defaults bit is set it takes the library's default (clip when the
 * elevation is above 0), otherwise the false that every call gives.
 */
object eyc {
    /**
     * Bit 4 restores the default clip, bit 8 the default ambient color and bit 16 the default spot
     * color. For example, mask 4 with elevation 2 clips, mask 4 with elevation 0 does not, and
     * mask 0 never clips.
     */
    @JvmStatic fun a(m: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        m.shadow(
            elevation = elevation.dp,
            shape = shape,
            clip = if (mask and 4 != 0) elevation > 0f else false,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
