/*
 * Immutable value holding two path strings, an IntPair2 bounds value and a cropped flag. equals,
 * hashCode and toString are all built from these four fields in declaration order.
 */
package unnamed;

public final class ImportedArtwork {
    public final String masterPath;
    public final String path;
    public final IntPair2 bounds;
    public final boolean cropped;

    public ImportedArtwork(String masterPath, String path, IntPair2 bounds, boolean cropped) {
        this.masterPath = masterPath;
        this.path = path;
        this.bounds = bounds;
        this.cropped = cropped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportedArtwork) {
                ImportedArtwork other = (ImportedArtwork) obj;
                return this.masterPath.equals(other.masterPath)
                        && this.path.equals(other.path)
                        && this.bounds.equals(other.bounds)
                        && this.cropped == other.cropped;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based running hash over masterPath, path, bounds and cropped; any null field
        // throws here and in equals. Boolean.hashCode gives 1231 for true and 1237 for false, so
        // two artworks that differ only in cropped differ by exactly 6 in hash.
        int result = this.masterPath.hashCode();
        result = result * 31;
        result = HashCombiner.combine(result, 31, this.path);
        result = result + this.bounds.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(this.cropped);
        return result;
    }

    @Override
    public final String toString() {
        return "ImportedArtwork(masterPath=" + this.masterPath
                + ", path=" + this.path
                + ", bounds=" + this.bounds
                + ", cropped=" + this.cropped
                + ")";
    }
}
