/*
 * Returns the filled event and settings icon vectors from the Material icons library. Each library
 * getter builds its vector on the first read and returns the same vector on every later read.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EventKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.EventKt, androidx.compose.material.icons.filled.SettingsKt) under the name the app's screens read them by. */
public final class bxc {
    /** Icons.Filled.Event: selected events entry. */
    public static ImageVector a() {
        return EventKt.getEvent(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Settings: selected settings entry. */
    public static ImageVector b() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    private bxc() {
    }
}
