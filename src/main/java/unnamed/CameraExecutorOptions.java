/*
 * Declares the CameraX option key under which an IO Executor is stored, with a null default.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraExecutorOptions
extends ReadableOptions {
    public static final CameraOption IO_EXECUTOR_OPTION = new CameraOption("camerax.core.io.ioExecutor", Executor.class, null);
}
