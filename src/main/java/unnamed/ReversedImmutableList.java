/*
 * Presents another list in reverse order without copying it: every index is mapped to size − 1 −
 * index on the wrapped list.
 */
package unnamed;

public final class ReversedImmutableList extends AbstractListView {
    public final transient AbstractListView forward;

    public ReversedImmutableList(AbstractListView abstractListView) {
        super(3);
        this.forward = abstractListView;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public final Object get(int i) {
        AbstractListView list = this.forward;
        TokenBalanceKt.checkIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        AbstractListView list = this.forward;
        // The last match in the forward list is the first one seen from the back, so lastIndexOf
        // there gives indexOf here.
        int lastIndex = list.lastIndexOf(obj);
        if (lastIndex >= 0) {
            return (list.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        AbstractListView list = this.forward;
        int index = list.indexOf(obj);
        if (index >= 0) {
            return (list.size() - 1) - index;
        }
        return -1;
    }

    @Override
    public final AbstractListView reverse() {
        // Reversing again returns the wrapped list itself rather than a second wrapper.
        return this.forward;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final AbstractListView subList(int fromIndex, int toIndex) {
        AbstractListView list = this.forward;
        TokenBalanceKt.checkFromToIndex(fromIndex, toIndex, list.size());
        // Worked for size 5: subList(1, 3) takes forward.subList(2, 4), which holds forward items
        // 2 and 3, and reverses it to give item 3 then item 2.
        return list.subList(list.size() - toIndex, list.size() - fromIndex).reverse();
    }
}
