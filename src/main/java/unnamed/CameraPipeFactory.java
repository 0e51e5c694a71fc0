/*
 * Builds a CameraPipe. Inside a trace section it wraps the config in a ControllerInfo and pairs it
 * with a BitmapPoolCache that holds the backend config and a thread count. Both go into a
 * ServiceComponent, from which the pipe is built.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeFactory {
    public static final ThreadCounter concurrencyLimiter;

    static {
        concurrencyLimiter = BooleanFlagFactory.create(0);
    }

    public static final CameraPipe create(CameraPipeConfig config) {
        ServiceComponent component;
        try {
            Trace.beginSection("CameraPipe");
            ControllerInfo controllerInfo = new ControllerInfo(config, 11);
            CameraBackendConfig cameraBackendConfig = config.backendConfig;
            BitmapPoolCache cache = new BitmapPoolCache();
            cache.storage = cameraBackendConfig;
            // Leave two cores free, but use at least four threads.
            cache.count = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
            // With 8 processors the count is 6, and with 4 it is max(4, 2) = 4.
            component = new ServiceComponent(controllerInfo, cache);
        }
        finally {
            Trace.endSection();
        }
        // The pipe is built after the trace section has ended. If building the component throws,
        // the section is still closed and nothing is returned.
        return new CameraPipe(component);
    }
}
