/*
 * The field starts null until a caller stores the built vector; later readers reuse that same
 * instance.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons:
 * Icons.Rounded.Collections): the app builds each icon's vector on first use and keeps it here.
 */
public final class a6e {
    /** Icons.Rounded.Collections. */
    public static ImageVector a;

    private a6e() {
    }
}
