/*
 * ListIterator over an iwd that reads by index and rejects add and set. The cursor sits between
 * elements: next returns the element at cursor then advances, previous steps back then returns, so
 * next followed by previous yields the same element.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends nab implements ListIterator {
    public final iwd list;
    /**
     * Read once at construction, so hasNext ignores later size changes of the list.
     */
    public final int size;
    public int cursor;

    public ReadOnlyListIterator(iwd list, int index) {
        super(1);
        this.list = list;
        int size = list.size();
        // index equal to size is allowed and starts the cursor after the last element.
        if (index < 0 || index > size) {
            i80.h(jyd.g(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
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
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ut5.h();
            return null;
        }
        int i = this.cursor;
        this.cursor = i + 1;
        return elementAt(i);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ut5.h();
            return null;
        }
        int i = this.cursor - 1;
        this.cursor = i;
        return elementAt(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
