package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SuspendingCollector extends ContinuationImpl {

    public RoomDatabase state;
    public SuspendLambda scope;
    public Object result;
    public int label;

    public SuspendingCollector(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that this continuation is being resumed. It then reuses this
        // object and its saved label rather than starting over.
        this.label |= 0x80000000;
        return FlowCollectCalls.collect(this, null, null);
    }
}
