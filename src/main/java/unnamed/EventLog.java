/*
 * Mutable holder for a list of recorded events plus a start value and an end value, both zero
 * until set.
 */
package unnamed;

import java.util.ArrayList;

public final class EventLog {

    public final ArrayList<Object> events = new ArrayList<>();
    public long startNanos = 0L;
    public long endNanos = 0L;
}
