/*
 * Every instance reports the same shared GlobalLifecycle.lifecycle.
 */
package unnamed;

public final class StaticLifecycleOwner implements w46 {
    @Override
    public final h46 getLifecycle() {
        return GlobalLifecycle.lifecycle;
    }
}
