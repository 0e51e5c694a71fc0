/*
 * Continuation with an empty context that stores the value it is resumed with and drops its owner
 * link on resume.
 */
package unnamed;

public final class DelegatingContinuation extends RecursiveScope implements Continuation2 {

    public ScopeBlock block;
    public Continuation2 owner;
    public Object result;

    @Override
    public final ExecutionContext getContext() {
        return EmptyCoroutineContextHolder.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        owner = null;
        this.result = result;
    }
}
