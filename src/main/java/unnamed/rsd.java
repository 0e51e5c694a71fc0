/*
 * Forwards lazy column and lazy row calls to the Compose foundation DSL, inserting a fixed false
 * as the fourth, reverseLayout, argument. The Composer and the caller's changed and defaults masks
 * pass through untouched. Their bits therefore have to be laid out for the library's full
 * parameter list, reverseLayout's slot included.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * R8's holder of Compose lazy lists (androidx.compose.foundation.lazy.LazyDslKt: LazyColumn,
 * LazyRow) with the caller's changed and defaults flags; reverseLayout, which the app never sets,
 * goes as false.
 */
public final class rsd {
    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        // With reverseLayout fixed to false, items run top to bottom. The vertical arrangement
        // spaces them along the main axis, and the horizontal alignment places them across it. The
        // content lambda receives the list scope in which items are declared.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        // This is the horizontal mirror of the column form: items run from the start edge, with a
        // horizontal arrangement and a vertical alignment.
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    private rsd() {
    }
}
