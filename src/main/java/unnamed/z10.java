/*
 * Set view over the keys of a d20 map. Adding elements is refused, while clear, remove, removeAll
 * and retainAll write through to the map. Membership, size and iteration read the map directly,
 * with iteration going through y10 with selector 0.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class z10 implements Set {
    public final d20 a;

    public z10(final d20 a) {
        this.a = a;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.a.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.a.containsKey(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        return this.a.containsAll(collection);
    }

    /**
     * Equality is delegated to d20.equalsSetHelper with this view as the set.
     */
    @Override
    public final boolean equals(final Object o) {
        return d20.equalsSetHelper(this, o);
    }

    /**
     * Sums the key hashes, with null counting as 0, as the Set contract asks. For example, keys
     * "a" and null give "a".hashCode().
     */
    @Override
    public final int hashCode() {
        final ly9 map = this.a;
        final int n = 0;
        int n2 = n;
        for (int i = map.size() - 1; i >= 0; --i) {
            final Object keyAt = map.keyAt(i);
            int hashCode;
            if (keyAt == null) {
                hashCode = 0;
            }
            else {
                hashCode = keyAt.hashCode();
            }
            n2 += hashCode;
        }
        return n2;
    }

    @Override
    public final boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new y10(this.a, 0);
    }

    /**
     * Looks up the key's index first, so an absent key leaves the map untouched and returns false.
     */
    @Override
    public final boolean remove(final Object o) {
        final ly9 map = this.a;
        final int index = map.indexOfKey(o);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        return this.a.removeAll(collection);
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        return this.a.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.a.size();
    }

    @Override
    public final Object[] toArray() {
        final ly9 map = this.a;
        final int size = map.size();
        final Object[] array = new Object[size];
        for (int i = 0; i < size; ++i) {
            array[i] = map.keyAt(i);
        }
        return array;
    }

    /**
     * Follows the Collection contract. A too-small array is replaced by a new one of the same
     * component type. When the array is larger than the size, the slot right after the last key is
     * set to null. For example, 2 keys in a length-4 array fill slots 0 and 1 and null slot 2.
     */
    @Override
    public final Object[] toArray(final Object[] array) {
        final ly9 map = this.a;
        final int size = map.size();
        Object[] array2 = array;
        if (array.length < size) {
            array2 = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; ++i) {
            array2[i] = map.keyAt(i);
        }
        if (array2.length > size) {
            array2[size] = null;
        }
        return array2;
    }
}
