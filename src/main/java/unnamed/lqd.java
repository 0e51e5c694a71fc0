/*
 * The class has a getter named b, which returns the filled KeyboardArrowDown vector on each call,
 * and a mutable static field also named b, which stays null until a caller stores a vector. Java
 * keeps methods and fields in separate namespaces, so both names can coexist.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.KeyboardArrowDownKt) and the cache fields of vector icons that the app builds inline, under the name its screens read them by. */
public final class lqd {
    /** Icons.Filled.KeyboardArrowDown: collapsed rows and layer backward. */
    public static ImageVector b() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    /** Cache of the app's Rounded.VerifiedUser vector, built by its caller on first use. */
    public static ImageVector b;

    private lqd() {
    }
}
