/*
 * Returns Material's outlined light-mode vector icon, read through the extension property on
 * Icons.Outlined, whose JVM getter takes that object as receiver.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LightModeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.LightModeKt) under the name the app's screens read it by. */
public final class hvd {
    /** Icons.Outlined.LightMode: light appearance mode. */
    public static ImageVector a() {
        return LightModeKt.getLightMode(Icons.Outlined.INSTANCE);
    }

    private hvd() {
    }
}
