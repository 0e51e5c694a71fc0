/*
 * Static helpers that unconditionally throw IllegalArgumentException or IllegalStateException with
 * the given message; none of them ever returns.
 */
package unnamed;

public abstract class ArgumentChecks {

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateOrNull(String str) {
        throw new IllegalStateException(str);
    }
}
