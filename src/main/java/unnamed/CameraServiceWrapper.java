/*
 * Fetches the CameraManager system service once from the given Context and keeps it in a public
 * final field.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraServiceWrapper {
    public final CameraManager cameraManager;

    public CameraServiceWrapper(Context context) {
        cameraManager = context.getSystemService(CameraManager.class);
    }
}
