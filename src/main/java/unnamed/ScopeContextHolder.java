/*
 * Builds a coroutine context from a parent context on first use, caches it, and cancels it on
 * release or dispose. cachedContext has three states: null (not yet built), CANCELLED (cancelled
 * before being built) and the built context. getCoroutineContext checks without the lock, then
 * checks again under it. cancelJob shares that lock.
 */
package unnamed;

public final class ScopeContextHolder implements CoroutineScope, PointerKeyValue {
    public static final CancelledContext CANCELLED = new CancelledContext(0);

    public ScopeContextHolder(CoroutineContext parentContext) {
        this.parentContext = parentContext;
        this.lock = this;
    }

    @Override
    public final void release() {
        cancelJob();
    }

    public final void cancelJob() {
        // If nothing was built yet, it only records CANCELLED, and the next getCoroutineContext
        // builds an already-failed supervisor. Otherwise it cancels the cached context with
        // CoroutineScopeLeftException.
        synchronized (lock) {
            CoroutineContext coroutineContext = cachedContext;
            if (coroutineContext == null) {
                cachedContext = CANCELLED;
            } else {
                CoroutineContexts.cancel(coroutineContext, new CoroutineScopeLeftException(0));
            }
        }
    }

    @Override
    public final void dispose() {
        cancelJob();
    }

    @Override
    public final void attach() {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext coroutineContext = cachedContext;
        // Fast path: a single volatile read returns a built context without locking. Null or
        // CANCELLED falls through to building.
        if (coroutineContext == null || coroutineContext == CANCELLED) {
            // The JobCancellationContext for the parent's job is made outside the lock. If another
            // thread finishes first, this one is dropped.
            final JobElement parentJob = (JobElement) this.parentContext.get(JobElement.KEY);
            CoroutineContext coroutineContext2 = parentJob != null ? new JobCancellationContext(parentJob, this) : EmptyCoroutineContext.INSTANCE;
            synchronized (lock) {
                // Re-reads under the lock, so only one thread builds the context. A thread that
                // lost the race writes back the value already stored.
                coroutineContext = this.cachedContext;
                if (coroutineContext == null) {
                    final CoroutineContext parent = this.parentContext;
                    CancellableFuture job = (CancellableFuture) parent.get(PhotoBoothHelpers.FIFTH);
                    // Combines the parent context, a SupervisorJob over the job found under
                    // PhotoBoothHelpers.FIFTH, and the parent-job link. Without a parent job, that
                    // link is EmptyCoroutineContext.
                    coroutineContext = parent.plus(new SupervisorJob(job)).plus(EmptyCoroutineContext.INSTANCE).plus(coroutineContext2);
                }
                else if (coroutineContext == CANCELLED) {
                    final CoroutineContext parent = this.parentContext;
                    CancellableFuture job = (CancellableFuture) parent.get(PhotoBoothHelpers.FIFTH);
                    final JobSupervisor supervisor = new SupervisorJob(job);
                    // The new supervisor receives a CoroutineScopeLeftException before it is
                    // combined, reflecting the cancellation recorded earlier.
                    supervisor.g(new CoroutineScopeLeftException(0));
                    coroutineContext = parent.plus(supervisor).plus(EmptyCoroutineContext.INSTANCE).plus(coroutineContext2);
                }
                this.cachedContext = coroutineContext;
            }
        }
        // Null check on the context about to be returned.
        coroutineContext.getClass();
        return coroutineContext;
    }

    public final CoroutineContext parentContext;
    public volatile CoroutineContext cachedContext;
    public final ScopeContextHolder lock;
}
