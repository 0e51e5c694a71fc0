/*
 * Implements w46 by returning the h46 given at construction from getLifecycle.
 */
package unnamed;

public final class LifecycleOwnerHolder implements w46 {

    public final h46 lifecycleRegistry;

    public LifecycleOwnerHolder(h46 lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }

    @Override
    public final h46 getLifecycle() {
        return this.lifecycleRegistry;
    }
}
