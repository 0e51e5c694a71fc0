package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp (androidx.compose.ui.unit.Dp) operations over the Float values the app's code holds
 * Dp in, under the names its callers use: compare, equality (Dp's, where NaN is unspecified), and
 * the display form ("12.0.dp").
 */
object Dimension {
    @JvmStatic fun compare(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))
    @JvmStatic fun a(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))
    @JvmStatic fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun equalTo(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
    @JvmStatic fun toDisplayString(value: Float): String = Dp(value).toString()
}
