/*
 * Returns the filled Cancel icon vector from the Material icons extension, read through the
 * Icons.Filled object on every call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.CancelKt) under the name the app's screens read it by. */
public final class v4e {
    /** Icons.Filled.Cancel: cancel-shot buttons. */
    public static ImageVector a() {
        return CancelKt.getCancel(Icons.Filled.INSTANCE);
    }

    private v4e() {
    }
}
