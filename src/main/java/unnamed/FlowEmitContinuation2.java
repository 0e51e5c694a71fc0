/*
 * Continuation frame for a suspending emit on PrefValueEmitter, built on the Kotlin
 * ContinuationImpl base, that keeps the resumed result and a state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefValueEmitter collector;

    public FlowEmitContinuation2(final PrefValueEmitter emitter, final Continuation $completion) {
        super($completion);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit on label tells emit, which is re-entered with this frame and a null value,
        // to resume its state machine rather than begin a new call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
