/*
 * Carries the suspended state of PhotocardViewModel.captureCard, with the cached fields as slots
 * for values kept across suspension. Resuming stores the result, sets the sign bit of stateFlags,
 * and re-enters captureCard with this continuation.
 */
package unnamed;

public final class FetchContinuation extends InterceptedContinuation {
    public String cachedKey;
    public Object cachedValue;
    public Integer cachedSize;
    public int stateFlags;
    public final PhotocardViewModel repository;

    public FetchContinuation(PhotocardViewModel repository,
                                           InterceptedContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.stateFlags |= Integer.MIN_VALUE;
        this.cachedValue = result;
        return repository.captureCard(null, this);
    }
}
