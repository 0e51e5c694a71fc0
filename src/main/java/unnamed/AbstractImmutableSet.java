/*
 * Base for read-only sets that compares itself to any other Set by size and mutual containment,
 * hashes through SetHashUtils.setHash, and can return a list view of its elements. The list view
 * is built from toArray on the first getImmutable call and kept in a transient field, so later
 * calls return the same object.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractImmutableSet extends ImmutableCollectionBase implements Set {
    public static final int NONE;
    /**
     * Null until getImmutable first runs; being transient, it is null again after deserialization
     * and is rebuilt on the next call.
     */
    public transient AbstractListView immutableCache;

    static {
        NONE = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o != this) {
            // Two hashed sets with different cached hashes cannot be equal
            if (!(o instanceof AbstractImmutableSet) || !(this instanceof HashedCollection) || !(o instanceof HashedCollection)
                    || ((HashedCollection) this).cachedHash == o.hashCode()) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Set) {
                    Set set = (Set) o;
                    try {
                        // Equal sizes plus containsAll mean equal: {1,2} against {2,1} gives 2 ==
                        // 2 and every element contained, so true; a NullPointerException or
                        // ClassCastException from containsAll counts as unequal.
                        if (size() == set.size() && containsAll(set)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                        // treated as not equal
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return SetHashUtils.setHash(this);
    }

    public AbstractImmutableSet(int size) {
        super(size);
    }

    public AbstractListView createImmutable() {
        Object[] array = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ListViewIterator emptyIterator = AbstractListView.EMPTY_ITERATOR;
        return AbstractListView.ofArray(array.length, array);
    }

    public AbstractListView getImmutable() {
        AbstractListView immutableCache = this.immutableCache;
        if (immutableCache == null) {
            immutableCache = createImmutable();
            this.immutableCache = immutableCache;
        }
        return immutableCache;
    }
}
