/*
 * An immutable pair of SeekPoints usable as a hash key, with equality and hashing over both fields
 * in order; both fields must be non-null, since equals and hashCode call methods on them.
 */
package unnamed;

public final class PairKey {

    public final SeekPoint first;
    public final SeekPoint second;

    public PairKey(SeekPoint seekPoint, SeekPoint seekPoint2) {
        this.first = seekPoint;
        this.second = seekPoint2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        return this.first.equals(pairKey.first) && this.second.equals(pairKey.second);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * first + second, so swapped pairs usually hash differently, consistent
        // with the ordered equals.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        SeekPoint seekPoint = this.first;
        sb.append(seekPoint);
        SeekPoint seekPoint2 = this.second;
        // Prints [a] when both points are equal and [a, b] otherwise.
        sb.append(seekPoint.equals(seekPoint2) ? "" : ", " + seekPoint2);
        sb.append("]");
        return sb.toString();
    }
}
