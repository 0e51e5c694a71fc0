/*
 * Continuation frame for the collector's emit: on resume it stores the result, sets the top bit of
 * label and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation14 extends InterceptedContinuation {
    public final EmittingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation14(EmittingCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
