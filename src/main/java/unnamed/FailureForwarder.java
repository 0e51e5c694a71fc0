/*
 * ln5 whose l hands each Throwable to the given handler, and whose k always returns false.
 */
package unnamed;

public final class FailureForwarder extends ln5 {
    public final ap4 handler;

    public FailureForwarder(ap4 handler) {
        this.handler = handler;
    }

    @Override
    public final void l(Throwable throwable) {
        this.handler.invoke(throwable);
    }

    @Override
    public final boolean k() {
        return false;
    }
}
