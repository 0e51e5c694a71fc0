package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStateFlowMapper flow;

    public EmitContinuation19(SessionStateFlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed before flow.emit is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
