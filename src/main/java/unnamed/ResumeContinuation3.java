package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudSyncOrchestrator owner;

    public ResumeContinuation3(CloudSyncOrchestrator owner, ContinuationImpl continuation) {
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
