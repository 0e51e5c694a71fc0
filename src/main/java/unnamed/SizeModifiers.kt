/*
 * Every entry is a stateless forward. Functions take the receiver Modifier first and return it
 * with one size element appended, so Java code can keep chaining. The @JvmField values are
 * fillMaxSize or fillMaxWidth chains built once from the empty Modifier when the object loads, and
 * every caller reuses them. Several names lead to the same foundation call, so picking one name
 * over another changes nothing at runtime.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** Compose foundation size modifiers (SizeKt) under the names the app's composables call; Java passes Dp values as floats, and a trailing defaults mask picks Dp.Unspecified for the bounds it marks. */
object SizeModifiers {
    /**
     * The fraction scales the incoming max width: 1f takes all of it, and 0.5f takes half.
     */
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillFraction(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /**
     * Same fillMaxWidth forward as the three functions above.
     */
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /**
     * One value sets both sides: 48f gives a 48 dp by 48 dp box.
     */
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun sized(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /**
     * Modifier values are immutable, so this single instance can be chained onto by any number of
     * composables.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FULL_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMaxSizeModifier: Modifier = Modifier.fillMaxSize()
    @JvmField val fillModifier: Modifier = Modifier.fillMaxSize()
    @JvmField val fillWholeMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fillAll: Modifier = Modifier.fillMaxSize()
    /**
     * The mask picks which bounds stay open. For example, defaults 1 with max 240f sets no minimum
     * and at most 240 dp, defaults 2 keeps the minimum and drops the maximum, and defaults 3
     * leaves the height unconstrained.
     */
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))
    /**
     * Same heightIn forward and the same mask bits as heightIn above.
     */
    @JvmStatic fun padded(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun sizeIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun sizeRange(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    /**
     * This overload starts from the empty Modifier, so it drops anything the caller chained
     * before.
     */
    @JvmStatic fun wrapContent(): Modifier = Modifier.wrapContentSize()
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
    /**
     * Uses wrapContentSize's defaults: centered, and bounded by the incoming max constraints.
     */
    @JvmStatic fun wrapContent(m: Modifier): Modifier = m.wrapContentSize()
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(min.dp, max.dp)
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    /**
     * The callback receives the laid-out size in pixels as an IntSize whenever that size changes.
     */
    @JvmStatic fun onSizeChanged(m: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = m.onSizeChanged(onSizeChanged)
    /**
     * Unlike size, this ignores the incoming constraints, so the element can overflow its parent.
     */
    @JvmStatic fun requiredSize(m: Modifier, width: Float, height: Float): Modifier = m.requiredSize(width.dp, height.dp)

    /** A Dp from the caller's value, or Dp.Unspecified where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.dp
}
