/*
 * Resolves the exception behind a finished await on the held FilterRepository: a finishing state's
 * non-null root cause wins, then a ThrowableHolder's cause, else the cancellation cause of the
 * repository passed in.
 */
package unnamed;

public final class AwaitContinuationImpl extends SuspendLambdaBase2 {
    public final FilterRepository continuation;

    public AwaitContinuationImpl(Continuation2 continuation2, FilterRepository continuation) {
        super(1, continuation2);
        this.continuation = continuation;
    }

    @Override
    public final Throwable getExceptionForResult(FilterRepository continuation) {
        Object obj = this.continuation.getState();
        if (obj instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) obj).getRootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (obj instanceof ThrowableHolder) {
            return ((ThrowableHolder) obj).cause;
        }
        return continuation.getCancellationCause();
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }
}
