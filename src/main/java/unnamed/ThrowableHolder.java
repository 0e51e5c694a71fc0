/*
 * Wraps a throwable with a handled flag stored as 1 or 0 in a volatile int. The field's memory
 * offset is looked up once through n20.a, so the flag can be reached by that offset. If the lookup
 * fails, class initialisation fails with the original throwable, rethrown unwrapped.
 */
package unnamed;

public class ThrowableHolder {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = n20.a.objectFieldOffset(ThrowableHolder.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ThrowableHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // rethrows without wrapping, also for checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
