/*
 * Packages one capture event from a camera2 capture session so it can be run later, for example
 * after being posted to another thread. The fields hold the session, request, timestamp and frame
 * number, and run forwards them to the wrapped callback's listener according to kind.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackRunnable implements Runnable {
    public final int kind;
    public final CameraCaptureCallback callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureCallbackRunnable(CameraCaptureCallback cameraCaptureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber, int kind) {
        this.kind = kind;
        this.callback = cameraCaptureCallback;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Kind 0 reports a capture start to the listener directly; every other kind value goes
        // through CameraCallbacks as a completed capture.
        switch (this.kind) {
            case 0:
                this.callback.listener.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
                break;
            default:
                CameraCallbacks.dispatchCaptureCompleted(this.callback.listener, this.session, this.request, this.timestamp, this.frameNumber);
                break;
        }
    }
}
