/*
 * Immutable value holding a scale and an x and y offset, with equality, hashing and a string form
 * built from all three.
 */
package unnamed;

public final class SlotLayoutParams {
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public SlotLayoutParams(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotLayoutParams)) {
            return false;
        }
        SlotLayoutParams slotLayoutParams = (SlotLayoutParams) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.scale, slotLayoutParams.scale) == 0 && Float.compare(this.offsetX, slotLayoutParams.offsetX) == 0 && Float.compare(this.offsetY, slotLayoutParams.offsetY) == 0;
    }

    public final int hashCode() {
        // The scale hash times 31 and offsetX go through Hash.combine with 31, and the hash of
        // offsetY is added last.
        return Float.hashCode(this.offsetY) + Hash.combine(this.offsetX, Float.hashCode(this.scale) * 31, 31);
    }

    public final String toString() {
        float f = this.scale;
        float f2 = this.offsetX;
        return MessageBuilder.end(MessageBuilder.start("SlotLayoutParams(scale=", f, ", offsetX=", f2, ", offsetY="), this.offsetY, ")");
    }
}
