/*
 * Returns the filled List vector from the icon library on each call; the class keeps no state, and
 * its private constructor keeps it from being instantiated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.ListKt) under the name the app's screens read it by. */
public final class j5e {
    /** Icons.Filled.List: lists and the wedding frame section. */
    public static ImageVector a() {
        return ListKt.getList(Icons.Filled.INSTANCE);
    }

    private j5e() {
    }
}
