/*
 * With ignoreCase true, characters are compared without regard to letter case.
 */
package unnamed

/** kotlin.text's `startsWith` for Java callers. */
object StringPrefix {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
