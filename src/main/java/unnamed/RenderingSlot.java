/*
 * Value object naming one slot by its index and the total slot count, compared, hashed and printed
 * by both fields.
 */
package unnamed;

public final class RenderingSlot implements PhotographerCompositeSpec {

    public final int slotIndex;

    public final int slotTotal;

    public RenderingSlot(final int slotIndex, final int slotTotal) {
        super();
        this.slotIndex = slotIndex;
        this.slotTotal = slotTotal;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RenderingSlot)) {
            return false;
        } else {
            final RenderingSlot that = (RenderingSlot) other;
            // Slots with the same index but different totals, such as 1 of 3 and 1 of 4, are
            // unequal.
            if (this.slotIndex != that.slotIndex) {
                return false;
            } else {
                return this.slotTotal == that.slotTotal;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 1 of 3 hashes to 1 * 31 + 3 = 34.
        int result = Integer.hashCode(this.slotIndex);
        result = result * 31 + Integer.hashCode(this.slotTotal);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.formatTwoInts(this.slotIndex, "Rendering(slotIndex=", this.slotTotal, ", slotTotal=", ")");
    }
}
