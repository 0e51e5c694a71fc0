/*
 * Function object bound to a CacheSource method that turns a select-clause result into a
 * receive-or-null answer. An ordinary result passes through unchanged, while the CLOSED sentinel
 * becomes either null or the source's closed exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveOrNullFunction extends FunctionReferenceBase implements ThreeArgFunction {

    /**
     * Shared instance; the arity of 3 matches the three parameters of invoke.
     */
    public static final SelectReceiveOrNullFunction INSTANCE = new SelectReceiveOrNullFunction(3, CacheSource.class, "processResultSelectReceiveOrNull", "processResultSelectReceiveOrNull(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object param, Object selectResult) {
        try {
            CacheSource source = (CacheSource) receiver;
            AtomicLongFieldUpdater atomicLongFieldUpdater = CacheSource.longFieldUpdater;
            source.getClass();
            // For a closed source that has a close cause, its closed exception is thrown. A close
            // without a cause returns null instead.
            if (selectResult == SelectSentinels.CLOSED) {
                if (source.closeCause() != null) {
                    throw source.closedException();
                }
                return null;
            }
            return selectResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SelectReceiveOrNullFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows checked throwables without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
