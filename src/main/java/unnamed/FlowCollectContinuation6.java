/*
 * Continuation for a suspended emit on collector. invokeSuspend saves the resumed value, sets the
 * sign bit of label and calls emit again with this continuation.
 */
package unnamed;

public final class FlowCollectContinuation6 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ValueMapper collector;

    public FlowCollectContinuation6(ValueMapper collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
