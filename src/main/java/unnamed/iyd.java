/*
 * Lays out content in a box that hands the content its incoming constraints. The false fills the
 * third parameter, between alignment and content.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * R8's holder of Compose BoxWithConstraints (androidx.compose.foundation.layout.BoxWithConstraintsKt)
 * with the caller's changed and defaults flags; propagateMinConstraints, which the app never sets,
 * goes as false.
 */
public final class iyd {
    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer,
            int changed, int defaults) {
        // The changed and defaults ints go through unaltered, so they must already be laid out for
        // all four parameters, propagateMinConstraints included.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed,
                defaults);
    }

    private iyd() {
    }
}
