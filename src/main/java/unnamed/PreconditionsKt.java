/*
 * Two helpers that always throw IllegalArgumentException or IllegalStateException carrying the
 * given message.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }
}
