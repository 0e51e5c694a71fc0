/*
 * Base for a slot tied to an owner WindowWrapper. The constructor caches owner.elements[ordinal],
 * so ordinal must be a valid index into that array; subclasses supply getKind and canMerge.
 */
package unnamed;

public abstract class ComponentSlot {
    public final int index;
    public final WindowWrapper owner;
    public final int ordinal;
    public final FormatHolder element;

    public ComponentSlot(int index, WindowWrapper owner, int ordinal) {
        this.index = index;
        this.owner = owner;
        this.ordinal = ordinal;
        this.element = owner.elements[ordinal];
    }

    public abstract int getKind();

    public abstract boolean canMerge(ComponentSlot other);
}
