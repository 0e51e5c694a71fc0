/*
 * Calls Kotlin's string functions from Java with the string as a plain parameter. Argument order
 * differs from one function to the next, so check whether the string or the count, prefix or
 * delimiter comes first.
 */
package unnamed

/**
 * R8's holder of Kotlin string functions (kotlin.text.StringsKt: isBlank, lines, split, trim,
 * trimEnd, take, drop, endsWith, removePrefix, substringBefore, substringBeforeLast,
 * substringAfterLast) under the names the app calls.
 */
object bca {
    @JvmStatic fun B0(s: String, char: Char): String = s.trimEnd(char)

    @JvmStatic fun E(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    /**
     * H(2, "abc") gives "c". A count past the length gives an empty string, and a negative count
     * throws IllegalArgumentException.
     */
    @JvmStatic fun H(n: Int, s: String): String = s.drop(n)

    @JvmStatic fun R(s: CharSequence): Boolean = s.isBlank()

    @JvmStatic fun W(s: CharSequence): List<String> = s.lines()

    @JvmStatic fun b0(prefix: CharSequence, s: String): String = s.removePrefix(prefix)

    /** split with its defaults mask: bit 2 leaves ignoreCase off, bit 4 the limit at 0. */
    @JvmStatic fun h0(s: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
        s.split(*delimiters, limit = if (defaults and 4 != 0) 0 else limit)

    /**
     * Example: '/' with "a/b/c" gives "c"; when there is no '/', missingDelimiterValue comes back.
     */
    @JvmStatic fun o0(delimiter: Char, s: String, missingDelimiterValue: String): String =
        s.substringAfterLast(delimiter, missingDelimiterValue)

    /**
     * Without the delimiter the whole string is returned: '#' on "ab" gives "ab".
     */
    @JvmStatic fun q0(s: String, delimiter: Char): String = s.substringBefore(delimiter)

    @JvmStatic fun r0(s: String, delimiter: String): String = s.substringBefore(delimiter)

    /**
     * Example: '.' with "a.b.c" gives "a.b".
     */
    @JvmStatic fun s0(delimiter: Char, s: String, missingDelimiterValue: String): String =
        s.substringBeforeLast(delimiter, missingDelimiterValue)

    @JvmStatic fun v0(n: Int, s: String): String = s.take(n)

    @JvmStatic fun y0(s: CharSequence): CharSequence = s.trim()

    @JvmStatic fun z0(s: String, char: Char): String = s.trim(char)
}
