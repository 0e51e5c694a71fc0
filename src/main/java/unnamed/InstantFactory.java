/*
 * Builds an Instant2 from seconds plus a nanosecond adjustment of any sign. Nanoseconds are
 * normalised into 0 to 999,999,999, and the result is clamped to MIN or MAX on long overflow or
 * when the seconds fall outside fixed bounds.
 */
package unnamed;

public final class InstantFactory {

    // Moves whole seconds out of the nanosecond adjustment (floor division) and clamps to the supported range.
    public static Instant2 fromSecondsAndNanos(long epochSeconds, long nanoAdjustment) {
        long carrySeconds = nanoAdjustment / 1000000000L;
        // A negative, inexact adjustment rounds down: an adjustment of -1 gives carry -1, and
        // below, nanos -1 plus 1,000,000,000 gives 999,999,999.
        if ((nanoAdjustment ^ 1000000000L) < 0L && carrySeconds * 1000000000L != nanoAdjustment) {
            carrySeconds += -1L;
        }
        long seconds = epochSeconds + carrySeconds;
        // If the sum changes sign while both addends share a sign, the long addition overflowed.
        if ((epochSeconds ^ seconds) < 0L && (carrySeconds ^ epochSeconds) >= 0L) {
            if (epochSeconds > 0L) {
                return Instant2.MAX;
            }
            return Instant2.MIN;
        }
        if (seconds < -31557014167219200L) {
            return Instant2.MIN;
        }
        if (seconds > 31556889864403199L) {
            return Instant2.MAX;
        }
        long nanos = nanoAdjustment % 1000000000L;
        return new Instant2(seconds, (int) (nanos + (((nanos ^ 1000000000L) & (-nanos | nanos)) >> 63 & 1000000000L)));
    }
}
