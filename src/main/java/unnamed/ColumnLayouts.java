/*
 * Offers six interchangeable public names for one routine that builds a Compose Row or Column
 * measure policy. The choice between the two rests on the runtime type of the alignment. Every
 * entry passes its four arguments to policy4Impl untouched, so any name gives the same result for
 * the same input. ComposeDefaults.a reaches this class through a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation layout measure policies (Row, Column, Box) under the names the app's composables call; a 4-argument call takes a row policy for a vertical alignment and a column policy for a horizontal one. */
public final class ColumnLayouts {
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy4Impl(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy4Impl(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy4Impl(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy4Impl(arrangement, alignment, composer, changed);
    }

    /**
     * ComposeDefaults.a forwards here, so its result is a row or column policy by the same
     * alignment test as every other entry.
     */
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy4Impl(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy4Impl(arrangement, alignment, composer, changed);
    }

    /**
     * Alignment.Vertical selects RowKt.rowMeasurePolicy, and any other value goes to
     * ColumnKt.columnMeasurePolicy. For example, Arrangement.Start with Alignment.CenterVertically
     * gives a row policy, and Arrangement.Top with Alignment.CenterHorizontally gives a column
     * one. Arrangement.SpaceBetween fits both casts. An axis-specific arrangement paired with the
     * other axis's alignment throws ClassCastException. The changed bits reach the library as
     * given.
     */
    private static MeasurePolicy policy4Impl(Object arrangement, Object alignment, Composer composer, int changed) {
        return alignment instanceof Alignment.Vertical
                ? RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer, changed)
                : ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, composer, changed);
    }

    private ColumnLayouts() {
    }
}
