/*
 * Continuation for a suspended BoothSession.refresh call. On resume it stores the result, sets the
 * sign bit of label, and calls refresh again with zeros and itself.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {

    public int label;
    public Object result;
    public final BoothSession owner;

    public FlowContinuation(final BoothSession owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.refresh(0, 0, this);
    }
}
