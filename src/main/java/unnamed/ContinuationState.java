/*
 * Holds the resume state for a call into ProgressListener2.process: a label and the last result.
 * On resumption, invokeSuspend stores the result and calls process again with this object.
 */
package unnamed;

public final class ContinuationState extends InterceptedContinuation {
    public int label;
    public Object result;
    public final ProgressListener2 owner;

    public ContinuationState(ProgressListener2 progressListener2, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = progressListener2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering process, with null as the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
