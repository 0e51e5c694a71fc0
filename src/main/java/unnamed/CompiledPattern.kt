/*
 * Compiles a java.util.regex pattern once, then finds matches through Kotlin's Regex and gives
 * each match's group texts as a list. CompiledPattern holds the Pattern, and RegexFlags maps the
 * option to Java flags. RegexUtil.find wraps a found match in RegexMatch.
 */
package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern

/** kotlin.text.Regex as ParsedErrorException holds it: [pattern] is the compiled java.util.regex pattern. */
class CompiledPattern(regex: String, flags: Int) {
    /**
     * The pattern is compiled in the constructor, so a malformed regex throws
     * PatternSyntaxException there.
     */
    @JvmField
    val pattern: Pattern = Pattern.compile(regex, flags)

    constructor(regex: String) : this(regex, 0)

    /** Regex(regex, option): IGNORE_CASE also folds case beyond ASCII, as kotlin.text does. */
    constructor(regex: String, option: RegexFlags) : this(regex, option.value)
}

/** kotlin.text.RegexOption as the app's code names it, with the java.util.regex flags it sets. */
enum class RegexFlags(val value: Int) {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE),
}

/** A match of a [CompiledPattern]: groups() lists the groups' texts, the whole match first ("" for a group that took no part). */
class RegexMatch(private val result: MatchResult) {
    fun groups(): List<String> = result.groupValues
}

/** kotlin.text's Regex.find(input, from) on a matcher of the pattern. */
object RegexUtil {
    /**
     * Only the matcher's pattern is used, not its position, and from must lie in 0..input.length
     * or find throws IndexOutOfBoundsException. Example: the pattern (a)(b)? on "xa" from 0
     * matches at index 1, and groups() gives ["a", "a", ""].
     */
    @JvmStatic
    fun find(matcher: Matcher, from: Int, input: CharSequence): RegexMatch? =
        matcher.pattern().toRegex().find(input, from)?.let(::RegexMatch)
}
