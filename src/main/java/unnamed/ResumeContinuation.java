/*
 * When resumed, records the result, sets the sign bit of label while keeping its lower bits, and
 * re-enters owner.invokeResume with itself.
 */
package unnamed;

public final class ResumeContinuation extends ra2 {
    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation(ContinuationOwner owner, ra2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeResume(this);
    }
}
