/*
 * Listener wrapper that holds its delegate only through a weak reference, so it does not keep the
 * delegate alive. Each check is forwarded while the delegate exists. Once the delegate has been
 * collected, the wrapper removes itself from the owning registry.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakDelegatingListener extends NamedSetChecker {
    public final ListenerRegistry owner;
    public final WeakReference delegateRef;

    public WeakDelegatingListener(final ListenerRegistry owner, final NamedSetListener delegate) {
        // The watched names are taken from the delegate at construction.
        super(delegate.names);
        this.owner = owner;
        this.delegateRef = new WeakReference(delegate);
    }

    @Override
    public final void checkWith(Set names) {
        NamedSetChecker delegate = (NamedSetChecker)this.delegateRef.get();
        if (delegate == null) {
            this.owner.removeListener(this);
        } else {
            delegate.checkWith(names);
        }
    }
}
