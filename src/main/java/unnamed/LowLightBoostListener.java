/*
 * Passes the low-light boost state of each capture result to the controller, but only on API 35 or
 * later and only while the controller has a session and is enabled.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

/** Forwards the low-light boost state of capture results to the controller. */
public final class LowLightBoostListener implements CaptureListener {
    public final LowLightController controller;

    public LowLightBoostListener(LowLightController controller) {
        this.controller = controller;
    }

    @Override
    public void onCaptureResult(TaskHandle task, long frameNumber, CaptureResultWrapper result) {
        // CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so older devices return before
        // touching it.
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }
        LowLightController controller2 = this.controller;
        if (controller2.session == null || !controller2.enabled) {
            return;
        }
        FrameMetadata meta = result.metadata;
        CaptureResult.Key<Integer> lowLight = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
        lowLight.getClass();
        meta.getClass();
        Integer lowLightValue = (Integer) meta.values.get(lowLight);
        if (lowLightValue != null) {
            int mode = lowLightValue.intValue();
            // Any reported state other than 1 is passed on as 0; a result without the key changes
            // nothing.
            int desiredMode = (mode == 1) ? 1 : 0;
            controller2.applyState(controller2.boostTarget, desiredMode);
        }
    }
}
