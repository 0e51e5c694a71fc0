/*
 * Holds a start time taken at construction and a length in ms; callers such as bulkWrite compare
 * them with the clock.
 */
package unnamed;

/**
 * A time window for the SDK's USB retries: it opens when made and has passed once
 * startTime + timeout lies behind the clock.
 */
public final class UsbDeadline {
    public long startTime;
    public final long timeout;

    public UsbDeadline(long timeout) {
        this.startTime = System.currentTimeMillis();
        this.timeout = timeout;
    }
}
