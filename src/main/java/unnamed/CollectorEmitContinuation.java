package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters flow.emit with itself when resumed.
 */
public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitTarget flow;

    public CollectorEmitContinuation(EmitTarget flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
