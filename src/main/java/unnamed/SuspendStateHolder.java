/*
 * A continuation that records the resumed value, sets the sign bit of stateBits and re-enters
 * Filter.invokeWithErrorHandler with itself to continue.
 */
package unnamed;

public final class SuspendStateHolder extends InterceptedContinuation {
    public Object result;
    public Throwable failure;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        object = Filter.invokeWithErrorHandler(null, null, null, this);
        return object;
    }

    public SuspendStateHolder(Continuation2 continuation2) {
        super(continuation2);
    }
}
