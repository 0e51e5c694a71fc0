package unnamed;

import java.util.Objects;

/**
 * An immutable list of exactly one element, taken from elements at offset.
 */
public final class SingleEntryList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient int offset;

    public SingleEntryList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
    }

    @Override
    public final Object get(int i) {
        // Only index 0 passes, so the read is always elements[offset].
        RenderUtils.checkElementIndex(i, 1);
        // Entries alternate in the array, so the element sits at twice the index past the offset.
        Object obj = this.elements[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 1;
    }
}
