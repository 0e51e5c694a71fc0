/*
 * Continuation for a suspending emit. invokeSuspend records the resumed value, sets label's top
 * bit, and calls the collector's emit again with itself.
 */
package unnamed;

public final class EmitContinuation5 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation5(FlowCollector2 collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
