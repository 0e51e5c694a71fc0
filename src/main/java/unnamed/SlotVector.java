/*
 * Immutable pair of float coordinates with value equality; toString labels them x and y.
 */
package unnamed;

public final class SlotVector {
    public final float slotX;
    public final float slotY;

    public SlotVector(float slotX, float y) {
        this.slotX = slotX;
        this.slotY = y;
    }




    @Override
    public final boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, matching
        // Float.hashCode, so equal vectors also hash alike.
        if (this != o) {
            return o instanceof SlotVector
                    && Float.compare(slotX, ((SlotVector) o).slotX) == 0
                    && Float.compare(slotY, ((SlotVector) o).slotY) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(slotX);
        int result2 = result * 31;
        return result2 + Float.hashCode(slotY);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SlotVector(x=");
        sb.append(slotX);
        sb.append(", y=");
        sb.append(slotY);
        sb.append(')');

        String result = sb.toString();
        return result;
    }
}
