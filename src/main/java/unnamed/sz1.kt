/*
 * Boxes a Compose colour's packed 64-bit value as a Long, so Java callers can store, compare and
 * hash colours, and converts it back to a Color when invoked. The companion gives well-known
 * colours as the same packed Longs and reads or replaces their alpha. Values therefore move
 * between the boxed and Color forms without loss.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * R8's name for Compose's Color (androidx.compose.ui.graphics.Color): an instance is the app's boxed
 * color (what `new sz1(value)` makes, its packed value in [a]; it yields the Compose Color), and the
 * holder carries Color.Companion's Black, White, Transparent and Unspecified and Color's alpha and
 * copy(alpha) over packed Long values.
 */
class sz1(@JvmField val a: Long) : () -> Color {
    /**
     * The conversion from Long to ULong keeps all 64 bits, so the colour space and every channel
     * come back exactly as packed.
     */
    override fun invoke(): Color = Color(a.toULong())

    override fun equals(other: Any?) = other is sz1 && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = invoke().toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Transparent.value.toLong()
        @JvmField val h: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha = alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.alpha. */
        @JvmStatic fun c(color: Long): Float = Color(color.toULong()).alpha

        /** The Compose Colors of a list of boxed colors, as the library's gradients take them. */
        @JvmStatic fun colors(colors: List<*>): List<Color> = colors.map {
            // ColorValues elements are invoked like sz1. Any other element must already be a
            // Color; otherwise the cast throws ClassCastException, and a null element fails the
            // same way.
            when (it) {
                is sz1 -> it()
                is ColorValues -> it()
                else -> it as Color
            }
        }
    }
}
