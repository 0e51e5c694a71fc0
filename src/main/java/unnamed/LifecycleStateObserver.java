/*
 * Reacts to lifecycle events by starting, pausing and resuming frame-driven work kept in a
 * ComposeViewHolder and an optional FrameCallbackHolder. ON_CREATE launches a TokenRefresher task
 * in the given scope. ON_START opens the pending queue, resuming each queued awaiter, then
 * unpauses the frame clock and resumes its waiter. ON_STOP only pauses the clock, and ON_DESTROY
 * destroys the holder. Each holder's fields are read and written only under that holder's own
 * lock.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleStateObserver implements LifecycleListener {
    public final TaskScope scope;
    public final FrameCallbackHolder pendingSlot;
    public final ComposeViewHolder stateHolder;
    public final CaptureOutcome callback;

    public LifecycleStateObserver(TaskScope scope, FrameCallbackHolder frameCallbackHolder, ComposeViewHolder composeViewHolder, CaptureOutcome captureOutcome) {
        this.scope = scope;
        this.pendingSlot = frameCallbackHolder;
        this.stateHolder = composeViewHolder;
        this.callback = captureOutcome;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleOwner, LifecycleEvent lifecycleEvent) {
        Waiter waiter = null;
        switch (lifecycleEvent) {
            case ON_CREATE:
                // The observer passes itself and the lifecycle owner into the task, so the task
                // can refer back to both.
                CoroutineLauncher.launch(this.scope, null, CoroutineStartMode.UNDISPATCHED, new TokenRefresher(this.callback, this.stateHolder, lifecycleOwner, this, null, 5), 1);
                return;
            case ON_START: {
                // pendingSlot may be null; then ON_START only resumes the frame clock.
                FrameCallbackHolder frameCallbackHolder = this.pendingSlot;
                if (frameCallbackHolder != null) {
                    PendingQueue queue = (PendingQueue) frameCallbackHolder.queue;
                    synchronized (queue.lock) {
                        boolean open;
                        // Java monitors are re-entrant, so taking queue.lock again while already
                        // holding it does not block; it only reads open under the same lock.
                        synchronized (queue.lock) {
                            open = queue.open;
                        }
                        if (!open) {
                            // swap the lists, then resume every waiting awaiter
                            ArrayList awaiters = (ArrayList) queue.awaiters;
                            // Swapping in the spare list before resuming means any awaiter added
                            // during resumption goes into a fresh list rather than the one being
                            // iterated. The old list is cleared afterwards and becomes the next
                            // spare. Once open is true, this branch is skipped on later ON_START
                            // events.
                            queue.awaiters = (ArrayList) queue.spareList;
                            queue.spareList = awaiters;
                            queue.open = true;
                            // The size is read once, so the loop covers exactly the awaiters
                            // present at the swap.
                            int size = awaiters.size();
                            for (int i = 0; i < size; i++) {
                                ((Awaiter) awaiters.get(i)).resumeWith(UnitValue.INSTANCE);
                            }
                            awaiters.clear();
                        }
                    }
                }
                ComposeViewHolder composeViewHolder = this.stateHolder;
                synchronized (composeViewHolder.stateLock) {
                    // A waiter is taken only when the clock goes from paused to running, so
                    // repeated ON_START events without an ON_STOP resume nothing extra.
                    if (composeViewHolder.frameClockPaused) {
                        composeViewHolder.frameClockPaused = false;
                        waiter = composeViewHolder.takeWaiter();
                    }
                }
                // The waiter is resumed after stateLock is released, so its resumption does not
                // run while the holder's lock is held.
                if (waiter != null) {
                    ((WaiterImpl) waiter).resumeWith(UnitValue.INSTANCE);
                }
                break;
            }
            case ON_STOP: {
                ComposeViewHolder composeViewHolder = this.stateHolder;
                synchronized (composeViewHolder.stateLock) {
                    // Pausing only sets the flag. Any waiter is left in place until the next
                    // ON_START clears the flag.
                    composeViewHolder.frameClockPaused = true;
                }
                return;
            }
            case ON_DESTROY:
                this.stateHolder.destroy();
                return;
            case ON_PAUSE:
            // These events need no action here.
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                Unreachable.noBranch();
                return;
        }
    }
}
