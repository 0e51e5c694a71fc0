/*
 * Dispatcher that also exposes a ScopeContributor as its delegate.
 */
package unnamed;

public interface ScopedSource extends Dispatcher {

    public abstract ScopeContributor getDelegate();
}
