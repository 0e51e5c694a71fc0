/*
 * One static slot for an icon vector, shared by every reader and null until a vector is stored.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of a Material icon (androidx.compose.material.icons: Icons.Filled.
 * HorizontalRule): the app builds the icon's vector on first use and keeps it here.
 */
public final class cld {
    public static ImageVector f;

    private cld() {
    }
}
