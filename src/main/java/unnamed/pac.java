/*
 * Holds one static ImageVector slot, null until a caller builds the icon's vector and stores it
 * here for reuse.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons:
 * Icons.Rounded.Refresh): the app builds each icon's vector on first use and keeps it here.
 */
public final class pac {
    /** Icons.Rounded.Refresh. */
    public static ImageVector g;

    private pac() {
    }
}
