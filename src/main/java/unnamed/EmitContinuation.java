/*
 * Continuation for a suspended FlowCollector2 emit call: invokeSuspend stores the resumed value,
 * flags label and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation extends InterceptedContinuation {
    public int label;
    public Object result;
    public final FlowCollector2 collector;

    public EmitContinuation(FlowCollector2 collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before resuming.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
