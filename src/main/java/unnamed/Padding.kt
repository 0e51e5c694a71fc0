/*
 * Builds a Compose shadow modifier from a float elevation and colours packed as longs, with mask
 * bits choosing the library's default colour instead.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose's shadow modifier (Modifier.shadow) in the form the app's composables call it:
 * elevation in dp, colours as packed longs, and the defaults mask of the call (4 clip, 8 ambient
 * colour, 16 spot colour taken from the library's defaults).
 */
object Padding {
    /**
     * Clip is on whenever elevation is above 0f. With defaults 24, bits 8 and 16 are both set, so
     * both colours are DefaultShadowColor and the two longs are ignored.
     */
    @JvmStatic
    fun shadow(m: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        m.shadow(
            elevation.dp,
            shape,
            clip = elevation > 0f,
            ambientColor = if (defaults and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (defaults and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
