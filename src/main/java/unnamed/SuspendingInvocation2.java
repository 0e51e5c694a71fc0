/*
 * Continuation frame for DensityOperations.perform that keeps a flag, a source scope and a target
 * across suspension; on resume it stores the result, sets label's top bit and calls perform with
 * null, false, null and itself.
 */
package unnamed;

public final class SuspendingInvocation2 extends InterceptedContinuation {
    public boolean flag;
    public Object result;
    public DensityCoroutineScope source;
    public int label;
    public TargetHolder target;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DensityOperations.perform(null, false, null, this);
    }

    public SuspendingInvocation2(Continuation2 continuation) {
        super(continuation);
    }
}
