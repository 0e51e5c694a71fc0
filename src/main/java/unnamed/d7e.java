/*
 * Holds one icon vector in a static field that every reader shares; it stays null until it is
 * first assigned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons:
 * Icons.Filled.Compare): the app builds each icon's vector on first use and keeps it here.
 */
public final class d7e {
    /** Icons.Filled.Compare. */
    public static ImageVector a;

    private d7e() {
    }
}
