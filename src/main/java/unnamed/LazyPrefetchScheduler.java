/*
 * Schedules the prefetch of one lazy-layout item. schedulePrefetch builds a PrefetchRequest for an
 * index and packed constraints, and gives it to the scheduler held in the current PrefetchState.
 * With no state attached, it returns a no-op cancellation signal. A handler-based scheduler gets
 * the request appended to its queue, and the scheduler is posted to its handler only when its
 * posted flag is not already set. Any other scheduler receives the request through schedule.
 */
package unnamed;

public final class LazyPrefetchScheduler {
    public final UnaryLambda content;
    /**
     * While this is null, schedulePrefetch schedules nothing and returns the no-op signal.
     */
    public PrefetchState state;
    public int itemCount;
    public final DeepLinkRequest tracker = new DeepLinkRequest(12, (byte) 0);
    public int firstIndex = -1;
    public int lastIndex = -1;

    public LazyPrefetchScheduler(UnaryLambda content) {
        this.content = content;
    }

    public final CancellableTask schedulePrefetch(int i, long constraint, boolean z, UnaryLambda function1) {
        PrefetchState state = this.state;
        if (state != null) {
            PrefetchScheduler element = (PrefetchScheduler) state.scheduler;
            boolean z2 = element instanceof HandlerPrefetchScheduler;
            DeepLinkRequest deepLinkRequest = this.tracker;
            PrefetchRequest request = new PrefetchRequest(state, i, deepLinkRequest, function1);
            request.constraints = new LayoutConstraints(constraint);
            if (z2) {
                // z only decides the first argument of the queued entry, 1 when true and 0
                // otherwise. Both branches then share the same posting logic.
                if (z) {
                    HandlerPrefetchScheduler handlerScheduler = (HandlerPrefetchScheduler) element;
                    QueuedRequest queued = new QueuedRequest(1, request);
                    handlerScheduler.requests.add(queued);
                    // The posted flag lets many queued requests share one pending handler post,
                    // instead of posting once per request.
                    if (!handlerScheduler.posted) {
                        handlerScheduler.posted = true;
                        handlerScheduler.handler.post(handlerScheduler);
                    }
                } else {
                    HandlerPrefetchScheduler handlerScheduler = (HandlerPrefetchScheduler) element;
                    QueuedRequest queued = new QueuedRequest(0, request);
                    handlerScheduler.requests.add(queued);
                    if (!handlerScheduler.posted) {
                        handlerScheduler.posted = true;
                        handlerScheduler.handler.post(handlerScheduler);
                    }
                }
            } else {
                element.schedule(request);
            }
            ReceiverCompat.traceValue(i, "compose:lazy:schedule_prefetch:index");
            // The request itself is returned as the handle for this prefetch, whichever scheduler
            // received it.
            return request;
        }
        return NoOpCancellationSignal.INSTANCE;
    }
}
