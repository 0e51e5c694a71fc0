/*
 * Resumes a flow collection: invokeSuspend stores the incoming result, marks stateFlags and calls
 * emit again on the same flow with a null value and this continuation.
 */
package unnamed;

public final class FlowCollectContinuation2 extends InterceptedContinuation {
    public final FlowCollector2 flow;
    public Object result;
    public int stateFlags;

    public FlowCollectContinuation2(FlowCollector2 flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps any lower flag bits as they
        // were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, (Continuation2) this);
    }
}
