/*
 * Future returned for a CompletionCallback. Completion, listeners and results are passed through
 * to a DelegateFuture, while the callback is held only weakly. A cancel that succeeds also clears
 * the callback's tag and future and sets its cancellation to null, so the callback keeps no
 * reference to this work afterwards.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Flow implements DrawResult {
    public final DelegateFuture delegate;
    public final WeakReference reference;

    public Flow(final CompletionCallback completionCallback) {
        this.delegate = new DelegateFuture(this);
        // A weak reference, so this future does not keep the callback reachable; the callback may
        // already be gone when cancel runs.
        this.reference = new WeakReference(completionCallback);
    }

    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(final boolean b) {
        final CompletionCallback completionCallback = (CompletionCallback) this.reference.get();
        final boolean cancel = this.delegate.cancel(b);
        // Cleanup runs only when this call actually cancelled the delegate and the callback is
        // still reachable; a repeated cancel returns false and leaves the callback untouched.
        if (cancel && completionCallback != null) {
            completionCallback.tag = null;
            completionCallback.future = null;
            completionCallback.cancellation.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Object get(final long n, final TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(n, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is detected by the delegate's stored value being a CancelledState, not by
        // asking the delegate.
        return this.delegate.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean setException(final Throwable t) {
        return this.delegate.setException(t);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
