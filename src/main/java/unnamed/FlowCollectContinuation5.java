/*
 * Continuation frame for a suspending emit on PrefFlowCollector that keeps the resumed result and
 * a state label between suspensions.
 */
package unnamed;

public final class FlowCollectContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public final PrefFlowCollector emitter;

    public FlowCollectContinuation5(final PrefFlowCollector emitter, final Continuation $completion) {
        super($completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the frame as resumed, so emit continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
