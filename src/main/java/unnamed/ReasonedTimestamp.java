package unnamed;

/**
 * Pairs a millisecond timestamp with the reason it was recorded; neither can change after
 * construction.
 */
public final class ReasonedTimestamp {
    public final long timestampMillis;
    public final TimestampReason reason;

    static {
        // Touches the enum so that TimestampReason is initialized with this class.
        TimestampReason unknown = TimestampReason.REASON_UNKNOWN;
    }

    public ReasonedTimestamp(long timestampMillis, TimestampReason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }
}
