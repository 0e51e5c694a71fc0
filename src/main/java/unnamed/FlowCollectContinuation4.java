/*
 * Resumes a suspended FlowCollector2.emit call. invokeSuspend saves the resumed value in result
 * and sets the sign bit of label. It then calls emit again on the stored collector, with null and
 * this continuation.
 */
package unnamed;

/**
 * Continuation for a suspended {@link FlowCollector2#emit} call.
 */
public final class FlowCollectContinuation4 extends InterceptedContinuation {

    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public FlowCollectContinuation4(FlowCollector2 collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
