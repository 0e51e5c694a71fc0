/*
 * True when other occurs within text; with ignoreCase set, letter case is not compared.
 */
package unnamed

/** kotlin.text's CharSequence.contains(other, ignoreCase) under the name the error-text mappers call. */
object TextSearch {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
