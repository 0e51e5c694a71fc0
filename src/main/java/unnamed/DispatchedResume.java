/*
 * Resumes a continuation with a result, either through its dispatcher or inline on the current
 * thread's event loop. Wrapped continuations carry their dispatcher, a target continuation and a
 * pending-state slot; the dispatched path stores the state there and hands the wrapper to the
 * dispatcher as a Runnable, while the inline path resumes at once under the loop's use count and
 * then drains queued events. Continuations that are not wrapped are resumed directly.
 */
package unnamed;

public abstract class DispatchedResume {

    public static final Holder UNDEFINED_MARKER = new Holder("UNDEFINED", 16);
    public static final Holder REUSABLE_CLAIMED_MARKER = new Holder("REUSABLE_CLAIMED", 16);


    public static final void resumeCancellableWith(Continuation2 continuation, Object obj) {
        Object state;
        if (continuation instanceof DispatchedWrapper) {
            DispatchedWrapper wrapper = (DispatchedWrapper) continuation;
            CoroutineDispatcherBase coroutineDispatcherBase = wrapper.dispatcher;
            Continuation2 continuationC = wrapper.continuation;
            // A failed result is turned into a ThrowableHolder so the pending state can carry the
            // exception.
            Throwable throwableB = ResultUtils.exceptionOrNull(obj);
            if (throwableB == null) {
                state = obj;
            } else {
                state = new ThrowableHolder(throwableB, false);
            }
            if (isDispatchNeededSafely(coroutineDispatcherBase, continuationC.getContext())) {
                wrapper.pendingState = state;
                wrapper.resumeMode = 1;
                dispatchSafely(coroutineDispatcherBase, continuationC.getContext(), wrapper);
                return;
            }
            QueueLoop loop = EventLoopHolder.current();
            long j = loop.useCount;
            // The loop is already running unconfined work: queue instead of resuming in place.
            if (j >= 4294967296L) {
                wrapper.pendingState = state;
                wrapper.resumeMode = 1;
                loop.enqueue(wrapper);
                return;
            }
            // Every path after this increment reaches a matching decrement, including the rethrow
            // when the fatal handler itself fails.
            loop.incrementUseCount(true);
            try {
                CancellableFuture job = (CancellableFuture) continuationC.getContext().get(PhotoBoothHelpers.FIFTH);
                // When the context holds a job that is no longer active, the continuation is
                // resumed with that job's cancellation cause instead of the given result.
                if (job == null || job.isActive()) {
                    Object obj2 = wrapper.countOrElement;
                    CoroutineContext context = continuationC.getContext();
                    Object objC = ThreadContextHelper.update(context, obj2);
                    // The thread context installed just above is restored after resuming unless a
                    // marker exists and its clearThreadContext returns false.
                    UndispatchedMarker marker = objC != ThreadContextHelper.NO_CONTEXT ? CoroutineHelpers.undispatchedCompletion(continuationC, context, objC) : null;
                    try {
                        continuationC.resumeWith(obj);
                    } finally {
                        if (marker == null || marker.clearThreadContext()) {
                            ThreadContextHelper.restore(context, objC);
                        }
                    }
                } else {
                    wrapper.resumeWith(ResultKt.a(job.cancellationCause()));
                }
                // Keeps processing queued events until the loop reports none left, so work
                // enqueued during the resume also finishes on this thread.
                do {
                } while (loop.processNextEvent());
            } catch (Throwable th) {
                try {
                    wrapper.handleFatal(th);
                } catch (Throwable th2) {
                    loop.decrementUseCount(true);
                    throw th2;
                }
            }
            loop.decrementUseCount(true);
            return;
        }
        continuation.resumeWith(obj);
    }

    /**
     * Both helpers rewrap any failure from the dispatcher as a DispatchFailure that carries the
     * dispatcher and the context.
     */
    public static final void dispatchSafely(CoroutineDispatcherBase dispatcher, CoroutineContext context, Runnable runnable) {
        try {
            dispatcher.dispatch(context, runnable);
        } catch (Throwable th) {
            throw new DispatchFailure(th, dispatcher, context);
        }
    }

    public static final boolean isDispatchNeededSafely(CoroutineDispatcherBase coroutineDispatcherBase, CoroutineContext coroutineContext) {
        try {
            return coroutineDispatcherBase.isDispatchNeeded(coroutineContext);
        } catch (Throwable th) {
            throw new DispatchFailure(th, coroutineDispatcherBase, coroutineContext);
        }
    }
}
