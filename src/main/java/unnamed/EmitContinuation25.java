/*
 * Continuation that stores the resumed result and re-enters SessionStateFlowMapper.emit with
 * itself.
 */
package unnamed;

public final class EmitContinuation25 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SessionStateFlowMapper flow;

    public EmitContinuation25(SessionStateFlowMapper sessionStateFlowMapper, Continuation2 continuation2) {
        super(continuation2);
        this.flow = sessionStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so emit can tell it is resuming this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
