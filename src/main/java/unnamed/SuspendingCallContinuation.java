/*
 * Continuation state for a TagProvider's suspending resolveTag, holding the resume label, a
 * spilled value and the last result. Resuming stores the result, sets label's sign bit, and
 * re-enters resolveTag with a null argument.
 */
package unnamed;

public final class SuspendingCallContinuation extends InterceptedContinuation {

    public final TagProvider provider;

    public Object spilledValue;

    public int label;

    public Object result;

    public SuspendingCallContinuation(TagProvider tagProvider, InterceptedContinuation continuation) {
        super(continuation);
        this.provider = tagProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.resolveTag(null, this);
    }
}
