/*
 * Extends a22 with a volatile int field whose memory offset is looked up once, at class load,
 * through n20.a.objectFieldOffset. Any failure in that lookup is rethrown unchanged, so the class
 * cannot load.
 */
package unnamed;

public final class ResumableFailure extends a22 {
    public static final long resumedFieldOffset;
    private volatile int _resumed$volatile;

    static {
        try {
            resumedFieldOffset = n20.a.objectFieldOffset(ResumableFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ResumableFailure(Throwable th, boolean z) {
        super(th, z);
    }

    // Rethrows any throwable unchecked, so the static initializer needs no wrapping.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
