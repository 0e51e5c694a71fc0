/*
 * Route plan for a call that already failed: it is never ready, reports one Connection built from
 * the given throwable as both connection and current connection, and throws IllegalStateException
 * if asked to retry, route or cancel.
 */
package unnamed;

public final class FailedCall implements RoutePlan {
    public final Connection failure;

    public FailedCall(Throwable th) {
        this.failure = new Connection(this, th, 2);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final RoutePlan nextPlan() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Route2 route() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final Connection connection() {
        return this.failure;
    }

    @Override
    public final Connection currentConnection() {
        return this.failure;
    }
}
