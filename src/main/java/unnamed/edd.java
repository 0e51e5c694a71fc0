/*
 * Returns the filled style icon from the Material icons set through a single static getter, for
 * the screens that draw it. The class keeps no state.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StyleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.StyleKt) under the name the app's screens read it by. */
public final class edd {
    /** Icons.Filled.Style: photocard entry. */
    public static ImageVector d() {
        return StyleKt.getStyle(Icons.Filled.INSTANCE);
    }

    private edd() {
    }
}
