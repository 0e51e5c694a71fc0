package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventEmitContinuation extends ContinuationImpl {
    public final EventCollector flowEmitter;
    public Object resumeValue;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flowEmitter.emit(null, this);
    }

    public EventEmitContinuation(EventCollector collector, Continuation continuation) {
        super(continuation);
        this.flowEmitter = collector;
    }
}
