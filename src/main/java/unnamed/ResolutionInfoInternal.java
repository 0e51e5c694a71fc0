/*
 * Value type pairing an output size, a crop rectangle and a rotation in degrees, with equality,
 * hashing and text form over all three.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ResolutionInfoInternal {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    /**
     * The parameters come in the order rotation, rect, size, which is the reverse of the field
     * order.
     */
    public ResolutionInfoInternal(int i, Rect rect, Size size) {
        this.resolution = size;
        this.cropRect = rect;
        this.rotationDegrees = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ResolutionInfoInternal) {
            ResolutionInfoInternal resolutionInfoInternal = (ResolutionInfoInternal) obj;
            if (this.resolution.equals(resolutionInfoInternal.resolution) && this.cropRect.equals(resolutionInfoInternal.cropRect) && this.rotationDegrees == resolutionInfoInternal.rotationDegrees) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash xors in each field after multiplying by 1000003, in the order resolution,
        // cropRect, rotation. A null size or rect makes it throw.
        return ((this.resolution.hashCode() ^ 1000003) * 1000003 ^ this.cropRect.hashCode()) * 1000003 ^ this.rotationDegrees;
    }

    public final String toString() {
        return "ResolutionInfoInternal{resolution=" + this.resolution + ", cropRect=" + this.cropRect + ", rotationDegrees=" + this.rotationDegrees + "}";
    }
}
