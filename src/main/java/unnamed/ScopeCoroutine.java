/*
 * A coroutine tied to one completion continuation. Results leave either through a re-dispatch on
 * the completion's interceptor or straight into the completion. The caller-frame chain continues
 * through the completion when it can.
 */
package unnamed;

/**
 * Coroutine that hands its result back to the wrapped continuation.
 */
public class ScopeCoroutine extends CoroutineBase implements CallerFrame {
    /**
     * Every result goes to this continuation, and getCallerFrame also walks through it.
     */
    public final ContinuationHandle completion;

    public ScopeCoroutine(ContinuationHandle completion, ExecutionContext context) {
        super(context, true, true);
        this.completion = completion;
    }

    @Override
    public final boolean isResumable() {
        // Always true for this type.
        return true;
    }

    @Override
    public void emitResult(Object value) {
        // Resumes through the intercepted completion with cancellable dispatch, unlike
        // resumeCompletion, which resumes the completion directly.
        ContinuationHandle intercepted = ContinuationIntrinsics.intercepted(this.completion);
        ResultBox result = ResultBox.wrap(value);
        DispatchedResume.resumeCancellableWith(intercepted, result);
    }

    public void releaseFrame() {
        // No-op
    }

    @Override
    public void resumeCompletion(Object value) {
        this.completion.resumeWith(ResultBox.wrap(value));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Returns the completion only when it is itself a CallerFrame; otherwise returns null,
        // which ends the frame chain.
        ContinuationHandle next = this.completion;
        if (next instanceof CallerFrame) {
            return (CallerFrame) next;
        }
        return null;
    }
}
