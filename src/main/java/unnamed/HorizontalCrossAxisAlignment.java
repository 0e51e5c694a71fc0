/*
 * Cross-axis alignment that hands the position math to a horizontal aligner, and compares, hashes
 * and prints by that aligner.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends CrossAlignment {
    public final IndexedSizer horizontal;

    public HorizontalCrossAxisAlignment(HorizontalAligner horizontalAligner) {
        this.horizontal = horizontalAligner;
    }

    @Override
    public final int calculatePosition(int n, int n2, Easing easing) {
        // The delegate is called with the two ints swapped, as measure(n2, n, easing), so changing
        // this order changes which value it treats as first.
        return this.horizontal.measure(n2, n, easing);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment other = (HorizontalCrossAxisAlignment) object;
        if (!ObjectsUtil.areEqual(this.horizontal, other.horizontal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
