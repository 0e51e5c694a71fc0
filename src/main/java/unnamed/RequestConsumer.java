/*
 * Routes an incoming event to a RequestCoordinator according to kind. Kind 0 handles a pending
 * request. Kind 1 handles it and then stores it on the coordinator's print session. Any other kind
 * handles a request result.
 */
package unnamed;

public final class RequestConsumer implements EventConsumer {
    public final int kind;
    public final RequestCoordinator owner;

    public RequestConsumer(RequestCoordinator coordinator, int i) {
        this.kind = i;
        this.owner = coordinator;
    }

    @Override // unnamed.EventConsumer
    public final void accept(Object obj) {
        int i = this.kind;
        RequestCoordinator coordinator = this.owner;
        switch (i) {
            case 0:
                coordinator.handleRequest((PendingRequest) obj);
                break;
            case 1:
                PendingRequest request = (PendingRequest) obj;
                coordinator.handleRequest(request);
                // The cast fails with ClassCastException unless the session is a PrintSession.
                PrintSession printSession = (PrintSession) coordinator.session;
                // The empty-slot check runs after handleRequest has already run, and the request
                // is stored only once the check has been passed.
                Preconditions.checkState("Pending request should be null", ((PendingRequest) printSession.pendingRequest) == null);
                printSession.pendingRequest = request;
                break;
            default:
                coordinator.handleResult((RequestResult) obj);
                break;
        }
    }
}
