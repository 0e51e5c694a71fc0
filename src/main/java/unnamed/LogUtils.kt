/*
 * Holds a debug-log helper and the failing branch for exhaustive when expressions.
 */
package unnamed

import android.util.Log

/** The app's outlined log calls. */
object LogUtils {
    /** Logs the three parts joined, at debug level, under [tag]. */
    @JvmStatic
    fun logJoined(prefix: String?, value: String?, suffix: String?, tag: String) {
        // A null part prints as "null".
        Log.d(tag, prefix + value + suffix)
    }
}

/** The branch a `when` over an enum reaches only when no entry matched. */
object ExhaustiveGuard {
    /**
     * Typed Nothing so a call can stand as a when branch's value; it always throws.
     */
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
