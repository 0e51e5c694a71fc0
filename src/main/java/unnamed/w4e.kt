package unnamed

import java.io.Closeable

/** Closes a resource after a failure in its use block (kotlin.io's closeFinally). */
object w4e {
    @JvmStatic
    fun b(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
