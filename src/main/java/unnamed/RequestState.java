/*
 * Groups a FlowController source, a target and a scope for one request, plus a mutable cachedId
 * that stays null until assigned.
 */
package unnamed;

public final class RequestState {

    public final FlowController source;

    public final tc2 target;

    public final i54 scope;

    public Integer cachedId;

    public RequestState(FlowController source, tc2 target, i54 scope) {
        this.source = source;
        this.target = target;
        this.scope = scope;
    }
}
