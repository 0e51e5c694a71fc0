/*
 * Holds one mutable state created from an initializer that wraps the given int.
 */
package unnamed;

public final class StateHolder4 implements StateProvider {
    public final MutableStateHolder state;

    public StateHolder4(int initialValue) {
        this.state = MutableStateFactory.create(new StateInitializer(initialValue));
    }
}
