/*
 * Resumes PhotocardViewModel.handleCardResult: it stores the result, sets the sign bit of label
 * and calls that method again with itself as the continuation. The other arguments are passed as
 * null and false, so that method is left to pick up its saved state from this object.
 */
package unnamed;

public final class SuspendLambdaContinuation extends InterceptedContinuation {
    public int label;
    public Object result;
    public SuspendedValue owner;
    public final PhotocardViewModel body;

    public SuspendLambdaContinuation(PhotocardViewModel body, InterceptedContinuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object success) {
        this.result = success;
        this.label |= Integer.MIN_VALUE;
        PhotocardViewModel body = this.body;
        return body.handleCardResult(null, null, false, null, this);
    }
}
