/*
 * Walks forward and backward over either an Object array (kind 0) or a single value (kind 1). The
 * constructor fixes kind and source. The superclass holds the shared index and supplies hasNext
 * and hasPrevious, so next and previous only check those, return an element and move index by one
 * in the matching direction.
 */
package unnamed;

public final class ArrayOrSingleIterator extends AbstractIndexedIterator {
    public final int kind;
    public final Object source;

    public ArrayOrSingleIterator(Object[] arr, int i, int i2) {
        super(i, i2, 0);
        this.kind = 0;
        this.source = arr;
    }

    public ArrayOrSingleIterator(Object obj, int i) {
        super(i, 1, 0);
        this.kind = 1;
        this.source = obj;
    }

    @Override
    public final Object next() {
        Object next;
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                if (hasNext()) {
                    // Reads before incrementing, so index always names the element the following
                    // call to next will return.
                    next = ((Object[]) obj)[this.index];
                    this.index++;
                } else {
                    // With nothing left, the call goes to IllegalStateHelper.noSuchElement. The
                    // null below is returned only if that call comes back.
                    IllegalStateHelper.noSuchElement();
                    next = null;
                }
                return next;
            }
            default: {
                if (hasNext()) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    next = obj;
                } else {
                    IllegalStateHelper.noSuchElement();
                    next = null;
                }
                return next;
            }
        }
    }

    @Override
    public final Object previous() {
        Object previous;
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                if (hasPrevious()) {
                    // Stepping back reads slot index - 1 and then decrements, mirroring next, so a
                    // next followed by a previous returns the same element.
                    previous = ((Object[]) obj)[this.index - 1];
                    this.index--;
                } else {
                    IllegalStateHelper.noSuchElement();
                    previous = null;
                }
                return previous;
            }
            default: {
                if (hasPrevious()) {
                    int i2 = this.index;
                    this.index = i2 - 1;
                    previous = obj;
                } else {
                    IllegalStateHelper.noSuchElement();
                    previous = null;
                }
                return previous;
            }
        }
    }
}
