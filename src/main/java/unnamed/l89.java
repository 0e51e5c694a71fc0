/*
 * A single static forward: the horizontal arrangement, vertical alignment, composer and changed
 * flags reach rowMeasurePolicy unchanged, and the returned policy tells a row how to measure and
 * place its children.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation row measure policy (androidx.compose.foundation.layout.RowKt.rowMeasurePolicy) under the name the app's inlined rows call. */
public final class l89 {
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    private l89() {
    }
}
