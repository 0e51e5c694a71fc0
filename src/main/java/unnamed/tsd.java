/*
 * Forwards lazy vertical grid calls to the Compose foundation DSL, supplying the reverseLayout
 * argument and the second changed word that callers omit.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation lazy vertical grid (androidx.compose.foundation.lazy.grid.LazyGridDslKt
 * .LazyVerticalGrid, the form with an overscroll effect) under the name the app's grids call. The
 * calls leave out reverseLayout, which stays false; their changed and defaults flags stand at the
 * library parameters' places and are handed on.
 */
public final class tsd {
    /**
     * This is 16, bit 4: counting columns as bit 0, the slots are columns, modifier, state,
     * contentPadding and then reverseLayout.
     */
    private static final int REVERSE_LAYOUT_DEFAULT = 1 << 4;

    public static void a(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        // The 0 is the library's second changed word, which covers the parameters the first word
        // has no room for, and marks them all as unknown. OR-ing bit 4 keeps the caller's other
        // default bits; for example, defaults 2 becomes 18.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, 0, defaults | REVERSE_LAYOUT_DEFAULT);
    }

    private tsd() {
    }
}
