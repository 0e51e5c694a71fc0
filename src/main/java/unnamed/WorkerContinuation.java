/*
 * Resumption state that stores the resumed result, sets the sign bit of label and re-enters
 * EventComposables.evaluateFloatWithJob with itself as the continuation.
 */
package unnamed;

public final class WorkerContinuation extends Continuation2 {
    public wv8 owner;
    public Object result;
    public int label;

    public WorkerContinuation(qa2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EventComposables.evaluateFloatWithJob(null, 0.0F, null, this);
    }
}
