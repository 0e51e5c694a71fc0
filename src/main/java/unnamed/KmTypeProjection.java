/*
 * Value type that pairs a nullable Variance with a nullable ProjectedType. STAR has both set to
 * null. equals compares the variance by reference and the type through areEqual, and hashCode
 * treats a null part as 0.
 */
package unnamed;

public final class KmTypeProjection {
    public static final KmTypeProjection STAR;
    public final Variance variance;
    public final ProjectedType type;

    static {
        // Because equality is by value, any projection built with two nulls equals STAR.
        STAR = new KmTypeProjection(null, null);
    }

    public KmTypeProjection(Variance variance, ProjectedType type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof KmTypeProjection)) {
            return false;
        }
        if(this.variance != ((KmTypeProjection)other).variance) {
            return false;
        }
        return ObjectsUtil.areEqual(this.type, ((KmTypeProjection)other).type);
    }

    @Override
    public final int hashCode() {
        Variance variance = this.variance;
        int typeHash = 0;
        int varianceHash = variance == null ? 0 : variance.hashCode();
        ProjectedType type = this.type;
        if(type != null) {
            typeHash = type.hashCode();
        }
        // For example, two null parts give 0 * 31 + 0 = 0, which is STAR's hash.
        return varianceHash * 0x1F + typeHash;
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
