/*
 * Resumes runWithRetry: stores the resumed value, sets the label's top bit while keeping the other
 * bits, then calls runWithRetry with itself.
 */
package unnamed;

public final class RetryContinuation extends InterceptedContinuation {

    public Object result;
    public int label;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtil.runWithRetry(null, null, this);
    }
}
