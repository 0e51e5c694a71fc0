/*
 * Clips a modifier chain to a shape, so drawing from that point in the chain is cut to the shape's
 * outline.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Compose background and clip modifiers under the names the app's composables call. Java holds a
 * Color as its packed Long; a trailing defaults mask on a brush background leaves the shape
 * (bit 2) at RectangleShape.
 */
object ClipModifiers {
    /**
     * Returns a longer chain and leaves m as it was, since modifiers are immutable.
     */
    @JvmStatic fun clip(m: Modifier, shape: Shape): Modifier = m.clip(shape)
}
