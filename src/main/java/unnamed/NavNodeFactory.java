/*
 * Builds navigation node handlers from collaborators fixed at construction: an owner, a resolver
 * wrapping the given progress listener, and a cache helper. createHandler pairs each request with
 * those shared objects and a no-op spec.
 */
package unnamed;

public final class NavNodeFactory implements CameraCallbacks {
    public final ControllerProvider owner;
    public final DestinationResolver resolver;
    public final NavHolder holder;
    public final QrComposeHelper cache;
    
    public NavNodeFactory(ControllerProvider arg, ProgressListener2 arg2) {
        DestinationResolver callback = new DestinationResolver(arg2, 7);
        NavHolder latchCount = new NavHolder(0);
        QrComposeHelper bindStrategy = new QrComposeHelper(22);
        owner = arg;
        resolver = callback;
        holder = latchCount;
        cache = bindStrategy;
    }
    
    @Override
    public final NodeHandler createHandler(HandlerRequest arg) {
        // Each getClass call throws NullPointerException at once when the request's target is
        // null.
        arg.target.getClass();
        arg.target.getClass();
        arg.target.getClass();
        QrComposeHelper connectionProvider = cache;
        ControllerProvider contentProvider = owner;
        DestinationResolver callback = resolver;
        NoOpSpec authenticationToken = NoOpSpecs.INSTANCE;
        return new NavNodeHandler(arg, contentProvider, callback, authenticationToken, connectionProvider, null);
    }
}
