/*
 * Remembers a list scroll state across recompositions, starting at the given item index with a
 * scroll offset of zero.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * R8's holder of rememberLazyListState (androidx.compose.foundation.lazy.LazyListStateKt); the
 * first visible item's scroll offset, which R8 dropped, is left to its default mask bit.
 */
public final class s26 {
    public static LazyListState a(int initialFirstVisibleItemIndex, int defaults, Composer composer) {
        // Changed goes as 0, so the library compares the arguments itself. The caller's defaults
        // mask is passed on, and with its index bit set the list starts at item 0.
        return LazyListStateKt.rememberLazyListState(initialFirstVisibleItemIndex, 0, composer, 0, defaults);
    }

    private s26() {
    }
}
