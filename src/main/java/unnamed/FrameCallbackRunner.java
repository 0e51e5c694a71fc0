/*
 * Serves a ChoreographerDispatcher as both its Choreographer frame callback and its Handler
 * runnable. Each path drains the host's queue. A frame also runs the frame callbacks gathered
 * since the last frame. All shared lists and flags live on the host and are read or swapped under
 * host.lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final ChoreographerDispatcher host;

    @Override
    public final void doFrame(long j) {
        // The frame has arrived, so the posted handler run is cancelled to avoid a second drain.
        this.host.handler.removeCallbacks(this);
        this.host.drainQueue();
        ChoreographerDispatcher choreographerDispatcher = this.host;
        ArrayList arrayList;
        synchronized (choreographerDispatcher.lock) {
            if (choreographerDispatcher.frameScheduled) {
                choreographerDispatcher.frameScheduled = false;
                arrayList = choreographerDispatcher.frameCallbacks;
                // Swaps the pending list with the spare buffer while holding the lock. Callbacks
                // posted during this frame go into the fresh list, and the swapped list is run
                // outside the lock.
                choreographerDispatcher.frameCallbacks = choreographerDispatcher.tasksBuffer;
                choreographerDispatcher.tasksBuffer = arrayList;
            } else {
                return;
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
        }
        // Cleared after the run so that it can serve as the spare buffer at the next swap.
        arrayList.clear();
    }

    @Override
    public final void run() {
        this.host.drainQueue();
        ChoreographerDispatcher choreographerDispatcher = this.host;
        synchronized (choreographerDispatcher.lock) {
            ArrayList arrayList = choreographerDispatcher.frameCallbacks;
            if (arrayList.isEmpty()) {
                // With no frame callbacks pending, the scheduled frame is dropped and the flag
                // cleared.
                choreographerDispatcher.choreographer.removeFrameCallback(this);
                choreographerDispatcher.frameScheduled = false;
            }
        }
    }

    public FrameCallbackRunner(ChoreographerDispatcher choreographerDispatcher) {
        this.host = choreographerDispatcher;
    }
}
