/*
 * Continuation that stores the resumed result, flags its label and calls flow.emit again with
 * itself so the suspended emit can pick up where it stopped.
 */
package unnamed;

public final class StateFlowEmitContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PrinterSettingsMapper flow;

    public StateFlowEmitContinuation(PrinterSettingsMapper flow, ContinuationRef continuation) {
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
