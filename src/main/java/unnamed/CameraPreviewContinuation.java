/*
 * Holds the suspended state of UsbCameraController.bindPreview so its work can pause and continue.
 * The preview view, camera client, frame source and numbered saved values keep their contents
 * across suspension points. When resumed, invokeSuspend stores the result, marks the label and
 * re-enters bindPreview with a null first argument and this continuation, which resumes from the
 * saved state.
 */
package unnamed;

import android.view.TextureView;

import com.jiangdg.ausbc.CameraClient;

public final class CameraPreviewContinuation extends InterceptedContinuation {
    public final UsbCameraController outer;
    public TextureView previewView;
    public CameraClient cameraClient;
    public CompletableJobHandle frameSource;
    public Object savedResult;
    public int labelBits;
    public long savedLongD;
    public long savedLongE;
    public long savedLongF;
    public int savedInt;
    public int savedIntL;
    public int savedIntM;
    public int savedIntH;
    public long savedLong;

    public  CameraPreviewContinuation( UsbCameraController outer,  InterceptedContinuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
     public final Object invokeSuspend( Object result) {
        this.savedResult = result;
        // Sign bit marks the continuation as resumed before re-entering the state machine.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.bindPreview(null, this);
    }
}
