/*
 * Returns the filled photo icon vector from the Material icons library, which builds it on the
 * first read and then reuses that instance.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.PhotoKt) under the name the app's screens read it by. */
public final class ddd {
    /** Icons.Filled.Photo: thumbnail placeholders. */
    public static ImageVector d() {
        return PhotoKt.getPhoto(Icons.Filled.INSTANCE);
    }

    private ddd() {
    }
}
