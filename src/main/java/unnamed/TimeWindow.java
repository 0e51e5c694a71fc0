/*
 * Holds a window's start, duration and end, with entries passed through EntryIterable.copyOf. The
 * end is start plus duration, so 1000 and 250 give 1250, unless the sentinel applies.
 */
package unnamed;

import java.util.List;

public final class TimeWindow {

    public final EntryIterable entries;
    public final long endTime;
    public final long startTime;
    public final long duration;

    public TimeWindow(final long startTime, final long duration, final List entries) {
        this.entries = EntryIterable.copyOf(entries);
        this.startTime = startTime;
        this.duration = duration;
        // The end stays at -9223372036854775807L when either input has that value.
        final long end = startTime != -9223372036854775807L && duration != -9223372036854775807L ?
                (startTime + duration) : -9223372036854775807L;
        this.endTime = end;
    }
}
