/*
 * Shifts a layout without changing its measured size. The offset is either fixed in dp, or
 * computed at placement from a Density lambda returning pixels, which moves content without
 * recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** Compose foundation offsets (androidx.compose.foundation.layout.OffsetKt: offset by a density lambda, offset by x and y in dp) under the name the app's composables call. */
object tdd {
    @JvmStatic fun b(m: Modifier, offset: Function1<Density, IntOffset>): Modifier = m.offset(offset)
    @JvmStatic fun c(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
}
