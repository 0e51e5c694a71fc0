/*
 * Key made of two Shape values; two keys are equal when their shapes are equal pair by pair.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class TwoStateKey {
    public final Shape first;
    public final Shape second;

    public TwoStateKey(Shape first, Shape second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof TwoStateKey)) {
            return false;
        }
        TwoStateKey other = (TwoStateKey) object;
        Shape f2 = other.first;
        // areEqual accepts null shapes here, but hashCode below calls hashCode on both shapes, so
        // any key that is hashed needs non-null shapes.
        if (!ObjectsUtil.areEqual(this.first, f2)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int r = this.first.hashCode();
        // Combined with the usual 31 multiplier: for shape hashes 2 and 5 the result is 2 * 31 + 5
        // = 67.
        r *= 31;
        r += this.second.hashCode();
        return r;
    }
}
