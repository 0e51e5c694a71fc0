/*
 * Always throws IllegalStateException with the given message and never returns normally, so
 * callers use it as a failed precondition.
 */
package unnamed;

/** Compose runtime's precondition throw (androidx.compose.runtime's checkPrecondition: an IllegalStateException) under the name the snapshot-flow code calls. */
public final class e88 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }

    private e88() {
    }
}
