/*
 * Tracks a video usage count that consume() leaves untouched and reset() sets back to zero,
 * logging at debug level under the CXCP tag.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements UsageCallback {
    public final ThreadCounter usageCounter = BooleanFlagFactory.createCounter(0);

    @Override
    public final void consume(UsageEvent event) {

    }

    @Override
    public final void reset() {
        this.usageCounter.count = 0;
        if (ListCopier.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
