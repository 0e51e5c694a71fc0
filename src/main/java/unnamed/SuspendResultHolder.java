/*
 * Pairs an atomic result slot, initially null, with a CameraLock. runInDefaultContext hands the
 * holder and block to a BackgroundTaskCoroutine of kind Default and runs it through
 * FlowHelper.runScoped with the caller's continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SuspendResultHolder {

    public final AtomicReference result = new AtomicReference<>(null);
    public final CameraLock mutex = new CameraLock();

    public static Object runInDefaultContext(SuspendResultHolder holder, SuspendBlock block, Awaiter continuation) {
        ContextKind kind = ContextKind.Default;
        return FlowHelper.runScoped(new BackgroundTaskCoroutine(kind, holder, block, null, 5), continuation);
    }
}
