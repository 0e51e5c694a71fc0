/*
 * Routes each Runnable to one of three targets chosen by mode: a fixed pool of two threads, the
 * handler inside a HandlerHolder, or a handler on the main looper. The constructors set mode and
 * target together, and execute casts target according to mode. getInstance lazily creates one
 * shared pool-backed instance using double-checked locking on the volatile field.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance;
    // 0: thread pool, 1: handler holder, 2: main looper handler
    public final int mode;
    public final Object target;

    public TaskExecutor(HandlerHolder handlerHolder) {
        this.mode = 1;
        this.target = handlerHolder;
    }

    public TaskExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                LooperHandler looperHandler = new LooperHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                this.target = looperHandler;
                return;
            default:
                // Every mode other than 2 gets the two-thread pool here.
                this.target = Executors.newFixedThreadPool(2, new NamedThreadFactory(2));
                return;
        }
    }

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            // The second check inside the lock ensures that threads which raced past the first
            // check create only one instance.
            if (instance == null) {
                instance = new TaskExecutor(0);
            }
        }
        return instance;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(command);
                return;
            case 1:
                HandlerHolder handlerHolder = (HandlerHolder) obj;
                handlerHolder.handler.post(command);
                return;
            // The default branch covers mode 2 and any other value, treating target as a
            // LooperHandler.
            default:
                ((LooperHandler) obj).post(command);
                return;
        }
    }
}
