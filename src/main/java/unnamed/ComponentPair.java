/*
 * Immutable pair of two Component values, both fixed at construction and exposed as public final
 * fields.
 */
package unnamed;

public final class ComponentPair {
    public final Component component1;
    public final Component component2;

    public ComponentPair(Component component1, Component component2) {
        this.component1 = component1;
        this.component2 = component2;
    }
}
