/*
 * A read-only Collection view of an int array whose elements are handled as UnsignedInt values.
 * Queries read the array directly. Each mutating method throws UnsupportedOperationException.
 * Equality and hashCode follow the array contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUIntArray implements Collection, IterableMarker {
    /**
     * The constructor stores the array reference as given, without copying it.
     */
    public final int[] storage;

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    public ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Objects that are not UnsignedInt, including null and boxed Integer, are never reported
        // as members.
        if (!(o instanceof UnsignedInt)) {
            return false;
        }
        int value = ((UnsignedInt) o).data;
        return ListUtils.containsInt(this.storage, value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty argument collection is contained trivially, whatever the storage holds.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Returns false at the first element that is not an UnsignedInt or not present.
            if (!(obj instanceof UnsignedInt) || !ListUtils.containsInt(this.storage, ((UnsignedInt) obj).data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ReadOnlyUIntArray can be equal. Another Collection holding the same values
        // is not.
        if (obj instanceof ReadOnlyUIntArray) {
            int[] other = ((ReadOnlyUIntArray) obj).storage;
            if (ObjectsUtil.arraysEqual(this.storage, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new UIntArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null array throws from getClass before any copying.
        array.getClass();
        return CollectionArrays.toArrayInto(this, array);
    }

    @Override
    public final String toString() {
        // Storage prints as signed ints. Example: an array {1, -1} prints as UIntArray(storage=[1,
        // -1]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
