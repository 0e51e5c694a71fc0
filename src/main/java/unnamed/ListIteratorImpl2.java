/*
 * Read-only list iterator over an AbstractListView. It records the list size at creation and moves
 * a cursor between 0 and that size. next returns the element at the cursor and then advances;
 * previous steps back and then returns. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl2 extends ListIteratorRef implements ListIterator {
    public final int size;
    public int cursor;
    public final AbstractListView list;

    public ListIteratorImpl2(AbstractListView abstractListView, int i) {
        super(8);
        int size = abstractListView.size();
        // The start index may equal size, which places the cursor after the last element; for
        // example, size 3 allows 0 through 3.
        if (i < 0 || i > size) {
            ArgumentGuard.reject(TokenBalanceKt.outOfBoundsMessage(i, size, "index"));
            throw null;
        }
        // Size is fixed here, so hasNext does not see later changes to the view's length.
        this.size = size;
        this.cursor = i;
        this.list = abstractListView;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return list.get(i);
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
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        IllegalStateHelper.throwIllegal();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor is decremented before the read, so calling next and then previous returns
            // the same element.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        IllegalStateHelper.throwIllegal();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
