/*
 * Holds the resumption state of a suspended PrefValueEmitter.emit call and re-enters emit with
 * itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation24 extends ContinuationImpl {
    public final PrefValueEmitter flow;
    public int label;
    public Object result;

    public EmitContinuation24(PrefValueEmitter prefValueEmitter, Continuation continuation) {
        super(continuation);
        this.flow = prefValueEmitter;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
