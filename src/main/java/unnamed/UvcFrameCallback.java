/*
 * Forwards each UVC frame buffer to one of two static CameraUvcStrategy handlers, chosen by a mode
 * fixed at construction.
 */
package unnamed;

import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import com.serenegiant.usb.IFrameCallback;

import java.nio.ByteBuffer;

public final class UvcFrameCallback implements IFrameCallback {
    public final int mode;
    public final CameraUvcStrategy strategy;

    public UvcFrameCallback(CameraUvcStrategy cameraUvcStrategy, int mode) {
        this.mode = mode;
        this.strategy = cameraUvcStrategy;
    }

    @Override // com.serenegiant.usb.IFrameCallback
    public final void onFrame(ByteBuffer byteBuffer) {
        // Mode 0 goes to e. Every other mode value goes to o, and the same buffer is passed
        // straight through.
        switch (this.mode) {
            case 0:
                CameraUvcStrategy.e(this.strategy, byteBuffer);
                return;
            default:
                CameraUvcStrategy.o(this.strategy, byteBuffer);
                return;
        }
    }
}
