/*
 * Lazily yields each non-overlapping match of regex in input, from left to right.
 */
package unnamed

/** kotlin stdlib regex search (kotlin.text.Regex.findAll from the start) under the name the app's callers use. */
object ux8 {
    @JvmStatic fun b(regex: Regex, input: CharSequence): Sequence<MatchResult> = regex.findAll(input)
}
