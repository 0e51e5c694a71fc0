/*
 * Holds suspension state for SessionStateFlowMapper.emit. On resume it stores the result, sets the
 * sign bit of label, and calls emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation19 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SessionStateFlowMapper flow;

    public EmitContinuation19(SessionStateFlowMapper flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
