/*
 * Lets Java composables build size, fill, weight and background modifiers. Each method turns its
 * floats into Dp with .dp and chains one foundation modifier onto the one it is given, leaving the
 * original chain as it was. The bounded variants pass each bound through dp, which returns
 * Dp.Unspecified when that bound's mask bit is set, so the library leaves that side unbounded. The
 * Suppress annotation lets the file use RowScopeInstance, which is internal to foundation-layout,
 * to reach RowScope's weight outside a Row lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose foundation size modifiers (SizeKt) under the names the app's composables call; Java passes Dp values as floats, and a trailing defaults mask picks Dp.Unspecified for the bounds it marks. */
object BorderColors {
    /**
     * Every one-float size overload here, whatever its name (size, n, sizeDp, squareSize, sized,
     * padding), sets width and height to the same value, so 48f gives a 48 × 48 dp box.
     */
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun n(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun sizeDp(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun squareSize(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun sized(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun padding(m: Modifier, size: Float): Modifier = m.size(size.dp)
    /**
     * Takes a fraction of the incoming maximum width: 0.5f under a 400 dp limit asks for 200 dp,
     * and height is left alone.
     */
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillFraction(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /**
     * height, g, border, heightDp, withHeight and minBorder all fix only the height.
     */
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun g(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun border(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun heightDp(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun withHeight(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun minBorder(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
    @JvmStatic fun r(m: Modifier, width: Float): Modifier = m.width(width.dp)
    @JvmStatic fun widthOf(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /**
     * Created once when the object loads. All fifteen fields hold the same full fillMaxSize()
     * chain, and since modifiers are immutable, Java code can chain onto any of them without
     * changing it.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmField val DEFAULT: Modifier = Modifier.fillMaxSize()
    @JvmField val SHAPE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL: Modifier = Modifier.fillMaxSize()
    @JvmField val fullSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val RECTANGLE: Modifier = Modifier.fillMaxSize()
    @JvmField val fillElement: Modifier = Modifier.fillMaxSize()
    @JvmField val shape: Modifier = Modifier.fillMaxSize()
    @JvmField val FULL_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val element: Modifier = Modifier.fillMaxSize()
    @JvmField val fillSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMax: Modifier = Modifier.fillMaxSize()
    @JvmField val BASE_MODIFIER: Modifier = Modifier.fillMaxSize()
    /**
     * Takes width first and height second, so (100f, 40f) gives 100 × 40 dp.
     */
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmStatic fun sized(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    /**
     * Bit 1 drops the minimum and bit 2 the maximum, so (m, 0f, 200f, 1) gives an unbounded
     * minimum and a 200 dp maximum. The three-float sizeIn, sizeInDp, widthRange and t also bound
     * only width.
     */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun sizeIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun sizeInDp(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun widthRange(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun t(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    @JvmStatic fun fill(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    /**
     * minimumSize, heightIn and heightRange bound only height, with the same bits, so defaults 3
     * leaves both ends Unspecified.
     */
    @JvmStatic fun minimumSize(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))
    @JvmStatic fun heightRange(m: Modifier, min: Float, max: Float, defaults: Int): Modifier = m.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))
    /**
     * With fill = true the child takes the whole share its weight earns, so weights 1 and 3 split
     * 400 dp of free space into 100 and 300.
     */
    @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = with(RowScopeInstance) { m.weight(weight, true) }
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    /**
     * Has no mask, so both bounds always apply, and only to width.
     */
    @JvmStatic fun sizeRange(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(min.dp, max.dp)
    /**
     * Each bound has its own bit: 1 min width, 2 min height, 4 max width, 8 max height. For
     * example, defaults 12 keeps both minimums and leaves both maximums Unspecified.
     */
    @JvmStatic fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier = m.sizeIn(dp(minWidth, defaults, 1), dp(minHeight, defaults, 2), dp(maxWidth, defaults, 4), dp(maxHeight, defaults, 8))
    /**
     * Color(Long) reads the low 32 bits as ARGB, so 0xFF000000 is opaque black; background fills
     * with the default rectangle shape.
     */
    @JvmStatic fun background(m: Modifier, color: Long): Modifier = m.background(Color(color))

    /** A Dp from the caller's value, or Dp.Unspecified where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.dp
}
