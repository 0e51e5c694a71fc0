/*
 * Returns the filled standard battery icon vector from the Material icons library, which builds it
 * on the first read and reuses it after that.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BatteryStdKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.BatteryStdKt) under the name the app's screens read it by. */
public final class cxd {
    /** Icons.Filled.BatteryStd: battery check. */
    public static ImageVector a() {
        return BatteryStdKt.getBatteryStd(Icons.Filled.INSTANCE);
    }

    private cxd() {
    }
}
