/*
 * Returns the filled History and Timer Material icons. The icons library builds each ImageVector
 * on first access and caches it, so calling these getters during every recomposition rebuilds
 * nothing.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.TimerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.HistoryKt, androidx.compose.material.icons.filled.TimerKt) under the name the app's screens read them by. */
public final class skd {
    /** Icons.Filled.History: selected history entry. */
    public static ImageVector p() {
        return HistoryKt.getHistory(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Timer: selected auto-capture mode. */
    public static ImageVector q() {
        return TimerKt.getTimer(Icons.Filled.INSTANCE);
    }

    private skd() {
    }
}
