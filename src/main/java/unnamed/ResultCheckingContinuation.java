package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCheckingContinuation extends ContinuationImpl {
    public ResultCheckingContinuation(qa2 continuation, ic2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result passes through zdc.f and, if that returns, is returned unchanged.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
