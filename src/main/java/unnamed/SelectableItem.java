/*
 * A Releasable that also implements Lock and passes its index straight to the superclass.
 */
package unnamed;

public final class SelectableItem extends Releasable implements Lock {
    public SelectableItem(int index) {
        super(index);
    }
}
