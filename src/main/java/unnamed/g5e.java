/*
 * Returns two filled Material icons, cloud and camera, through separate static getters. The class
 * keeps no state, so each call goes straight to the icons library.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraKt;
import androidx.compose.material.icons.filled.CloudKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons (androidx.compose.material.icons.filled.CloudKt, androidx.compose.material.icons.filled.CameraKt) under the name the app's screens read them by. */
public final class g5e {
    /** Icons.Filled.Cloud: cloud account check. */
    public static ImageVector a() {
        return CloudKt.getCloud(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Camera: camera option, DSLR and capture step. */
    public static ImageVector b() {
        return CameraKt.getCamera(Icons.Filled.INSTANCE);
    }

    private g5e() {
    }
}
