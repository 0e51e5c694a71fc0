package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends RecursiveScope implements Continuation {

    public ScopeBlock block;
    public Continuation owner;
    public Object result;

    @Override
    public final ExecutionContext getContext() {
        return EmptyCoroutineContextHolder.INSTANCE;
    }

    /**
     * Drops the owner reference and keeps the result for the caller to read later.
     */
    @Override
    public final void resumeWith(Object result) {
        owner = null;
        this.result = result;
    }
}
