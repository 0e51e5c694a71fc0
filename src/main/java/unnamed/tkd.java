package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.HistoryKt;
import androidx.compose.material.icons.outlined.TimerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.outlined.HistoryKt, androidx.compose.material.icons.outlined.TimerKt) under the name the app's screens read them by. */
public final class tkd {
    /** Icons.Outlined.History: history section. */
    public static ImageVector a() {
        return HistoryKt.getHistory(Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.Timer: auto-capture mode. */
    public static ImageVector b() {
        return TimerKt.getTimer(Icons.Outlined.INSTANCE);
    }

    private tkd() {
    }
}
