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
}
