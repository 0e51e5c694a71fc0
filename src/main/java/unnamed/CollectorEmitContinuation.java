/*
 * Continuation that stores the resumed result, flags its label and calls flow.emit again with
 * itself so the suspended emit can continue.
 */
package unnamed;

public final class CollectorEmitContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EmitTarget flow;

    public CollectorEmitContinuation(EmitTarget flow, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
