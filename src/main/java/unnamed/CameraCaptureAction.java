/*
 * Adapts a CameraClient into a two-argument function that starts a capture with a callback and an
 * output path, then returns Unit.
 */
package unnamed;

import com.jiangdg.ausbc.CameraClient;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Variant 0 captures a still image, the other variant a regular image.
public final class CameraCaptureAction implements Function2 {
    public final int variant;
    public final CameraClient client;

    public CameraCaptureAction(CameraClient cameraClient, int variant) {
        this.variant = variant;
        this.client = cameraClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        CameraClient cameraClient = this.client;
        switch (variant) {
            case 0:
                // Arguments must arrive as callback first and path second; any other types fail
                // these casts with ClassCastException before the client is called.
                ICaptureCallBack callBack = (ICaptureCallBack) obj;
                String path = (String) obj2;
                cameraClient.captureStillImage(callBack, path);
                return unitValue;
            default:
                ICaptureCallBack callBack2 = (ICaptureCallBack) obj;
                String path2 = (String) obj2;
                cameraClient.captureImage(callBack2, path2);
                return unitValue;
        }
    }
}
