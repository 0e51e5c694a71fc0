/*
 * Immutable pairing of an owning product key with an integer index.
 */
package unnamed;

public final class ColorSlot {
    public final ProductKey owner;
    public final int index;

    public ColorSlot(ProductKey productKey, int i) {
        this.owner = productKey;
        this.index = i;
    }
}
