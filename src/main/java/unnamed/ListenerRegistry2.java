/*
 * Declares how callers add a RegistryListener paired with an Executor, and later remove it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry2 {
    void addListener(Executor executor, RegistryListener listener);

    void removeListener(RegistryListener listener);
}
