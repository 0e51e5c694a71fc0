package unnamed

/** kotlin.text's String.toIntOrNull() as the compiled callers call it. */
object IntParser {
    @JvmStatic
    fun parse(text: String): Int? = text.toIntOrNull()
}
