/*
 * Immutable pair of row and column counts whose equality, hash and text form come from those two
 * ints alone, so instances with equal counts are interchangeable as map keys.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int n, int n2) {
        this.rowCount = n;
        this.columnCount = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo)object;
        if (this.rowCount != collectionInfo.rowCount) {
            return false;
        }
        return this.columnCount == collectionInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so rowCount 2 and columnCount 3 hash to 2*31+3
        // = 65.
        int n = Integer.hashCode(this.rowCount);
        return n * 31 + Integer.hashCode(this.columnCount);
    }

    @Override
    public final String toString() {
        return HashCombiner.join(this.rowCount, "CollectionInfo(rowCount=", this.columnCount, ", columnCount=", ")");
    }
}
