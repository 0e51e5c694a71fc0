/*
 * Reads the outlined camera icon from the material icons library on each call. It builds nothing
 * itself and keeps no field of its own.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CameraAltKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.CameraAltKt) under the name the app's screens read it by. */
public final class b0e {
    /** Icons.Outlined.CameraAlt: camera settings and the camera-2 option. */
    public static ImageVector a() {
        return CameraAltKt.getCameraAlt(Icons.Outlined.INSTANCE);
    }

    private b0e() {
    }
}
