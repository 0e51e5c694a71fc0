/*
 * Walks the non-null entries of an ElementArray's elements array: computeNext sets nextValue with
 * state 1 for each one, then state 2 once none remain.
 */
package unnamed;

public final class ArrayIterator extends BaseIterator {
    public final ElementArray array;
    public int index;

    public ArrayIterator(ElementArray array) {
        this.array = array;
        // Starts at -1 so that the first advance looks at slot 0.
        this.index = -1;
    }

    @Override
    public final void computeNext() {
        int i;
        Object[] objArr;
        // Skip empty slots
        do {
            i = this.index + 1;
            this.index = i;
            objArr = this.array.elements;
        } while (i < objArr.length && objArr[i] == null);
        if (i >= objArr.length) {
            this.state = 2;
            return;
        }
        this.nextValue = objArr[i];
        this.state = 1;
    }
}
