/*
 * Turns float dp values into Compose padding modifiers or PaddingValues under many Java-callable
 * names; names that take the same parameter list behave identically. Forms with a trailing
 * defaults int send each value through dp, which puts 0 dp in place of every side whose bit is
 * set, while forms without one convert every value as given. The PaddingValues forms hand the
 * caller's object to Modifier.padding unchanged, and the modifier-free forms build PaddingValues
 * under the same rules.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose foundation padding (PaddingKt) under the names the app's composables call, chosen by the
 * number of values: all sides; horizontal and vertical; start, top, end and bottom. A trailing
 * defaults mask leaves the sides it marks at 0 dp, padding's default; a call without a modifier
 * makes PaddingValues.
 */
object PaddingKt {
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /**
     * The caller's PaddingValues is used as it is, and no mask applies.
     */
    @JvmStatic fun padding(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun paddingAll(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun h(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun h(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    /**
     * The four-edge mask bits are 1 start, 2 top, 4 end and 8 bottom. Values 8, 8, 8, 8 with
     * defaults 6 give start 8, top 0, end 0 and bottom 8 dp.
     */
    @JvmStatic fun paddingOnly(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    /**
     * There is no mask here, so both axes take the caller's values even when they are 0.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Without a mask every edge is converted directly, so this matches the masked forms called
     * with defaults 0.
     */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Two-axis forms read only bit 1 (horizontal) and bit 2 (vertical). With defaults 6, bit 4 is
     * ignored and only vertical becomes 0 dp.
     */
    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Applies the same two-axis rule but returns PaddingValues: 12, 6 with defaults 1 gives
     * horizontal 0 and vertical 6 dp.
     */
    @JvmStatic fun paddingValuesDefault(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingHorizontal(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun paddingWithDefaults(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    /**
     * A masked side's value is never read, so whatever float the caller passes there still yields
     * 0 dp.
     */
    @JvmStatic fun paddingEachDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    /**
     * This is the four-edge PaddingValues that PaddingDefaults.create forwards to; defaults 15
     * zeroes all four edges.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun paddingAxesDefault(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun paddingAxes(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun paddingXY(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

    /** A Dp from the caller's value, or 0 dp where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.dp
}
