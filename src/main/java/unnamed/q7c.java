/*
 * Holds one static ImageVector slot, null until a caller builds the icon and stores it here for
 * reuse.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons:
 * Icons.Outlined.RadioButtonUnchecked): the app builds each icon's vector on first use and keeps
 * it here.
 */
public final class q7c {
    /** Icons.Outlined.RadioButtonUnchecked. */
    public static ImageVector b;

    private q7c() {
    }
}
