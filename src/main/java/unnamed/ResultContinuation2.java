/*
 * Coroutine continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * SuspendCalls.call with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.call(
                null, null, null, null,
                null, null, null, null,
                null, null, this);
    }

    public ResultContinuation2(Continuation2 $completion) {
        super($completion);
    }
}
