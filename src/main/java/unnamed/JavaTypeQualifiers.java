/*
 * Immutable value describing a Java type's nullability, its mutability, a definitely-not-null flag
 * and whether the nullability qualifier applies only for warnings. Equality, hashing and toString
 * cover all four fields. EMPTY is the shared instance with no nullability, no mutability and both
 * flags false.
 */
package unnamed;

public final class JavaTypeQualifiers {
    public static final JavaTypeQualifiers EMPTY = new JavaTypeQualifiers(null, false);
    public final NullabilityKind nullability;
    public final MutabilityKind mutability;
    public final boolean definitelyNotNull;
    public final boolean nullabilityForWarning;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) obj;
        // All four fields must match. Either kind may be null, and two nulls count as matching.
        if (this.nullability != javaTypeQualifiers.nullability || this.mutability != javaTypeQualifiers.mutability || this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull || this.nullabilityForWarning != javaTypeQualifiers.nullabilityForWarning) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NullabilityKind nullabilityKind = this.nullability;
        int i = 0;
        // Null kinds hash as 0, so an instance with both kinds null hashes only from its two
        // flags.
        int hashCode = (nullabilityKind == null ? 0 : nullabilityKind.hashCode()) * 31;
        MutabilityKind mutabilityKind = this.mutability;
        if (mutabilityKind != null) {
            i = mutabilityKind.hashCode();
        }
        return Boolean.hashCode(this.nullabilityForWarning) + StringFormatter2.combineHash((hashCode + i) * 31, 31, this.definitelyNotNull);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JavaTypeQualifiers(nullability=");
        sb.append(this.nullability);
        sb.append(", mutability=");
        sb.append(this.mutability);
        sb.append(", definitelyNotNull=");
        sb.append(this.definitelyNotNull);
        sb.append(", isNullabilityQualifierForWarning=");
        return StringFormatter2.appendFlag(sb, this.nullabilityForWarning, ')');
    }

    /**
     * Leaves mutability null and marks the qualifier as not warning-only.
     */
    public JavaTypeQualifiers(NullabilityKind nullabilityKind, boolean z) {
        this(nullabilityKind, null, z, false);
    }

    public JavaTypeQualifiers(NullabilityKind nullabilityKind, MutabilityKind mutabilityKind, boolean z, boolean z2) {
        this.nullability = nullabilityKind;
        this.mutability = mutabilityKind;
        this.definitelyNotNull = z;
        this.nullabilityForWarning = z2;
    }
}
