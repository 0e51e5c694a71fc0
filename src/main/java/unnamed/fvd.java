/*
 * Holds a mutable cache slot for an icon vector, which stays null until it is filled elsewhere. It
 * also holds the bit set for the horizontal window inset sides as a plain int constant.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of WindowInsetsSides.Horizontal (androidx.compose.foundation.layout.WindowInsetsSides)
 * and of the cache of a Material icon (Icons.Outlined.LightMode) that the app builds on first use.
 */
public final class fvd {
    public static ImageVector a;
    /** WindowInsetsSides.Horizontal: left and right in either layout direction (8 | 4 | 2 | 1). */
    public static final int f = 15;

    private fvd() {
    }
}
