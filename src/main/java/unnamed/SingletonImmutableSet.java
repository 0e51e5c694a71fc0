/*
 * Immutable set holding exactly one non-null element. Size, membership, hashing, array copying and
 * iteration are all answered directly from that element.
 */
package unnamed;

public final class SingletonImmutableSet extends BaseImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        // Rejects null up front, so contains, hashCode and toString can call the element's methods
        // without checking for null.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final EntryIterable createAsList() {
        return EntryIterable.of(this.element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses element.equals(obj), so contains(null) is false.
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Writes at offset i and returns the next free offset: i=3 stores at index 3 and returns
        // 4. The caller must supply an array with room.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, which matches a set hash defined as the sum of its elements'
        // hashes.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ListIteratorRef unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
