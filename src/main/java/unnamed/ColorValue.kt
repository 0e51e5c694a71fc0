/*
 * An instance wraps a packed color Long, compares by that Long and yields the Compose Color when
 * invoked, while the companion offers alpha copies and fixed constants as packed Longs. Paired
 * names such as BLACK and black hold equal values.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colors under the names the app's composables use. Java holds a Color as its packed
 * Long value: an ARGB constant becomes Color(argb), and an alpha copy keeps the color's space.
 * An instance is the app's boxed Color (what `new ColorValue(color)` makes); it yields the Compose Color.
 */
class ColorValue(@JvmField val value: Long) : () -> Color {
    /**
     * Rebuilds the Color from the stored bits on every call; nothing is cached.
     */
    override fun invoke(): Color = Color(value.toULong())

    /**
     * Only value takes part in equality, so a ColorValue never equals a Color3 or a ColorValues
     * that holds the same bits.
     */
    override fun equals(other: Any?) = other is ColorValue && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        // copyWithAlpha and withAlpha are the same operation under two names.
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val white: Long = Color.White.value.toLong()
    }
}
