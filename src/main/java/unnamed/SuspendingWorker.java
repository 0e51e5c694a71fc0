/*
 * Holds a continuation's state: invokeSuspend stores the incoming result, sets the top bit of
 * state, and calls ResumableTask.requestWithRetry again with null arguments and this object.
 */
package unnamed;

public final class SuspendingWorker extends ra2 {
    public Object result;
    public int state;
    public UserGenerationRequest source;
    public zga repository;
    public ErrorHolder cache;
    public Exception failure;

    public SuspendingWorker(qa2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ResumableTask.requestWithRetry(null, null, null, null, this);
    }
}
