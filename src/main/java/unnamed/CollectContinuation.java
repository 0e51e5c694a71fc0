/*
 * Resumes PrefValueEmitter.emit: invokeSuspend saves the resumed value in result, sets the sign
 * bit of label and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefValueEmitter collector;

    public CollectContinuation(PrefValueEmitter emitter, Continuation continuation2) {
        super(continuation2);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
