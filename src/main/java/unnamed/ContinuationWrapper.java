/*
 * Holds the state of a suspended applyState call and resumes it: invokeSuspend stores the result,
 * sets the sign bit of label and calls owner.applyState again, passing this wrapper.
 */
package unnamed;

public final class ContinuationWrapper extends InterceptedContinuation {
    public StateSnapshot savedSnapshot;
    public Object result;
    public StateSnapshot pendingSnapshot;
    public int label;
    public final TextStateHolder owner;

    public ContinuationWrapper(TextStateHolder textStateHolder, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = textStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyState(null, this);
    }
}
