/*
 * Returns the filled check circle icon from Material icons through one static getter. The class
 * has no state and no other members besides its private constructor.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.CheckCircleKt, Icons.Filled.CheckCircle) under the name the app's ready, passed and synced states read it by. */
public final class f3e {
    public static ImageVector a() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    private f3e() {
    }
}
