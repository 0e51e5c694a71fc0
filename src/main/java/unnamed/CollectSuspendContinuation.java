/*
 * Resume state for a suspended CloseRequestCollector.collect: invokeSuspend saves the result, sets
 * the top bit of label, and calls collect again with itself.
 */
package unnamed;

public final class CollectSuspendContinuation extends Continuation2 {
    public RequestCloseEvent closeEvent;
    public Object result;
    public int label;
    public final CloseRequestCollector owner;

    public CollectSuspendContinuation(CloseRequestCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
