/*
 * invokeSuspend stores the result, sets the top bit of suspendFlags, then re-enters the owner's
 * syncSettings with this continuation and returns its result.
 */
package unnamed;

public final class SuspendRetryContinuation extends ra2 {
    public Object result;
    public int suspendFlags;
    public final CloudSyncOrchestrator owner;

    public SuspendRetryContinuation(CloudSyncOrchestrator cloudSyncOrchestrator, ra2 completion) {
        super(completion);
        this.owner = cloudSyncOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.syncSettings(null, this);
    }
}
