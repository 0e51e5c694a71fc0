package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of a Material icon (androidx.compose.material.icons.filled.EditKt,
 * Icons.Filled.Edit) that the app's edit buttons draw.
 */
public final class ilc {
    public static ImageVector d() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    private ilc() {
    }
}
