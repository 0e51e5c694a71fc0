/*
 * Gives Java callers the column scope and a weight shortcut whose fill flag is always true, so the
 * child takes its whole weighted share of the height.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Compose foundation column scope (androidx.compose.foundation.layout.ColumnScopeInstance, and its weight that fills) under the name the app's composables use. */
public final class m02 {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    public static Modifier b(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    private m02() {
    }
}
