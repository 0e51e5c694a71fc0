/*
 * A ScheduledFuture over BaseFuture that reports zero remaining delay in any unit and, through
 * compareTo, sorts before any other Delayed it is compared with.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends BaseFuture implements ScheduledFuture {
    public ScheduledTask(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
