/*
 * Throws IllegalArgumentException for a failed argument check.
 */
package unnamed;

/** Kotlin's require/check failures, as the callers raise them. */
public final class Preconditions2 {
    /**
     * No instances are made; only the static method is used.
     */
    private Preconditions2() {
    }

    /** A failed requirement: IllegalArgumentException with the message. */
    public static void fail(String message) {
        // Never returns normally.
        throw new IllegalArgumentException(message);
    }
}
