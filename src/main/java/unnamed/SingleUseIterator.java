/*
 * An iterator over exactly one item: SENTINEL marks it as used up, so hasNext is true until the
 * first next call.
 */
package unnamed;

public final class SingleUseIterator extends ListIteratorRef {

    public static final Object SENTINEL = new Object();

    public Object item;

    /**
     * A null item is still returned once; passing SENTINEL itself yields an already empty
     * iterator.
     */
    public SingleUseIterator(Object obj) {
        super(8);
        this.item = obj;
    }

    @Override
    public final boolean hasNext() {
        return this.item != SENTINEL;
    }

    @Override
    public final Object next() {
        Object obj = this.item;
        Object sentinel = SENTINEL;
        if (obj != sentinel) {
            this.item = sentinel;
            return obj;
        }
        // Calling next after the item was taken goes to IllegalStateHelper.fail.
        IllegalStateHelper.fail();
        return null;
    }
}
