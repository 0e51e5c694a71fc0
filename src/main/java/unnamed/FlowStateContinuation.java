/*
 * Resumes a suspended FlowStateOps.collectState call. invokeSuspend saves the resumed value and
 * sets label's sign bit. It then re-enters collectState with null and this continuation; flowState
 * is never assigned in this class.
 */
package unnamed;

/**
 * Continuation for a suspended {@link FlowStateOps#collectState} call.
 */
public final class FlowStateContinuation extends InterceptedContinuation {

    public DensityCoroutineScope flowState;
    public Object result;
    public int label;

    public FlowStateContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FlowStateOps.collectState(null, this);
    }
}
