/*
 * Returns the outlined Palette icon from the Material icon set through a short static call,
 * fetched from the library getter each time.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PaletteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.PaletteKt) under the name the app's screens read it by. */
public final class o3e {
    /** Icons.Outlined.Palette: the appearance settings. */
    public static ImageVector d() {
        return PaletteKt.getPalette(Icons.Outlined.INSTANCE);
    }

    private o3e() {
    }
}
