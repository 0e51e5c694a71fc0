/*
 * Closes closeable; when cause is non-null, a failure while closing is added to it as suppressed.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** R8's holder of Kotlin's use-block close (kotlin.io.CloseableKt.closeFinally). */
public final class w4e {
    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    private w4e() {
    }
}
