/*
 * Applies Compose padding for Java callers, taking dp amounts as plain floats and converting them
 * with dp. Forms that carry a defaults mask either resolve it here, as a does by turning set bits
 * into zero, or hand it on unchanged. The start and end readers resolve sides against the layout
 * direction, so in right-to-left layouts start is the right side; the result is a dp amount as a
 * float.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose foundation padding (androidx.compose.foundation.layout.PaddingKt) under the name the
 * app's composables call: padding on all sides, horizontal and vertical, each side, from
 * PaddingValues; PaddingValues (as [mf7]); a PaddingValues' start and end for a layout direction. The forms
 * with a trailing defaults mask go through [PaddingKt] and [Paddings].
 */
object tfd {
    /**
     * Bit 1 selects horizontal and bit 2 vertical, falling back to the library's zero default. The
     * same amount goes to both sides of an axis; for example, a(8, 4, 2) passes 8, 0, 8, 0.
     */
    @JvmStatic fun a(horizontal: Float, vertical: Float, defaults: Int): mf7 {
        val h = if (defaults and 1 != 0) 0f else horizontal
        val v = if (defaults and 2 != 0) 0f else vertical
        return mf7(h, v, h, v)
    }
    @JvmStatic fun c(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value
    @JvmStatic fun d(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value
    @JvmStatic fun g(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun h(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * The masked forms pass their defaults bits on to PaddingKt without interpreting them here.
     */
    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = PaddingKt.j(m, horizontal, vertical, defaults)
    @JvmStatic fun k(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = PaddingKt.l(m, start, top, end, bottom, defaults)
}
