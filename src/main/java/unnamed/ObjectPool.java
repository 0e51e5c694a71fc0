/*
 * Declares a pool that hands out items and takes them back, reporting success.
 */
package unnamed;

public interface ObjectPool {
    Object acquire();

    boolean release(Object item);
}
