/*
 * Adds one item to a lazy list scope. When bit 0 of defaults is set, the key is dropped and the
 * item is identified by its position. For example, defaults 1 ignores any key that is passed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * Compose foundation lazy list item (androidx.compose.foundation.lazy.LazyListScope.item) under
 * the name the app's lists call, with its defaults mask (bit 0: no key); its calls leave out the
 * content type, which stays null, the library's default.
 */
public final class g26 {
    public static void f(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    private g26() {
    }
}
