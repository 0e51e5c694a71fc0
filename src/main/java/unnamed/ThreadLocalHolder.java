/*
 * Holds one static ThreadLocal, giving each thread its own stored value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
