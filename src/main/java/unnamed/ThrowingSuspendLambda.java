package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingSuspendLambda extends m19 {
    @Override
    public final Object invokeSuspend(Object result) {
        // The result is passed to zdc.f, then returned unchanged as this lambda's value.
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ThrowingSuspendLambda(Continuation completion) {
        super(completion);
    }
}
