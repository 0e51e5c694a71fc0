/*
 * Two static icon fields that start null; a caller that reads null builds the vector and stores
 * it, and later reads reuse it. Nothing in this class fills or clears them.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the caches of Material icons (androidx.compose.material.icons:
 * Icons.Filled.KeyboardDoubleArrowLeft and Icons.Filled.VerticalAlignBottom): the app builds each
 * icon's vector on first use and keeps it here.
 */
public final class yqd {
    /** Icons.Filled.KeyboardDoubleArrowLeft. */
    public static ImageVector b;

    /** Icons.Filled.VerticalAlignBottom. */
    public static ImageVector c;

    private yqd() {
    }
}
