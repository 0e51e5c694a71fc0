/*
 * Immutable camera-state value holding up to two indices out of totalPhotos, tagged with an
 * ImportSource. The int-flag constructor and copyWith both use bit 2 for indexA and bit 4 for
 * indexB. Equality, hashing and hasDistinctIndices all work on the four fields.
 */
package unnamed;

import com.norvilor.photobooth.domain.photocard.CameraState;
import com.norvilor.photobooth.domain.photocard.ImportSource;

public final class Selection implements CameraState {
    public final int totalPhotos;
    public final Integer indexA;
    public final Integer indexB;
    public final ImportSource source;

    public Selection(int totalPhotos, Integer indexA, Integer indexB, ImportSource source) {
        // Fails with NullPointerException when source is null, so every instance carries a source.
        source.getClass();
        this.totalPhotos = totalPhotos;
        this.indexA = indexA;
        this.indexB = indexB;
        this.source = source;
    }

    public Selection(int totalPhotos, Integer indexA, Integer indexB, int i) {
        // Bit 2 drops indexA and bit 4 drops indexB to null, and the source is always CAPTURE. For
        // example, flags 6 yields Selection(n, null, null, CAPTURE).
        this(totalPhotos, (i & 2) != 0 ? null : indexA, (i & 4) != 0 ? null : indexB, ImportSource.CAPTURE);
    }

    /**
     * Here the bits work the other way round: a set bit keeps bx's own index instead of the
     * argument. totalPhotos and source always come from bx.
     */
    public static Selection copyWith(Selection bx, Integer indexA, Integer indexB, int i) {
        int totalPhotos = bx.totalPhotos;
        if ((i & 2) != 0) {
            indexA = bx.indexA;
        }
        if ((i & 4) != 0) {
            indexB = bx.indexB;
        }
        ImportSource source = bx.source;
        source.getClass();
        return new Selection(totalPhotos, indexA, indexB, source);
    }

    public final boolean hasDistinctIndices() {
        Integer indexA = this.indexA;
        // True only when both indices are set and differ, so two equal indices count as not
        // distinct.
        if (indexA != null) {
            Integer indexB = this.indexB;
            if (indexB != null && !ObjectsUtil.areEqual(indexA, indexB)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (this.totalPhotos != selection.totalPhotos) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.indexA, selection.indexA)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.indexB, selection.indexB)) {
            return false;
        }
        // The source is compared by reference, after the three other fields have matched.
        return this.source == selection.source;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.totalPhotos) * 31;
        Integer indexA = this.indexA;
        int hashCode2 = (hashCode + (indexA == null ? 0 : indexA.hashCode())) * 31;
        Integer indexB = this.indexB;
        return this.source.hashCode() + ((hashCode2 + (indexB != null ? indexB.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Selecting(totalPhotos=" + this.totalPhotos + ", indexA=" + this.indexA + ", indexB=" + this.indexB + ", source=" + this.source + ")";
    }
}
