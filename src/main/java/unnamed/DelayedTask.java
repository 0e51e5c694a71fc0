/*
 * A one-shot RunnableScheduledFuture that runs a Callable at an absolute wall-clock time in
 * milliseconds. Cancel, get and isDone go to a future obtained from TextHitUtils.getFuture over a
 * Handler3 built with this task. run calls the Callable only if a CompletionCallback is present in
 * completerRef. It clears that reference atomically first, so each stored callback gets at most
 * one result or exception.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask implements RunnableScheduledFuture {

    /**
     * The target time is measured on the System.currentTimeMillis clock, not a monotonic one.
     */
    public final long targetTime;

    public final Callable callable;

    public final FutureHolder future;

    public final AtomicReference completerRef = new AtomicReference(null);

    public DelayedTask(Handler handler, long targetTime, Callable callable) {
        this.targetTime = targetTime;
        this.callable = callable;
        this.future = TextHitUtils.getFuture(new Handler3(this, handler, callable, 25));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed o = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Tasks order by remaining delay, so a task due in 100 ms sorts before one due in 500 ms.
        return Long.compare(getDelay(timeUnit), o.getDelay(timeUnit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The delay is negative once the target has passed. TimeUnit.convert truncates, so 1500 ms
        // left reads as 1 in SECONDS.
        return unit.convert(this.targetTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet(null) lets only one of several concurrent or repeated run calls take the
        // callback.
        CompletionCallback completionCallback = (CompletionCallback) this.completerRef.getAndSet(null);
        if (completionCallback != null) {
            try {
                completionCallback.set(this.callable.call());
            } catch (Exception e) {
                // An exception from the Callable is passed to the callback instead of escaping
                // run.
                completionCallback.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.delegate.get(timeout, unit);
    }
}
