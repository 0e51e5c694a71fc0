/*
 * Resume point for a suspended SessionStateFlowMapper.emit call: it records the resumed result and
 * re-enters emit with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SessionStateFlowMapper collector;

    public FlowCollectContinuation(SessionStateFlowMapper sessionStateFlowMapper, Continuation2 continuation2) {
        super(continuation2);
        this.collector = sessionStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed for the re-entered emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
