/*
 * Wraps a packed color Long as a value-compared object that yields a Compose Color when invoked,
 * while the companion keeps conversions and constants as packed Longs.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colors under the names the app's composables use. Java holds a Color as its packed
 * Long value: an ARGB constant becomes Color(argb), and an alpha copy keeps the color's space.
 * An instance is the app's boxed Color (what `new Color3(color)` makes); it yields the Compose Color.
 */
class Color3(@JvmField val value: Long) : () -> Color {
    /**
     * toULong keeps every bit of value, so the negative Longs that opaque colors pack to rebuild
     * the same Color.
     */
    override fun invoke(): Color = Color(value.toULong())

    /**
     * Equality and hash use only value, so two wrappers of the same color match as map or set
     * keys.
     */
    override fun equals(other: Any?) = other is Color3 && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
        // The Int and Long overloads give the same packed value for the same 32 ARGB bits, so a
        // Java int literal and a long literal of one constant agree.
        @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
        @JvmStatic fun fromArgbInt(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun fromArgbInt(argb: Int): Long = Color(argb).value.toLong()
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val White: Long = Color.White.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val Transparent: Long = Color.Transparent.value.toLong()
        @JvmField val Black: Long = Color.Black.value.toLong()
    }
}
