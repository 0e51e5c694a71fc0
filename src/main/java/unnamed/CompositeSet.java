/*
 * A set that picks its removeAll behaviour from compositeId, fixed at construction. Id 0 works in
 * place: a dd5 argument is first swapped for its fy8 element view, then elements are removed
 * either by walking this set or by removing each element of the argument. Id 1 uses uxd.e, and any
 * other id uses fyd.f. retainAll does the same thing for every id.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class CompositeSet extends AbstractSet {
    public final int compositeId;

    public CompositeSet(int compositeId) {
        this.compositeId = compositeId;
    }

    public boolean removeAll(Collection collection) {
        // Any id other than 0 or 1 falls through to the fyd.f call after the switch.
        switch (this.compositeId) {
            case 0: {
                // getClass() throws NullPointerException for a null argument before any element is
                // touched.
                collection.getClass();
                if (collection instanceof dd5) {
                    // The fy8 view is kept in the gy8's field b, built and stored on first use so
                    // later calls find it already there.
                    gy8 source = (gy8) (dd5) collection;
                    fy8 elementSet = source.b;
                    if(elementSet == null) {
                        elementSet = new fy8(source);
                        source.b = elementSet;
                    }

                    collection = elementSet;
                }

                // walk this set when the other set is larger, otherwise remove each of its elements
                if(collection instanceof Set && collection.size() > this.size()) {
                    // This set's iterator must support remove(). For example, with 3 elements here
                    // and a Set argument of 10, this path makes three contains checks instead of
                    // ten removals.
                    boolean modified = false;
                    Iterator iterator = this.iterator();
                    while (iterator.hasNext()) {
                        if (collection.contains(iterator.next())) {
                            iterator.remove();
                            modified = true;
                        }
                    }
                    return modified;
                }

                boolean removed = false;
                for (Object value : collection) {
                    // The non-short-circuit | makes remove run for every element even after one
                    // has already succeeded.
                    removed = removed | this.remove(value);
                }
                return removed;
            }
            case 1: {
                return uxd.e(this, collection);
            }
        }
        return fyd.f(this, collection);
    }

    public boolean retainAll(Collection collection) {
        switch(this.compositeId) {
            case 0: {
                // Each branch only adds the null check before AbstractSet's own retainAll.
                collection.getClass();
                return super.retainAll(collection);
            }

            case 1: {
                collection.getClass();
                return super.retainAll(collection);
            }
        }

        collection.getClass();
        return super.retainAll(collection);
    }
}
