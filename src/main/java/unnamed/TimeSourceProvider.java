/*
 * Read-only ListIterator over a yc5 list that starts at a given index and moves a cursor both
 * ways. The list size is read once in the constructor, so hasNext stops at that size even if the
 * list changes later.
 */
package unnamed;

import java.util.ListIterator;

// ListIterator extends Iterator to navigate the collection manually
public final class TimeSourceProvider extends ListIteratorRef implements ListIterator<Object> {
    /**
     * Index of the element next() returns; previousIndex is one less, so it is -1 at the start.
     */
    public int cursor;
    public final int size;
    public final yc5 list;

    public TimeSourceProvider(yc5 list, int index) {
        super(0);
        int size = list.size();
        b8e.k(index, size); // Bound checking execution
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Decrements before reading, so after next() has returned element 2, previous()
            // returns element 2 again; at cursor 0 it throws through IllegalSequenceState instead.
            return this.elementAt(--this.cursor);
        } else {
            IllegalSequenceState.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.elementAt(this.cursor++);
        } else {
            IllegalSequenceState.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
