/*
 * Returns the filled edit icon from the Material icons set through a single static getter, for the
 * screens that draw it. The class keeps no state.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.EditKt) under the name the app's screens read it by. */
public final class fud {
    /** Icons.Filled.Edit: frame editor tool. */
    public static ImageVector b() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    private fud() {
    }
}
