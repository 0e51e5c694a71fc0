/*
 * Creates a scroll state that is remembered across recompositions and attaches it to a modifier as
 * a vertical or horizontal scroll. The same state must be passed to f each time, or the scroll
 * position is not kept.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8's holder of Compose scrolling (androidx.compose.foundation.ScrollKt): a remembered scroll state
 * starting at 0, and the vertical or horizontal scroll modifier over it.
 */
public final class fjd {
    public static ScrollState e(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier f(Modifier modifier, ScrollState state, boolean vertical) {
        // Scrolling is always enabled, the fling behavior is left null, and the direction is never
        // reversed.
        return vertical ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    private fjd() {
    }
}
