/*
 * Creates a Lazy whose initializer runs once, on first value access, with concurrent first readers
 * waiting until it finishes.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** R8's holder of kotlin's lazy (kotlin.LazyKt.lazy, synchronized). */
public final class u4a {
    public static Lazy b(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    private u4a() {
    }
}
