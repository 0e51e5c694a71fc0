/*
 * Keyed element that holds an expanded flag and a mutable list of entries, identified by one
 * shared TYPE key.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState2 implements KeyedElement {
    public static final ElementKey TYPE = new ElementKey(FactoryHolder.factory.ofClass(SelectionState2.class));
    public boolean expanded;
    public final ArrayList entries = new ArrayList();

    @Override
    public final ElementKey getType() {
        return TYPE;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(expanded) + entries.hashCode(); it changes whenever entries
        // change, so an instance must not be mutated while it serves as a hash key.
        int hash = Boolean.hashCode(expanded) * 31;
        return this.entries.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class type = obj != null ? obj.getClass() : null;
            // The runtime class is compared exactly, so null or an object of any other class gives
            // false.
            if (SelectionState2.class.equals(type)) {
                SelectionState2 other = (SelectionState2) obj;
                return (this.expanded == other.expanded && this.entries.equals(other.entries)) ? true : false;
            }
            return false;
        }
        return true;
    }
}
