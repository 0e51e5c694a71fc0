/*
 * Wraps a Float of dp so it can be compared, hashed and printed like Compose's Dp. Ordering and
 * text go through Dp, while equality and the hash use the raw float. For example, a73(4f) compares
 * below a73(8f).
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * R8's name for Compose's Dp (androidx.compose.ui.unit.Dp): an instance is the app's boxed Dp (what
 * `new a73(value)` makes, its value in [a]; comparable like Dp), and the holder carries Dp's
 * compareTo over Float values.
 */
class a73(@JvmField val a: Float) : Comparable<a73> {
    override fun compareTo(other: a73): Int = Dp(a).compareTo(Dp(other.a))

    override fun equals(other: Any?) = other is a73 && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = Dp(a).toString()

    companion object {
        /** Dp.compareTo. */
        @JvmStatic fun a(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))
    }
}
