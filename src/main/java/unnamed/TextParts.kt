package unnamed

/** Kotlin's string slicing under the app's minified holder name. */
object TextParts {
    /** The last [count] characters (all of a shorter text). */
    @JvmStatic
    fun clip(count: Int, text: String): String = text.takeLast(count)
}
