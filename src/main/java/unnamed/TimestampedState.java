/*
 * A kmd subclass holding an xe5 owner and the time of the last update in milliseconds.
 */
package unnamed;

public final class TimestampedState extends kmd {
    public xe5 owner;
    public long lastUpdateMillis;
}
