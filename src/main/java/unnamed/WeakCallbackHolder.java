/*
 * Pairs a callback and an executor with a weak reference to the target, so holding this object
 * alone does not keep the target reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final SharedStateHolder facadeCallback;
    public final Executor executor;
    public final WeakReference ref;

    public WeakCallbackHolder(SharedStateHolder facadeCallback, CallbackTarget target, Executor executor) {
        this.facadeCallback = facadeCallback;
        this.ref = new WeakReference(target);
        this.executor = executor;
    }
}
