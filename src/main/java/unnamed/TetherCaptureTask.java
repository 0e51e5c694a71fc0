/*
 * Runs a tethered capture with a first timeout. When the camera fired but no file arrived, it
 * extends the deadline and retries once for whatever time is left before the extended timeout.
 * startTime must come from SystemClock.uptimeMillis so that elapsed time is measured on the same
 * clock.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.norvilor.gphoto2.GPhoto2Bridge;

public final class TetherCaptureTask implements TypeSafeWrapper2 {

    public final DslrCameraSource camera;

    public final CameraMaker session;

    public final int firstTimeoutMs;

    public final boolean allowExtend;

    public final int extendedTimeoutMs;

    public final long startTime;

    public TetherCaptureTask(DslrCameraSource camera, CameraMaker session, int firstTimeoutMs, boolean allowExtend, int extendedTimeoutMs, long startTime) {
        this.camera = camera;
        this.session = session;
        this.firstTimeoutMs = firstTimeoutMs;
        this.allowExtend = allowExtend;
        this.extendedTimeoutMs = extendedTimeoutMs;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        GPhoto2Bridge.TetherResult result = this.camera.captureTethered(this.session, this.firstTimeoutMs);
        // A second attempt happens only when the body fired without a file and allowExtend is
        // true.
        if (result == GPhoto2Bridge.TetherResult.FIRED_NO_FILE && this.allowExtend) {
            Log.i("DslrCameraSource", "🎯 tether: body fired — extending to the full deadline");
            this.camera.extendDeadline(true);
            // Example: with extendedTimeoutMs at 10000 and a start 3500 ms ago, the retry gets
            // 6500 ms; if 10000 ms or more have passed, the first FIRED_NO_FILE result is returned
            // instead.
            int elapsedMs = (int) (SystemClock.uptimeMillis() - this.startTime);
            int remainingMs = this.extendedTimeoutMs - elapsedMs;
            if (remainingMs > 0) {
                return this.camera.captureTethered(this.session, remainingMs);
            }
        }
        return result;
    }
}
