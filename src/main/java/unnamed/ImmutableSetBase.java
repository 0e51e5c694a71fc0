/*
 * Gives read-only sets the standard Set equality and hash rules, plus a list view that is built
 * once from the set's own array copy and then reused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ReadOnlyCollection implements Set {
    public transient AbstractImmutableList asList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equal when sizes match and every element of the other set is contained; a
        // ClassCastException or NullPointerException from containsAll counts as unequal instead of
        // escaping.
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                return size() == set.size() && containsAll(set);
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Summing element hashes, with null as 0, makes the result independent of iteration
            // order, so equal sets hash alike.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    @Override // unnamed.ReadOnlyCollection
    public AbstractImmutableList createIterator() {
        AbstractImmutableList abstractImmutableList = this.asList;
        if (abstractImmutableList != null) {
            return abstractImmutableList;
        }
        AbstractImmutableList aList = createAsList();
        this.asList = aList;
        return aList;
    }

    public AbstractImmutableList createAsList() {
        Object[] elements = toArray(ReadOnlyCollection.EMPTY_ARRAY);
        ListDefaults defaults = AbstractImmutableList.DEFAULTS;
        return AbstractImmutableList.fromArray(elements.length, elements);
    }
}
