/*
 * Saves the resumed value for EventCollector.emit, sets the sign bit of labelBits and re-enters
 * emit with itself as the continuation, passing null as the value.
 */
package unnamed;

public final class EventEmitContinuation extends ra2 {
    public final EventCollector flowEmitter;
    public Object resumeValue;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flowEmitter.emit(null, this);
    }

    public EventEmitContinuation(EventCollector collector, qa2 continuation) {
        super(continuation);
        this.flowEmitter = collector;
    }
}
