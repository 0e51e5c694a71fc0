/*
 * Shared static pools, each created with 2 when the class loads.
 */
package unnamed;

public abstract class PoolHolder {
    public static final TaskExecutor primaryPool = new TaskExecutor(2);
    public static final WorkerPool secondaryPool = new WorkerPool(2);
}
