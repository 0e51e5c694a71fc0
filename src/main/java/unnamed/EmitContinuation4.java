/*
 * Continuation for a suspended emit: on resume it saves the result, flags the label, and calls
 * flowCollector.emit again with a null value and itself, so emit can continue from the saved label
 * and result.
 */
package unnamed;

public final class EmitContinuation4 extends InterceptedContinuation
{
    public final FlowCollector2 flowCollector;
    public int label;
    public Object result;
    
    public EmitContinuation4(final FlowCollector2 flowCollector2, final Continuation2 continuation2) {
        super(continuation2);
        this.flowCollector = flowCollector2;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
