/*
 * Turns float dp values from Java callers into Compose size modifiers, each appended to the
 * modifier passed in so earlier modifiers keep their order. Fractions for fillMaxHeight and
 * fillMaxWidth are passed through as given, and the library accepts 0 to 1. The min and max forms
 * with a defaults mask go through SizeModifiers.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose foundation size modifiers (androidx.compose.foundation.layout.SizeKt) under the name the
 * app's composables call; Java passes Dp values as floats, and the bounded forms with a defaults
 * mask go through [SizeModifiers].
 */
object b0a {
    /**
     * One shared fillMaxSize modifier, usable as the start of any chain because modifiers are
     * immutable.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(minWidth.dp, minHeight.dp)
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun g(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun i(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = SizeModifiers.heightIn(m, min, max, defaults)
    @JvmStatic fun n(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun o(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmStatic fun r(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /**
     * Unlike o(), requiredSize ignores the parent's constraints, so s(m, 48, 48) stays 48 by 48 dp
     * even in a smaller slot.
     */
    @JvmStatic fun s(m: Modifier, width: Float, height: Float): Modifier = m.requiredSize(width.dp, height.dp)
    @JvmStatic fun t(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = SizeModifiers.widthIn(m, min, max, defaults)
    @JvmStatic fun u(m: Modifier): Modifier = m.wrapContentHeight()
}
