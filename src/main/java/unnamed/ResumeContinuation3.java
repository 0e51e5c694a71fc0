/*
 * Continuation that resumes CloudSyncOrchestrator.syncFrames. invokeSuspend stores the resumed
 * value in result, sets the high bit of label, and calls syncFrames again with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final CloudSyncOrchestrator owner;

    public ResumeContinuation3(CloudSyncOrchestrator owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.syncFrames(this);
    }
}
