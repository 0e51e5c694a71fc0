/*
 * Holds an initial counter value of zero, set when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Counters {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new AtomicInteger(0);
    }
}
