/*
 * Returns the filled refresh icon from the Material icons set through a single static getter, for
 * the screens that draw it. The class keeps no state.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.RefreshKt) under the name the app's screens read it by. */
public final class gq1 {
    /** Icons.Filled.Refresh: rescan, reset and scanning states. */
    public static ImageVector b() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    private gq1() {
    }
}
