/*
 * Closes a resource after a use block; when the block threw, a failure in close is added to that
 * exception as suppressed rather than replacing it.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/** R8's holder of Kotlin's use-block close for AutoCloseable (kotlin.jdk7.AutoCloseableKt.closeFinally). */
public final class wvd {
    public static void a(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    private wvd() {
    }
}
