/*
 * A Timeline that also reports a time in milliseconds, adjusts a given time and reports a count.
 */
package unnamed;

public interface ClockSource extends Timeline {
    long getTimeMillis();
    long adjustTime(long millis);
    int getCount();
}
