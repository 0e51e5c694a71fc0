/*
 * Holds one icon vector in a static field that stays null until a caller assigns it; this class
 * never builds it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons: Icons.Filled.Hd):
 * the app builds each icon's vector on first use and keeps it here.
 */
public final class wjd {
    /** Icons.Filled.Hd. */
    public static ImageVector d;

    private wjd() {
    }
}
