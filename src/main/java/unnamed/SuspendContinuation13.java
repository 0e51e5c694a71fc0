package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public final ColorStyle owner;
    public int flags;
    public InteractionMode flowCollector;
    public SuspendLambda sharedState;

    public SuspendContinuation13(ColorStyle colorStyle, InterceptedContinuation precedenceKey) {
        super(precedenceKey);
        this.owner = colorStyle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set in flags before re-entering execute, which receives null arguments
        // and this continuation.
        this.flags |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
