/*
 * Gives the measure policy a Column would use for this arrangement and alignment, for callers
 * laying children out through Layout themselves.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation column measure policy (androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy) under the name the app's inlined columns call. */
public final class j02 {
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // It takes the Composer, so it must be called during composition, with the caller's
        // changed int passed as is.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    private j02() {
    }
}
