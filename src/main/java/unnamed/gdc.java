/*
 * Returns the filled delete icon from the Material icons set through a single static getter, for
 * the screens that draw it. The class keeps no state.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.DeleteKt) under the name the app's screens read it by. */
public final class gdc {
    /** Icons.Filled.Delete: delete buttons. */
    public static ImageVector a() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    private gdc() {
    }
}
