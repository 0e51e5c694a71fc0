/*
 * Offers Kotlin's string tests and replacement with an ignore-case switch, and a lenient integer
 * parse.
 */
package unnamed

/**
 * kotlin stdlib string helpers (kotlin.text.StringsKt: startsWith, endsWith, replace with their
 * ignore-case flag, toIntOrNull) under the name the app's callers use.
 */
object ica {
    /**
     * "-7" gives -7, while "12a" and an out-of-range number give null instead of throwing.
     */
    @JvmStatic fun A(text: String): Int? = text.toIntOrNull()
    @JvmStatic fun q(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
    @JvmStatic fun v(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String = text.replace(oldValue, newValue, ignoreCase)
    @JvmStatic fun y(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
