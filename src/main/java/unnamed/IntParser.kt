/*
 * Static forms of kotlin.text's int parsing and its prefix and suffix checks.
 */
package unnamed

/** kotlin.text's String.toIntOrNull() and String.startsWith(prefix, ignoreCase) as the compiled callers call them. */
object IntParser {
    /**
     * Gives null for non-numbers and for overflow: "12a" and "2147483648" both give null.
     */
    @JvmStatic
    fun parse(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** String.endsWith(suffix, ignoreCase): a class name against a simple exception name. */
    @JvmStatic
    fun q(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
