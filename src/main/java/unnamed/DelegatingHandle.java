/*
 * Forwards execute and resolve to one of two targets chosen by kind: 0 means the target is a
 * CameraSession2, and any other value means a ConnectionPool. The target is cast on every call, so
 * a kind that does not match the target throws ClassCastException.
 */
package unnamed;

public final class DelegatingHandle implements ResultProvider, ConnectionProvider {
    public final Object target;

    public final int kind;

    public DelegatingHandle(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute(final String tag, final Function1 block, final InterceptedContinuation continuation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((CameraSession2) target).execute(tag, block, continuation);
            default:
                return ((ConnectionPool) target).execute(tag, block, continuation);
        }
    }

    @Override
    public ConnectionSession resolve() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // resolve reads the target's connection field directly.
                return ((CameraSession2) target).connection;
            default:
                return ((ConnectionPool) target).connection;
        }
    }
}
