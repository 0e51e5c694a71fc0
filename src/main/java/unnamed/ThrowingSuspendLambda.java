/*
 * Suspend body that passes the resume result to zdc.f, then returns it unchanged.
 */
package unnamed;

public final class ThrowingSuspendLambda extends m19 {
    @Override
    public final Object invokeSuspend(Object result) {
        zdc.f(result);
        return result;
    }

    public ThrowingSuspendLambda(Continuation2 completion) {
        super(completion);
    }
}
