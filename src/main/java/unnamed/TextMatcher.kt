/*
 * Static form of kotlin.text contains: true when other occurs in text, ignoring case if ignoreCase
 * is set.
 */
package unnamed

/** kotlin.text's CharSequence.contains(other, ignoreCase) as the compiled callers call it. */
object TextMatcher {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
