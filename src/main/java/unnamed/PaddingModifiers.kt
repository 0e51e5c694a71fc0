/*
 * Builds Compose padding from float dp values for Java callers, either as a Modifier chained onto
 * m or, in the paddingValues forms, as PaddingValues. Each value count has several names that
 * share one body per parameter list. A trailing defaults int is read bit by bit in the private dp
 * helper, so a marked side is padded by 0 dp and its value is dropped; forms without that int
 * never zero anything.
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
object PaddingModifiers {
    /**
     * One value pads all four sides equally: 4f gives 4 dp on every edge.
     */
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /**
     * The PaddingValues passes straight through, already in dp, with no mask.
     */
    @JvmStatic fun padding(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun paddingAll(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    /**
     * Bit 1 zeroes horizontal and bit 2 zeroes vertical: 16, 8 with defaults 2 gives 16 dp left
     * and right and 0 top and bottom.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun paddingHV(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Builds masked PaddingValues; defaults 3 zeroes both axes whatever values are passed.
     */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    /**
     * Edge bits are 1 start, 2 top, 4 end and 8 bottom; defaults 9 keeps only top and end.
     */
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun paddingSymmetricDefault(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPaddingWithDefaults(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    /**
     * Unlike the three-argument paddingValues above, this one has no mask and uses both values.
     */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    /**
     * Modifier.padding treats start and end by layout direction, so they swap sides in
     * right-to-left layouts.
     */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    /**
     * paddingBy is one more name for the one-value and PaddingValues forms.
     */
    @JvmStatic fun paddingBy(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun paddingBy(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEachDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))
    /**
     * Bits above 2 are never read in the two-axis forms, so defaults 4 or 8 change nothing here.
     */
    @JvmStatic fun paddingAxes(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * This is the last of the masked four-edge forms; its result is identical to padding with the
     * same six arguments.
     */
    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    /** A Dp from the caller's value, or 0 dp where its defaults mask has [bit] set. */
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.dp
}
