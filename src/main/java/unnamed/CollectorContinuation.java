/*
 * Resumption state for EmittingCollector.emit: invokeSuspend stores the value it is resumed with,
 * sets the top bit of label, and calls emit again passing itself.
 */
package unnamed;

public final class CollectorContinuation extends ra2 {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public CollectorContinuation(EmittingCollector emittingCollector, qa2 continuation) {
        super(continuation);
        this.collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
