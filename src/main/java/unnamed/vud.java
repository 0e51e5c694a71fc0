/*
 * Returns the filled Public icon vector from the Material icons extension, read through the
 * Icons.Filled object on every call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.PublicKt) under the name the app's screens read it by. */
public final class vud {
    /** Icons.Filled.Public: internet check. */
    public static ImageVector c() {
        return PublicKt.getPublic(Icons.Filled.INSTANCE);
    }

    private vud() {
    }
}
