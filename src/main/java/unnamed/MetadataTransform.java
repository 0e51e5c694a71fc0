/*
 * Value-style wrapper around a ComposeDefaults that the constructor creates with argument 29.
 * equals compares transformFn by reference, and because each constructor call makes a fresh
 * ComposeDefaults, two separately built instances compare unequal. hashCode adds a fixed term to
 * the transform's hash, and toString always reports past and future as 0.
 */
package unnamed;

public final class MetadataTransform {
    public final ComposeDefaults transformFn;

    public MetadataTransform() {
        ComposeDefaults composeDefaults = new ComposeDefaults(29);
        this.transformFn = composeDefaults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform metadataTransform = (MetadataTransform) obj;
        return this.transformFn == metadataTransform.transformFn;
    }

    @Override
    public final int hashCode() {
        return this.transformFn.hashCode() + StringBuilderHelper.combineHash(0, Integer.hashCode(0) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transformFn + ")";
    }
}
