/*
 * Stores the resume state for FlowBridge.collect: the resumed value, the flow and a label. On
 * resume it sets the label's sign bit and re-enters collect with this continuation.
 */
package unnamed;

public final class CollectContinuation2 extends InterceptedContinuation {
    public final FlowBridge collector;

    public FlowSource flow;

    public Object result;

    public int label;

    public CollectContinuation2(FlowBridge collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
