/*
 * One static getter that returns the filled Warning vector from the icon library on each call; the
 * class holds no state and cannot be instantiated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.WarningKt, Icons.Filled.Warning) under the name the app's error and warning states read it by. */
public final class ltd {
    public static ImageVector a() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    private ltd() {
    }
}
