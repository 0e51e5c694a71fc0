/*
 * Continuation base class that keeps its own coroutine context and lazily caches an intercepted
 * form of itself. If the context has an interceptor under ComposeDefaults.TYPE_3, that form wraps
 * this in a DispatchedContinuation; otherwise it is this object itself. Release undoes the
 * wrapping. It first spins until the dispatched wrapper is no longer claimed by another thread.
 * Then it detaches any cancellable continuation stored there and replaces the cache with the
 * COMPLETE sentinel. intercepted() should therefore not be used after releaseIntercepted(), since
 * it would return the sentinel.
 */
package unnamed;

public abstract class InterceptedContinuation extends BaseContinuation {
    private final CoroutineContext _context;
    /**
     * Holds null until the first intercepted() call, then the cached wrapper or this, and after
     * release the COMPLETE sentinel.
     */
    private transient Continuation2<Object> intercepted;

    public InterceptedContinuation(Continuation2<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public InterceptedContinuation(Continuation2<Object> completion) {
        // Takes the context from the completion, so a null completion leaves the context null and
        // getContext() throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override // unnamed.Continuation2
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // Forces a NullPointerException when no context was supplied instead of returning null.
        coroutineContext.getClass();
        return coroutineContext;
    }

    /**
     * The result is cached, so the interceptor lookup and wrapper creation run once per instance.
     */
    public final Continuation2<Object> intercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        if (continuation2 == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ComposeDefaults.TYPE_3);
            if (continuationInterceptor != null) {
                continuation2 = new DispatchedContinuation(continuationInterceptor, this);
            } else {
                // Without an interceptor the continuation resumes itself directly, and release
                // then skips the cleanup branch.
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override // unnamed.BaseContinuation
    public void releaseIntercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        // The cleanup only runs when a DispatchedContinuation wrapper was created; the interceptor
        // lookup with getClass() throws if the context no longer holds one.
        if (continuation2 != null && continuation2 != this) {
            KeyedItem element = getContext().get(ComposeDefaults.TYPE_3);
            element.getClass();
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation2;
            // Tunggu selama continuation masih diklaim thread lain.
            do {
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, DispatchedContinuation.REUSABLE_OFFSET) == DispatchedResume.REUSABLE_CLAIMED_MARKER);
            // The field is re-read after the spin so the value seen is the settled one, not the
            // claim marker.
            Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, DispatchedContinuation.REUSABLE_OFFSET);
            CancellableContinuation cancellable = null;
            if (objectVolatile instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) objectVolatile;
            }
            if (cancellable != null) {
                cancellable.detach();
            }
        }
        // Set even when nothing was intercepted, so every later intercepted() call returns the
        // sentinel rather than building a new wrapper.
        this.intercepted = ContinuationSentinel.COMPLETE;
    }
}
