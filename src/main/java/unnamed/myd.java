/*
 * Returns the filled Exposure icon from the Material icon set through a short static call, fetched
 * from the library getter each time.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExposureKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.ExposureKt) under the name the app's screens read it by. */
public final class myd {
    /** Icons.Filled.Exposure: exposure control. */
    public static ImageVector b() {
        return ExposureKt.getExposure(Icons.Filled.INSTANCE);
    }

    private myd() {
    }
}
