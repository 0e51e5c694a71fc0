/*
 * A RoutePlan for a route that already has a connection. It only reports its Route2 and that it is
 * connected. retry, cancel, connect and connectSecure each throw IllegalStateException.
 */
package unnamed;

public final class AlreadyConnectedPlan implements RoutePlan {

    public final Route2 route;

    public AlreadyConnectedPlan(Route2 route) {
        // getClass() works as a null check: a null route throws NullPointerException before the
        // field is set.
        route.getClass();
        this.route = route;
    }

    @Override // unnamed.RoutePlan
    public final RoutePlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override // unnamed.RoutePlan
    public final Route2 getRoute() {
        return this.route;
    }

    @Override // unnamed.RoutePlan
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.RoutePlan
    public final h89 connect() {
        throw new IllegalStateException("already connected");
    }

    @Override // unnamed.RoutePlan
    public final h89 connectSecure() {
        throw new IllegalStateException("already connected");
    }

    @Override // unnamed.RoutePlan
    public final boolean isConnected() {
        return true;
    }
}
