/*
 * Final holder that only forwards its int to the IndexedItem constructor.
 */
package unnamed;

public final class IntValueHolder extends IndexedItem {

    public IntValueHolder(int i) {
        super(i);
    }
}
