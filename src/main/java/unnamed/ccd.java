/*
 * Returns the filled add-photo icon vector from the Material icons library. The getter creates the
 * vector on its first read and returns that same vector on every later read.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddPhotoAlternateKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.AddPhotoAlternateKt) under the name the app's screens read it by. */
public final class ccd {
    /** Icons.Filled.AddPhotoAlternate: logo card and its animated state. */
    public static ImageVector a() {
        return AddPhotoAlternateKt.getAddPhotoAlternate(Icons.Filled.INSTANCE);
    }

    private ccd() {
    }
}
