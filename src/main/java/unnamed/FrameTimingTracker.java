/*
 * Watches a stream of timestamps and reports whether their intervals stay close to a baseline. The
 * second timestamp fixes the baseline interval. Each later interval is compared with it and then
 * flags or clears one slot in a 15-slot ring. isSteady holds once more than 15 samples are in and
 * no slot is flagged.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimingTracker {
    public long sampleCount;
    public long baselineInterval;
    public long inlierCount;
    public long intervalSum;
    public long lastTimestamp;
    public long firstTimestamp;
    public int outlierCount;
    /**
     * outlierCount always equals the number of true flags, because each flip adjusts it.
     */
    public final boolean[] outlierFlags;

    public FrameTimingTracker() {
        this.outlierFlags = new boolean[15];
    }

    public final boolean isSteady() {
        return sampleCount > 15 && outlierCount == 0;
    }

    public final void recordTimestamp(long timestamp) {
        int index;
        if (sampleCount == 0) {
            firstTimestamp = timestamp;
        } else if (sampleCount == 1) {
            // The baseline stays fixed from here until reset.
            long seed = timestamp - firstTimestamp;
            baselineInterval = seed;
            inlierCount = 1L;
            intervalSum = seed;
        } else {
            long delta = timestamp - lastTimestamp;
            // Outlier state is kept per slot in a ring of the last 15 intervals
            index = (int) (sampleCount % 15);
            long deviation = Math.abs(delta - baselineInterval);
            // With a baseline of 16,000,000, an interval of 17,500,000 deviates by 1,500,000 and
            // flags the slot, while 16,800,000 deviates by 800,000 and counts as an inlier.
            if (deviation > 1000000) {
                if (!outlierFlags[index]) {
                    outlierFlags[index] = true;
                    outlierCount++;
                }
            } else {
                inlierCount++;
                intervalSum += delta;
                if (outlierFlags[index]) {
                    outlierFlags[index] = false;
                    outlierCount--;
                }
            }
        }
        sampleCount++;
        lastTimestamp = timestamp;
    }

    /**
     * The baseline and timestamps need no clearing, because the next two recordTimestamp calls
     * overwrite them before they are read.
     */
    public final void reset() {
        sampleCount = 0L;
        inlierCount = 0L;
        intervalSum = 0L;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
