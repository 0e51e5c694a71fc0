package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation15 extends ContinuationImpl {
    public final ValueMapper collector;
    public int label;
    public Object result;

    public EmitContinuation15(ValueMapper valueMapper, Continuation continuation2) {
        this.collector = valueMapper;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit it is being resumed with result, not freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
