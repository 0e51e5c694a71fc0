/*
 * Static helpers that always throw, one an IllegalArgumentException and the other an
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public abstract class ThrowHelper2 {
    public static final void throwIllegalArgument( String detailMessage) {
        throw new IllegalArgumentException( detailMessage);
    }

    public static final void throwIllegalState( String detailMessage) {
        throw new IllegalStateException( detailMessage);
    }
}
