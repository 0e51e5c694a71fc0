/*
 * Reports through the stored callback when auto-exposure has reached the requested exposure
 * compensation. Each completed frame's metadata supplies an AE state and a current compensation,
 * and a match calls notifySettled with the target value.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class AeSettledListener implements CaptureListener {
    public final int compensation;
    public final CaptureCallback callback;

    public AeSettledListener(int compensation, CaptureCallback captureCallback) {
        this.compensation = compensation;
        this.callback = captureCallback;
    }

    @Override
    public final void onCaptureCompleted(TaskHandle taskHandle, long frameNumber, CaptureResultWrapper captureResultWrapper) {
        FrameMetadata frameMetadata = captureResultWrapper.metadata;
        CaptureResult.Key<Integer> aeStateKey = CaptureResult.CONTROL_AE_STATE;
        aeStateKey.getClass();
        frameMetadata.getClass();
        Integer aeState = frameMetadata.values.get(aeStateKey);
        CaptureResult.Key<Integer> compensationKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        compensationKey.getClass();
        frameMetadata.getClass();
        Integer currentCompensation = frameMetadata.values.get(compensationKey);
        ExposureNotifier captureCallback = this.callback;
        int compensation = this.compensation;
        if (aeState != null && currentCompensation != null) {
            int intValue = aeState;
            // AE state 2, 3 or 4: converged, locked or flash required
            if ((intValue == 2 || intValue == 3 || intValue == 4) && currentCompensation.intValue() == compensation) {
                captureCallback.notifySettled(compensation);
                return;
            }
        } else if (currentCompensation != null && currentCompensation.intValue() == compensation) {
            captureCallback.notifySettled(compensation);
        }
    }
}
