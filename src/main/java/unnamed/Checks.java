/*
 * Throwing helpers: each method always throws an IllegalArgumentException, IllegalStateException
 * or IndexOutOfBoundsException with the given message.
 */
package unnamed;

public abstract class Checks {

    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The Void return type lets callers place it where a value is expected; it never returns
     * normally.
     */
    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
