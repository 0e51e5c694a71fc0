/*
 * Supplies the shared read and bulk-add operations of a persistent list, built on indexOf,
 * getSize, builder and listIterator(int) from subclasses. Bulk adds leave this list unchanged:
 * they fill a builder and return the built result.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends AbstractListBase implements PersistentList {
    @Override
    public PersistentList addAllPersistent(Collection elements) {
        elements.getClass();
        // An empty collection returns this same instance and skips the builder copy.
        if (elements.isEmpty()) {
            return this;
        }

        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public PersistentList addAllPersistent(int index, Collection elements) {
        elements.getClass();
        // The index is checked before the empty test, so a bad index fails even when nothing would
        // be inserted.
        ListIndexChecks.checkPositionIndex(index, getSize());
        if (elements.isEmpty()) {
            return this;
        }

        PersistentListBuilder builder = builder();
        builder.addAll(index, elements);
        return builder.build();
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        // An empty collection counts as contained in any list, including an empty one.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a SubListView over this list rather than a copy.
        return new SubListView(this, fromIndex, toIndex);
    }

    public PersistentListBase() {
        super(0);
    }
}
