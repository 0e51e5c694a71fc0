/*
 * Lets Java code call Kotlin's contains with an explicit ignoreCase flag.
 */
package unnamed

/** kotlin.text's `contains` for Java callers. */
object StringSearch {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
