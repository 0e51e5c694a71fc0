/*
 * A non-instantiable holder of one static method that always throws IllegalStateException.
 */
package unnamed;

/** Kotlin's error(): a failed state check. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
