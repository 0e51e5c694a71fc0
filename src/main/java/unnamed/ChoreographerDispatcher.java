/*
 * A coroutine dispatcher that queues runnables under one lock and posts a single callback object
 * to both an Android Handler and the Choreographer's next frame. dispatch appends a task and, when
 * no drain is pending, sets scheduled and posts the callback. drainQueue pulls tasks one at a time
 * and clears scheduled only when it finds the queue empty under the lock. Because both methods
 * share the scheduled flag, repeated dispatches before a drain post only once.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends CoroutineDispatcherBase {

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pendingTasks = new RunnableDeque();
        this.frameCallbacks = new ArrayList();
        this.flushBuffer = new ArrayList();
        this.handlerCallback = new FrameCallbackRunner(this);
        this.flushCallback = new FrameCallbackHolder(choreographer, this);
    }

    // Runs queued tasks until the queue is found empty, then clears the scheduled flag.
    public final void drainQueue() {
        // Each task runs outside the lock, so other threads can keep dispatching while it runs;
        // the queue is polled again after every run.
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                RunnableDeque runnableDeque = this.pendingTasks;
                runnable = (Runnable) (runnableDeque.isEmpty() ? null : runnableDeque.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    RunnableDeque runnableDeque = this.pendingTasks;
                    runnable = (Runnable) (runnableDeque.isEmpty() ? null : runnableDeque.removeFirst());
                }
            }
            // Clearing scheduled only under the lock and only when empty means a racing dispatch
            // either lands before this check and the loop goes round again, or sees scheduled
            // false and posts a new callback.
            synchronized (this.lock) {
                RunnableDeque runnableDeque = this.pendingTasks;
                boolean empty = runnableDeque.isEmpty();
                hasMore = false;
                if (!empty) {
                    hasMore = true;
                } else {
                    this.scheduled = false;
                }
            }
        } while (hasMore);
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        Object object = this.lock;
        synchronized (object) {
            RunnableDeque runnableDeque = this.pendingTasks;
            runnableDeque.addLast(runnable);
            // Only the first dispatch after a drain posts; later ones just enqueue until
            // drainQueue clears scheduled.
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.handlerCallback);
                // frameScheduled gates the Choreographer post separately, so the frame callback is
                // requested at most once while it is set.
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.handlerCallback);
                }
            }
            return;
        }
    }

    public static final SynchronizedLazy DEFAULT_SCHEDULER;
    public static final DispatchPolicy IMMEDIATE_SCHEDULER;
    public boolean scheduled;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final RunnableDeque pendingTasks;
    public ArrayList frameCallbacks;
    public ArrayList flushBuffer;
    public final FrameCallbackRunner handlerCallback;
    public final FrameCallbackHolder flushCallback;
    public boolean frameScheduled;

    static {
        LazyValueProvider lazyValueProvider = new LazyValueProvider(19);
        SynchronizedLazy synchronizedLazy = new SynchronizedLazy(lazyValueProvider);
        DEFAULT_SCHEDULER = synchronizedLazy;
        IMMEDIATE_SCHEDULER = new DispatchPolicy(0);
    }
}
