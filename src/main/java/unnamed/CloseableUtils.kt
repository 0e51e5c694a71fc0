/*
 * Closes a resource when a block ends; if the block already failed, a failure to close is attached
 * to that error instead of replacing it.
 */
package unnamed

import java.io.Closeable

/** kotlin.io's closeFinally (what `use` runs on exit) as the callers call it. */
object CloseableUtils {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            // A null resource is skipped; with no earlier failure, an exception from close reaches
            // the caller directly.
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** The same closeFinally under the name the Java callers use. */
    @JvmStatic
    fun closeWithCause(closeable: Closeable?, cause: Throwable?) = closeFinally(closeable, cause)
}
