/*
 * Keeps one icon vector in a static field; it stays null until a caller stores a vector there, and
 * nothing in this class fills it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons:
 * Icons.AutoMirrored.Rounded.VolumeUp): the app builds each icon's vector on first use and keeps
 * it here.
 */
public final class vsd {
    /** Icons.AutoMirrored.Rounded.VolumeUp. */
    public static ImageVector b;

    private vsd() {
    }
}
