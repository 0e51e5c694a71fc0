/*
 * Continuation frame for ReadinessDependencies.awaitReady: on resume it stores the result, sets
 * the top bit of label and calls awaitReady again with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends InterceptedContinuation {
    public final ReadinessDependencies owner;
    public Object result;
    public int label;

    public ResumableContinuation2(ReadinessDependencies owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(this);
    }
}
