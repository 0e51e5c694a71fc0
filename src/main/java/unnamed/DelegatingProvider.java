/*
 * get forwards to delegate, which is volatile so another thread's assignment is seen.
 */
package unnamed;

public final class DelegatingProvider implements tn8 {
    public volatile tn8 delegate;
    public avd initializer;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
