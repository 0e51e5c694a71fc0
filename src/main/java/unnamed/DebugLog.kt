package unnamed

import android.util.Log

/**
 * The app's one-line log calls: each writes [prefix] followed by the detail (an exception message,
 * an id; "null" when absent) under [tag], at the level its name gives.
 */
object DebugLog {
    @JvmStatic
    fun log(prefix: String, detail: Any?, tag: String) {
        Log.d(tag, prefix + detail)
    }

    @JvmStatic
    fun logMessage(prefix: String, detail: Any?, tag: String) {
        Log.w(tag, prefix + detail)
    }

    @JvmStatic
    fun logFailure(prefix: String, detail: Any?, tag: String) {
        Log.w(tag, prefix + detail)
    }

    @JvmStatic
    fun logWithPrefix(prefix: String, detail: Any?, tag: String) {
        Log.w(tag, prefix + detail)
    }

    @JvmStatic
    fun info(prefix: String, detail: Any?, tag: String) {
        Log.i(tag, prefix + detail)
    }

    @JvmStatic
    fun warn(prefix: String, detail: Any?, tag: String) {
        Log.w(tag, prefix + detail)
    }

    @JvmStatic
    fun error(prefix: String, detail: Any?, tag: String) {
        Log.e(tag, prefix + detail)
    }

    @JvmStatic
    fun logError(prefix: String, detail: Any?, tag: String) {
        Log.e(tag, prefix + detail)
    }

    /** A warning made of [parts] joined as text ("null" for an absent one). */
    @JvmStatic
    fun w(vararg parts: Any?, tag: String) {
        Log.w(tag, parts.joinToString(""))
    }

    @JvmStatic
    fun v(prefix: String, detail: Any?, tag: String) {
        Log.d(tag, prefix + detail)
    }

    /** A data class's toString start, outlined: [text1], [first], [text2], [second]. */
    @JvmStatic
    fun o(first: Long, text1: String, text2: String, second: String?): StringBuilder =
        StringBuilder(text1).append(first).append(text2).append(second)

    // R8-outlined toString step: a String field, then the next label, an Int field and its label.
    @JvmStatic
    fun appendPair(value: Int, text: String?, label: String, nextLabel: String, sb: StringBuilder) {
        sb.append(text)
        sb.append(label)
        sb.append(value)
        sb.append(nextLabel)
    }
}
