/*
 * Each function adds one size constraint to the modifier it receives and returns the combined
 * modifier. height and size first turn the float into dp, while both fill functions take a
 * fraction as given.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose foundation size modifiers (SizeKt) under the names the app's composables call; Java passes Dp values as floats, and a trailing defaults mask picks Dp.Unspecified for the bounds it marks. */
object ModifierRef {
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /**
     * A fraction of 0.5 fills half of the incoming maximum width, so a 400 px maximum gives a 200
     * px width.
     */
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
}
