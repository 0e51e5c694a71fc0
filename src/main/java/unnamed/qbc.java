/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread. Zero or a
 * negative value returns at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** R8's holder of the coroutine delay (kotlinx.coroutines.DelayKt.delay). */
public final class qbc {
    public static Object b(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    private qbc() {
    }
}
