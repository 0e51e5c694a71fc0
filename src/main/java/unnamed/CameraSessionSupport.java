/*
 * Wraps the camera setup handle that the camera manager returns for one device id, and reports
 * whether a given session configuration is supported as a WorkLogger code. Any checked exception
 * from these framework calls is rethrown as-is through a generic cast, so neither the constructor
 * nor configure needs to declare it.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionSupport implements SessionConfigurator {

    public final CameraDevice.CameraDeviceSetup cameraSetup;

    public CameraSessionSupport(CameraManager cameraManager, String id) {
        try {
            // The lookup can fail with a checked camera exception; the catch passes the original
            // throwable on unchanged rather than wrapping it.
            this.cameraSetup = cameraManager.getCameraDeviceSetup(id);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final WorkLogger configure(SessionConfiguration config) {
        try {
            // 1: supported, 2: not supported
            int support;
            if (this.cameraSetup.isSessionConfigurationSupported(config)) {
                support = 1;
            } else {
                support = 2;
            }
            String property = System.getProperty("ro.build.date.utc");
            if (property != null) {
                try {
                    Long.parseLong(property);
                } catch (NumberFormatException unused) {
                }
            }
            // The caller receives only the numeric support code; the system property read above
            // does not affect it.
            return new WorkLogger(support);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Throws checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
