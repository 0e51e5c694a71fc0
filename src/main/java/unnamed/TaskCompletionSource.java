/*
 * Owns one DetectionTask that a producer completes: setResult and setException pass straight
 * through, while trySetException completes the task at most once under its lock and then flushes
 * its listeners.
 */
package unnamed;

public final class TaskCompletionSource
{
    public final DetectionTask task = new DetectionTask();
    
    public TaskCompletionSource() {
    }
    
    /**
     * Attaches a listener, built around a SourceCallback for this source, to the DetectionTask in
     * holder.value on the primary pool; holder.value must be a DetectionTask or the cast fails.
     */
    public TaskCompletionSource(final Holder holder) {
        final SourceCallback callback = new SourceCallback(this);
        final Holder listener = new Holder(callback, 24);
        ((DetectionTask)holder.value).addListener(PoolHolder.primaryPool, listener);
    }
    
    public final void setException(final Exception ex) {
        this.task.setException(ex);
    }
    
    public final void setResult(final Object o) {
        this.task.setResult(o);
    }
    
    public final boolean trySetException(final Exception ex) {
        final DetectionTask task = this.task;
        task.getClass();
        NullChecks.checkNotNull(ex, "Exception must not be null");
        // Check and set share the task's lock, so of two racing calls only one completes the task
        // and returns true; only that caller flushes the listeners, outside the lock.
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = ex;
        }
        task.listeners.flush(task);
        return true;
    }
}
