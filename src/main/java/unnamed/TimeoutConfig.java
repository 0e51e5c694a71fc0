/*
 * Immutable settings for a timeout: its length, whether to stop a timer, and a retry count.
 */
package unnamed;

public final class TimeoutConfig {

    public final long timeout;
    public final boolean stopTimer;
    public final int retryNumber;

    /**
     * The constructor takes retryNumber first, unlike the field order.
     */
    public TimeoutConfig(
        int retryNumber,
        long timeout,
        boolean stopTimer
    ) {
        this.timeout = timeout;
        this.stopTimer = stopTimer;
        this.retryNumber = retryNumber;
    }
}
