/*
 * Returns the outlined output icon vector from the Material icons library, which builds it once on
 * the first read and then returns that instance.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.OutputKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.OutputKt) under the name the app's screens read it by. */
public final class crd {
    /** Icons.Outlined.Output: output section. */
    public static ImageVector c() {
        return OutputKt.getOutput(Icons.Outlined.INSTANCE);
    }

    private crd() {
    }
}
