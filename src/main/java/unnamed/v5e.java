/*
 * Returns value unchanged when it is zero or more; a negative value throws
 * IllegalArgumentException that names the argument and its value.
 */
package unnamed;

/** Guava's non-negative check (com.google.common.collect.CollectPreconditions.checkNonnegative) under the name Hilt's generated components call. */
public final class v5e {
    public static int e(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    private v5e() {
    }
}
