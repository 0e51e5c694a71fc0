/*
 * Carries a suspended SessionStateFlowMapper.emit call: on resumption invokeSuspend stores the
 * outcome in result and re-enters emit with this same continuation, passing null for the value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SessionStateEmitContinuation extends ContinuationImpl {

    /**
     * Starts at 0, Java's default, before any sign bit is set.
     */
    public int label;
    public Object result;
    public final SessionStateFlowMapper flow;

    public SessionStateEmitContinuation(SessionStateFlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption when emit is re-entered with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }

}
