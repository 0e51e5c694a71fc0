/*
 * Builds size modifiers for Java callers that hold Dp values as plain floats; each function
 * appends one modifier to the given chain. Several functions share a body under different names:
 * size and n, height and g, width and r, widthIn and t, the fillMaxWidth trio, and o with the
 * two-argument size. The fields are built once, from the empty Modifier, when the object
 * initializes.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose foundation size modifiers (SizeKt) under the names the app's composables call; Java passes Dp values as floats, and a trailing defaults mask picks Dp.Unspecified for the bounds it marks. */
object Modifier2 {
    /**
     * The float is read as dp, so 48f gives a 48 dp square.
     */
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun n(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun g(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FULL_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMax: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX: Modifier = Modifier.fillMaxSize()
    /**
     * fraction is a share of the maximum width: 1f fills it and 0.5f takes half.
     */
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
    @JvmStatic fun r(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /**
     * Bit 1 of defaults leaves min unspecified and bit 2 leaves max unspecified: defaults 1 with
     * max 600f caps the width at 600 dp with no minimum, and defaults 3 sets no bound at all.
     */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun t(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))
    /**
     * Width comes first, then height.
     */
    @JvmStatic fun o(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    /**
     * Fills the whole available width (fraction 1).
     */
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    /** A Dp from the caller's value, or Dp.Unspecified where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.dp
}
