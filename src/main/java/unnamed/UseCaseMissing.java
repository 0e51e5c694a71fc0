/*
 * Value type reporting that a camera feature needs use cases that are absent. It holds the
 * required use cases as text and the feature that needs them. Equality, hashing and the text form
 * are all based on these two fields.
 */
package unnamed;

public final class UseCaseMissing implements FeatureCheckResult {
    public final String requiredUseCases;
    public final CameraFeature featureRequiring;

    public UseCaseMissing(String str, CameraFeature cameraFeature) {
        // Calling getClass rejects a null feature with a NullPointerException at construction
        // time.
        cameraFeature.getClass();
        this.requiredUseCases = str;
        this.featureRequiring = cameraFeature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UseCaseMissing) {
            UseCaseMissing useCaseMissing = (UseCaseMissing) obj;
            if (this.requiredUseCases.equals(useCaseMissing.requiredUseCases) && ObjectsUtil.equal(this.featureRequiring, useCaseMissing.featureRequiring)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the string hash plus the feature hash, matching the two
        // fields that equals compares.
        int i = this.requiredUseCases.hashCode() * 31;
        return this.featureRequiring.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
