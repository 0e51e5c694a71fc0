/*
 * Continuation for EmptyResult.await. On resume it stores the delivered value in result and calls
 * await again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendResumeState extends InternalContinuation {
    public Object result;
    public final EmptyResult this$0;
    public int label;

    public SuspendResumeState(EmptyResult emptyResult, InternalContinuation continuation) {
        super(continuation);
        this.this$0 = emptyResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspend function is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
