/*
 * Suspension frame for SuspendCoroutine.execute.
 */
package unnamed;

public final class ContinuationState2 extends ra2 {
    public ExtendedCallback flow;
    public int label;
    public Object result;
    public final SuspendCoroutine this$0;

    public ContinuationState2(final SuspendCoroutine this$0, final ra2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // On resume, the result is stored and the sign bit of label is set, then execute is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
