/*
 * Returns the filled Description icon from the Material icon set through a short static call,
 * fetched from the library getter each time.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.DescriptionKt) under the name the app's screens read it by. */
public final class oec {
    /** Icons.Filled.Description: paper settings. */
    public static ImageVector a() {
        return DescriptionKt.getDescription(Icons.Filled.INSTANCE);
    }

    private oec() {
    }
}
