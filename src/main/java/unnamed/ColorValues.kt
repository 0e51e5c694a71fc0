/*
 * Wraps a packed color Long, compares by it and yields the Compose Color when invoked, while the
 * companion holds constants and alpha conversions as packed Longs. Many names repeat one another.
 * Only the single-argument alpha reads a value; every other function returns a new packed color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colors under the names the app's composables use. Java holds a Color as its packed
 * Long value: an ARGB constant becomes Color(argb), and an alpha copy keeps the color's space.
 * An instance is the app's boxed Color (what `new ColorValues(color)` makes); it yields the Compose Color.
 */
class ColorValues(@JvmField val value: Long) : () -> Color {
    /**
     * Each call rebuilds the Color from value, whose bits toULong keeps whole.
     */
    override fun invoke(): Color = Color(value.toULong())

    /**
     * Equality and hash rest on value alone, so equal colors in different instances of this class
     * match as keys.
     */
    override fun equals(other: Any?) = other is ColorValues && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        // withAlpha(0.25f, WHITE) gives white at quarter opacity; b, copy, copyWithAlpha,
        // copyAlpha and the two-argument alpha do the same.
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmStatic fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val Black: Long = Color.Black.value.toLong()
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        // Unspecified is Compose's marker for no color set, not a real color; UNSPECIFIED and
        // unspecified both hold it.
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
        @JvmStatic fun alpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        /** The colour's own alpha (Color.alpha). */
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val whiteColor: Long = Color.White.value.toLong()
        @JvmField val colorBlack: Long = Color.Black.value.toLong()
        @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
    }
}
