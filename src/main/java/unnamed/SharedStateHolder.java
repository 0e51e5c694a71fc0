/*
 * Process-wide holder of one progress value and a list of weakly held listeners. getInstance
 * creates it once, and creation queues an InitTask with the context on a background executor.
 * setProgress stores the value under lock and posts a TaskRunnable for each listener onto that
 * listener's own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class SharedStateHolder {
    public static SharedStateHolder instance;
    public final Executor executor;

    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    public int progress;
    public boolean initialized;

    public SharedStateHolder(Context context) {
        this.executor = ExoUtils.getBackgroundExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.progress = 0;
        executor.execute(new InitTask(this, 26, context));
    }

    public static synchronized SharedStateHolder getInstance(Context context) {
        if (instance == null) {
            instance = new SharedStateHolder(context);
        }
        return instance;
    }

    public final int getProgress() {
        synchronized (lock) {
            return progress;
        }
    }

    public final void setProgress(int p) {
        // Drop listeners whose callback has been garbage collected.
        for (WeakCallbackHolder holder : (CopyOnWriteArrayList<WeakCallbackHolder>) listeners) {
            if (holder.ref.get() == null) {
                listeners.remove(holder);
            }
        }
        Iterator iterator;
        synchronized (lock) {
            // Until a first set marks the holder initialized, even a value equal to the current
            // one, such as 0 right after construction, is published. After that, repeating the
            // current value returns without notifying anyone.
            if (initialized && progress == p) {
                return;
            }
            initialized = true;
            progress = p;
            // The copy-on-write iterator is a snapshot, so listeners are notified outside the
            // lock, and listeners added after this point are not seen by this round.
            iterator = listeners.iterator();
        }
        while (iterator.hasNext()) {
            WeakCallbackHolder holder = (WeakCallbackHolder) iterator.next();
            holder.executor.execute(new TaskRunnable(holder, 10));
        }
    }

}
