/*
 * Holds the suspended state of CloudSyncOrchestrator.syncEventsWithFilters. On resume it stores
 * the incoming result and sets the top bit of suspendFlags. It then calls that method again with a
 * null first argument and itself, so the call can pick up the stored result.
 */
package unnamed;

public final class ResumeContinuation2 extends InterceptedContinuation {
    public EventSyncFilter buffer;
    public Object result;
    public final CloudSyncOrchestrator owner;
    public int suspendFlags;

    public ResumeContinuation2(CloudSyncOrchestrator cloudSyncOrchestrator, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = cloudSyncOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.syncEventsWithFilters(null, this);
    }
}
