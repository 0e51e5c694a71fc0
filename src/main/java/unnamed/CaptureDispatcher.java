/*
 * Defers a capture callback call to a Runnable. The constructor stores the callback, a string and
 * a kind, and run passes the callback and string to one of four static helpers chosen by that
 * kind.
 */
package unnamed;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import com.jiangdg.ausbc.encode.AACEncodeProcessor;

public final class CaptureDispatcher implements Runnable {
    public final int kind;
    public final ICaptureCallBack callback;
    public final String argument;

    public CaptureDispatcher(ICaptureCallBack iCaptureCallBack, String str, int i) {
        this.kind = i;
        this.callback = iCaptureCallBack;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.argument;
        ICaptureCallBack iCaptureCallBack = this.callback;
        // Kinds 0, 1 and 2 each have their own helper; any other kind goes to
        // MultiCameraClient.Camera.w.
        switch (i) {
            case 0:
                AACEncodeProcessor.q(iCaptureCallBack, str);
                return;
            case 1:
                AACEncodeProcessor.n(iCaptureCallBack, str);
                return;
            case 2:
                CameraUvcStrategy.j(iCaptureCallBack, str);
                return;
            default:
                MultiCameraClient.Camera.w(iCaptureCallBack, str);
                return;
        }
    }
}
