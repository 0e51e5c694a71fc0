/*
 * A static slot for one icon vector, shared by its readers and null until a vector is first
 * stored.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of a Material icon (androidx.compose.material.icons: Icons.Outlined.ColorLens): the
 * app builds the icon's vector on first use and keeps it here.
 */
public final class d6e {
    public static ImageVector a;

    private d6e() {
    }
}
