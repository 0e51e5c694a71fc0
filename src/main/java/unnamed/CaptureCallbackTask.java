/*
 * Wraps one capture callback and an integer action code into a Runnable, so that running it hands
 * the callback to exactly one of fourteen static methods on AACEncodeProcessor, CameraUvcStrategy
 * or MultiCameraClient.Camera. The code fixed at construction decides which method receives it.
 */
package unnamed;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import com.jiangdg.ausbc.encode.AACEncodeProcessor;

public final class CaptureCallbackTask implements Runnable {
    public final int action;
    public final ICaptureCallBack callback;

    public CaptureCallbackTask(ICaptureCallBack iCaptureCallBack, int i) {
        this.action = i;
        this.callback = iCaptureCallBack;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 12 each name one target. Every case returns at once, so each run passes the
        // callback to exactly one method.
        switch (this.action) {
            case 0:
                AACEncodeProcessor.l(this.callback);
                return;
            case 1:
                CameraUvcStrategy.h(this.callback);
                return;
            case 2:
                CameraUvcStrategy.l(this.callback);
                return;
            case 3:
                CameraUvcStrategy.f(this.callback);
                return;
            case 4:
                CameraUvcStrategy.c(this.callback);
                return;
            case 5:
                CameraUvcStrategy.p(this.callback);
                return;
            case 6:
                CameraUvcStrategy.q(this.callback);
                return;
            case 7:
                CameraUvcStrategy.n(this.callback);
                return;
            case 8:
                MultiCameraClient.Camera.p(this.callback);
                return;
            case 9:
                MultiCameraClient.Camera.g(this.callback);
                return;
            case 10:
                MultiCameraClient.Camera.l(this.callback);
                return;
            case 11:
                MultiCameraClient.Camera.k(this.callback);
                return;
            case 12:
                MultiCameraClient.Camera.c(this.callback);
                return;
            // Any code outside 0 to 12, negative ones included, lands here, so an unknown code
            // still calls a method rather than doing nothing.
            default:
                MultiCameraClient.Camera.r(this.callback);
                return;
        }
    }
}
