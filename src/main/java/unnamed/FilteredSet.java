/*
 * Presents a live Set view of a backing collection, limited to the elements a predicate accepts.
 * Nothing is copied. size, isEmpty, contains and iteration consult the delegate on every call and
 * test the predicate, so each read costs time linear in the delegate. Writes also go to the
 * delegate. add and addAll refuse elements the predicate rejects, and the removal methods touch
 * only accepted elements.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection delegate;
    public final Predicate predicate;

    public final boolean add(Object obj) {
        // checkArgument throws before the delegate changes, so every element added through the
        // view is visible in it.
        Assertions.checkArgument(this.predicate.apply(obj));
        return this.delegate.add(obj);
    }

    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element leaves the
        // delegate untouched.
        for (Object next : collection) {
            Assertions.checkArgument(this.predicate.apply(next));
        }
        return this.delegate.addAll(collection);
    }

    // Removes every element of the backing collection that the predicate accepts.
    public final void clear() {
        Collection collection = this.delegate;
        Predicate predicate2 = this.predicate;
        // For random-access lists, kept elements are moved forward in one pass and the tail is
        // trimmed, which avoids shifting on each index removal. For example, with [a,B,c,D] and
        // capitals accepted, c moves to index 1, kept ends at 2, and clearing the tail leaves
        // [a,c].
        if (collection instanceof RandomAccess && collection instanceof List) {
            List list = (List) collection;
            int kept = 0;
            for (int i = 0; i < list.size(); i++) {
                Object element = list.get(i);
                if (!predicate2.apply(element)) {
                    if (i > kept) {
                        try {
                            // If the list refuses set or refuses the element, ListRemovals
                            // finishes the pass from the current kept and i positions.
                            list.set(kept, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            ListRemovals.removeRemaining(list, predicate2, kept, i);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        // Other collections remove through their iterator, one accepted element at a time.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (predicate2.apply(it.next())) {
                it.remove();
            }
        }
    }

    public final boolean contains(Object obj) {
        boolean z = false;
        Collection collection = this.delegate;
        collection.getClass();
        // A delegate that rejects the argument's type or null counts as not containing it, instead
        // of throwing.
        try {
            z = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (z) {
            // The element must also pass the predicate, because the delegate can hold elements
            // that lie outside this view.
            return this.predicate.apply(obj);
        }
        return false;
    }

    public final boolean containsAll(Collection collection) {
        Iterator<Object> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        return SetUtils.setEquals(this, obj);
    }

    public final int hashCode() {
        return SetUtils.setHashCode(this);
    }

    public final boolean isEmpty() {
        // Stops at the first accepted element. i counts rejected elements and becomes -1 only when
        // the delegate runs out, which is the empty case.
        Iterator<Object> it = this.delegate.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (!this.predicate.apply(it.next())) {
                i++;
            } else {
                break;
            }
        }
        if (i != -1) {
            return false;
        }
        return true;
    }

    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        return new FilteredIterator(it, this.predicate);
    }

    public final boolean remove(Object obj) {
        // contains runs first, so an element the predicate rejects is never removed from the
        // delegate.
        if (!contains(obj) || !this.delegate.remove(obj)) {
            return false;
        }
        return true;
    }

    public final boolean removeAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only accepted elements are candidates, so removeAll and retainAll leave elements
            // outside the view alone; each returns true if it removed anything.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public final boolean retainAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public final int size() {
        Iterator<Object> it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Counts by a full scan on each call, because no size is kept between calls.
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    public FilteredSet(Collection collection, Predicate predicate2) {
        // Both arguments are stored as given, so later changes to the delegate show through this
        // view.
        this.delegate = collection;
        this.predicate = predicate2;
    }

    public final Object[] toArray() {
        // Snapshots through the filtered iterator, so the array holds only accepted elements, in
        // the delegate's order.
        return IterableUtils.toList(iterator()).toArray();
    }

    public final Object[] toArray(Object[] objArr) {
        return IterableUtils.toList(iterator()).toArray(objArr);
    }
}
