/*
 * A read-only list view over every second slot of a shared array, starting at a fixed offset, so
 * an array of interleaved pairs can expose one side of each pair by index; the constructor keeps
 * the array reference it is given.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends EntryIterable {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArrayBackedList(Object[] bucketArray, int startOffset, int length) {
        super();
        this.elements = bucketArray;
        this.offset = startOffset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        InternalAsserter.checkElementIndex(index, this.length);
        // Entries sit two slots apart: with offset 1, index 2 reads slot 5. The index is checked
        // against length first, and a null slot fails requireNonNull.
        Object obj = this.elements[(index * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
