/*
 * A single mutable static slot, null until a caller stores a vector in it; the class has no
 * methods and cannot be instantiated.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Cache field of a vector icon that the app builds inline on first use (androidx.compose.ui.graphics.vector.ImageVector), under the name its screens read it by. */
public final class lk1 {
    /** Cache of the app's Outlined.Contrast vector, built by its caller on first use. */
    public static ImageVector a;

    private lk1() {
    }
}
