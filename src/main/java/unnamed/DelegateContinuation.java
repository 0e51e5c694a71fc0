/*
 * Resumption state for a suspend call. invokeSuspend stores the result, sets the sign bit of label
 * so the state machine can tell a resume from a fresh call, and re-enters SuspendHelper.execute
 * with itself.
 */
package unnamed;

public final class DelegateContinuation extends InterceptedContinuation {
    public DensityCoroutineScope source;
    public Object result;
    public ModeSpec target;
    public int label;

    public DelegateContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(null, null, this);
    }
}
