/*
 * Wraps Thread.sleep so callers need not handle InterruptedException; an interrupt restores the
 * thread's interrupt flag instead.
 */
package unnamed;

/** Pauses of the SDK's USB threads. */
public abstract class ThreadUtils {
    /** An interrupted pause ends early and keeps the interrupt flag for the caller. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
