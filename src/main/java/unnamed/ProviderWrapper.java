/*
 * Holds a wf4 delegate as an rn6 and adds no behavior.
 */
package unnamed;

public final class ProviderWrapper implements rn6 {
    public final wf4 delegate;

    public ProviderWrapper(wf4 delegate) {
        this.delegate = delegate;
    }
}
