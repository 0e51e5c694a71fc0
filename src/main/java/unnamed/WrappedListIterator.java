/*
 * ListIterator over a ListCollectionView that forwards every call to an iterator on the view's
 * backing list after checkForModification, and tells the view when an add fills it from empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends DelegatingIterator implements ListIterator {
    public final ListCollectionView owner;

    public WrappedListIterator(ListCollectionView collection) {
        super(collection, '\0');
        this.owner = collection;
    }

    /**
     * Starts the wrapped iterator at index i of the backing list instead of at the start.
     */
    public WrappedListIterator(ListCollectionView collection, int i) {
        super(collection, ((List) collection.backing).listIterator(i), '\0');
        this.owner = collection;
    }

    @Override
    public final void add(Object obj) {
        ListCollectionView collection = this.owner;
        // Emptiness is read before the add, since afterwards the view is never empty and the
        // first-element case could not be seen.
        boolean zIsEmpty = collection.isEmpty();
        checkForModification();
        ((ListIterator) this.source).add(obj);
        // The first element added to an empty view has to be registered with its owner
        if (zIsEmpty) {
            collection.onFirstElementAdded();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForModification();
        return ((ListIterator) this.source).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForModification();
        return ((ListIterator) this.source).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForModification();
        return ((ListIterator) this.source).previous();
    }

    @Override
    public final int previousIndex() {
        checkForModification();
        return ((ListIterator) this.source).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Replacing an element keeps the size, so the owner is not notified.
        checkForModification();
        ((ListIterator) this.source).set(obj);
    }
}
