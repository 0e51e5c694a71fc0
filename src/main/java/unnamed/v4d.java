/*
 * Returns the filled Favorite icon vector from the Material icons extension, read through the
 * Icons.Filled object on every call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.FavoriteKt) under the name the app's screens read it by. */
public final class v4d {
    /** Icons.Filled.Favorite: heart option. */
    public static ImageVector a() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    private v4d() {
    }
}
