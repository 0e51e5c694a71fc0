/*
 * Static helpers for creating threads: a shared default ThreadFactory, a scheduled pool builder
 * that rejects non-positive sizes, and a wrapper that gives a ThreadFactory a name and a fresh
 * counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ExecutorFactories {
    public static final int[] RETRY_DELAYS = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
    public static final ThreadFactory DEFAULT_THREAD_FACTORY;

    static {
        ThreadFactory factory = Executors.defaultThreadFactory();
        // The getClass() call acts as a null check on the value the library returns.
        factory.getClass();
        DEFAULT_THREAD_FACTORY = factory;
    }

    /**
     * An nThreads of 0 or less goes to Preconditions.fail with a message built from the count;
     * null comes back only if that call returns.
     */
    public static ScheduledExecutorService newScheduledPool(PoolThreadFactory threadFactory, int nThreads) {
        if (nThreads > 0) {
            ScheduledExecutorService acquireScheduledExecutor = Executors.newScheduledThreadPool(nThreads, threadFactory);
            acquireScheduledExecutor.getClass();
            return acquireScheduledExecutor;
        }
        Preconditions.fail(StringFormatter2.concat(nThreads, "Threads (", ") must be > 0"));
        return null;
    }

    public static PrefixedThreadFactory newNamedExecutor(ThreadFactory factory, String name) {
        ThreadCounter counter;
        factory.getClass();
        // Each call creates its own counter starting at 0, so separate factories do not share one.
        counter = BooleanFlagFactory.create(0);
        return new PrefixedThreadFactory(factory, name, counter);
    }
}
