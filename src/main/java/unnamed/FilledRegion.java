/*
 * Immutable value pairing a detected region with its pixel count, compared and hashed on both
 * fields.
 */
package unnamed;

public final class FilledRegion {

    public final DetectedRegion region;
    public final int pixelCount;

    public FilledRegion(DetectedRegion detectedRegion, int i) {
        this.region = detectedRegion;
        this.pixelCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilledRegion)) {
            return false;
        }
        FilledRegion filledRegion = (FilledRegion) obj;
        // Regions are compared through ObjectsUtil.areEqual, and hashCode below treats a null
        // region as 0.
        if (!ObjectsUtil.areEqual(this.region, filledRegion.region)) {
            return false;
        }
        if (this.pixelCount == filledRegion.pixelCount) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode;
        DetectedRegion detectedRegion = this.region;
        if (detectedRegion == null) {
            hashCode = 0;
        } else {
            hashCode = detectedRegion.hashCode();
        }
        // Example: a region hash of 2 and a pixel count of 5 gives 2 * 31 + 5 = 67.
        return Integer.hashCode(this.pixelCount) + (hashCode * 31);
    }

    public final String toString() {
        return "FilledRegion(region=" + this.region + ", pixelCount=" + this.pixelCount + ")";
    }
}
