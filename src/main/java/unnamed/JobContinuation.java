/*
 * Suspension frame for CloudSyncOrchestrator.runSyncStages. Its fields keep that function's locals
 * between suspensions. invokeSuspend records the resumed result, marks the frame and calls
 * runSyncStages again with this frame as its continuation.
 */
package unnamed;

public final class JobContinuation extends InterceptedContinuation {
    public JobContinuation(CloudSyncOrchestrator orchestrator, InterceptedContinuation completion) {
        super(completion);
        this.cloudSync = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps its lower bits, marking the frame as resumed.
        state |= Integer.MIN_VALUE;
        // The other arguments are null and 0L; the progress runSyncStages needs is read from this
        // frame.
        return cloudSync.runSyncStages(null, 0L, null, this);
    }

    public final CloudSyncOrchestrator cloudSync;
    public Object result;
    public int state;
    public EventConflictResolution conflict;
    public SessionEndReason reason;
    public SyncStep step;
    public SyncStep nextStep;
    public long startTime;
    public int stage;
    public int spillA;
    public int spillB;
    public int spillH;
}
