/*
 * A value wrapper around an IndexedSlot. Equality and hash delegate to the wrapped slot, so two
 * DrawSlot instances holding equal slots compare equal. The constructor's getClass call throws
 * NullPointerException for a null slot.
 */
package unnamed;

public final class DrawSlot implements DrawSlotBase {
    public final IndexedSlot indexedSlot;

    public DrawSlot(IndexedSlot indexedSlot) {
        indexedSlot.getClass();
        this.indexedSlot = indexedSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawSlot)) {
            return false;
        }
        return vj5.g(this.indexedSlot, ((DrawSlot) obj).indexedSlot);
    }

    @Override
    public final int hashCode() {
        return this.indexedSlot.hashCode();
    }

    @Override
    public final String toString() {
        return "DrawSlot(indexedSlot=" + this.indexedSlot + ")";
    }
}
