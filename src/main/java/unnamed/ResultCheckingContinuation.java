/*
 * A continuation that hands each result to zdc.f and then returns it unchanged.
 */
package unnamed;

public final class ResultCheckingContinuation extends ra2 {
    public ResultCheckingContinuation(qa2 continuation, ic2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before the return, so whatever zdc.f does with a failed result happens before the
        // caller sees it.
        zdc.f(result);
        return result;
    }
}
