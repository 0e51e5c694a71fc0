package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern

/** kotlin.text.Regex as ParsedErrorException holds it: [pattern] is the compiled java.util.regex pattern. */
class CompiledPattern(regex: String) {
    @JvmField
    val pattern: Pattern = Pattern.compile(regex)
}

/** A match of a [CompiledPattern]: groups() lists the groups' texts, the whole match first ("" for a group that took no part). */
class RegexMatch(private val result: MatchResult) {
    fun groups(): List<String> = result.groupValues
}

/** kotlin.text's Regex.find(input, from) on a matcher of the pattern. */
object RegexUtil {
    @JvmStatic
    fun find(matcher: Matcher, from: Int, input: CharSequence): RegexMatch? =
        matcher.pattern().toRegex().find(input, from)?.let(::RegexMatch)
}
