/*
 * Logs warnings, and one error, built by plain concatenation, so a null detail prints as "null".
 * The same-shaped functions differ only in name. Each takes the tag last, except the one-argument
 * warnings, which log under TAG.
 */
package unnamed

import android.util.Log

/**
 * Warning logs whose message is a prefix joined with a detail (often an exception's message),
 * the tag last.
 */
object LogHelper {
    @JvmStatic
    fun logJoined(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }

    @JvmStatic
    fun logJoined(prefix: String, detail: String?, suffix: String, tag: String) { Log.w(tag, prefix + detail + suffix) }

    @JvmStatic
    fun logJoinedParts(prefix: String, part: String?, separator: String, detail: String?, tag: String) {
        // Joins the parts in order with no spacing added: ("Save ", "a.jpg", ": ", "disk full")
        // logs "Save a.jpg: disk full".
        Log.w(tag, prefix + part + separator + detail)
    }

    @JvmStatic
    fun logFailure(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }

    @JvmStatic
    fun logWithMessage(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }

    /**
     * The only function here that logs at error level.
     */
    @JvmStatic
    fun logError(prefix: String, detail: String?, tag: String) { Log.e(tag, prefix + detail) }

    @JvmStatic
    fun logWithPrefix(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }

    @JvmStatic
    fun warn(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }

    /** A warning without a caller's tag. */
    @JvmStatic
    fun warn(message: String) { Log.w(TAG, message) }

    @JvmStatic
    fun warnText(message: String) { Log.w(TAG, message) }

    private const val TAG = "LogHelper"

    @JvmStatic
    fun warnWith(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }

    @JvmStatic
    fun warnWithMessage(prefix: String, detail: String?, tag: String) { Log.w(tag, prefix + detail) }
}
