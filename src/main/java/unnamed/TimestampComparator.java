/*
 * Orders objects by their timestamps, read by passing each one through ErrorReporter.asRecord and
 * compared with ComparatorUtils.compareValues.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparatorUtils.compareValues(ErrorReporter.asRecord(first).getTimestamp(), ErrorReporter.asRecord(second).getTimestamp());
    }
}
