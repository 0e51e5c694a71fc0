package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the resume state for CloudSyncOrchestrator.syncSettings.
 */
public final class SuspendRetryContinuation extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final CloudSyncOrchestrator owner;

    public SuspendRetryContinuation(CloudSyncOrchestrator cloudSyncOrchestrator, Continuation completion) {
        this.owner = cloudSyncOrchestrator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so syncSettings continues from its saved state instead
        // of starting over.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.syncSettings(null, this);
    }
}
