/*
 * Returns the filled Tune icon from Compose's Material icons, through the Kotlin extension
 * property on Icons.Filled, which Java cannot read as a property.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TuneKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.TuneKt) under the name the app's screens read it by. */
public final class p0e {
    /** Icons.Filled.Tune: capture settings header. */
    public static ImageVector a() {
        return TuneKt.getTune(Icons.Filled.INSTANCE);
    }

    private p0e() {
    }
}
