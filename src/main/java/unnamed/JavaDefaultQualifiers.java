/*
 * An immutable value combining a nullability qualifier, a collection of applicability types and
 * three boolean flags. Its equals, hashCode and toString work over all five fields. The mask
 * constructor derives definitelyNotNull from the qualifier's a field and sets the two preference
 * flags from mask bits.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final x47 nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;

    public final boolean definitelyNotNull;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;
  
    public JavaDefaultQualifiers(
        x47 nullabilityQualifier,
        Collection qualifierApplicabilityTypes,
        boolean definitelyNotNull,
        boolean preferQualifierOverBound,
        boolean preferQualifierOverSupertype
    ) {
        super();
        // Only the collection is null-checked here, and getClass throws NullPointerException if it
        // is null.
        qualifierApplicabilityTypes.getClass();
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }
  
    // definitelyNotNull follows the qualifier; the preference flags are cleared by bits 8 and 0x10 of mask
    public JavaDefaultQualifiers(
        x47 nullabilityQualifier,
        Collection qualifierApplicabilityTypes,
        int mask
    ) {
        // nullabilityQualifier.a is read here, so this constructor needs a non-null qualifier. For
        // example, mask 8 gives preferQualifierOverBound false and preferQualifierOverSupertype
        // true, and mask 0 leaves both true.
        this(nullabilityQualifier, qualifierApplicabilityTypes,
             nullabilityQualifier.a == w47.NOT_NULL,
             (mask & 8) == 0,
             (mask & 0x10) == 0);
    }
    
    @Override
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof JavaDefaultQualifiers)) {
          return false;
       } else {
          JavaDefaultQualifiers qualifiers = (JavaDefaultQualifiers)other;
          // Fields are compared in order (qualifier, types, then the three flags), and the first
          // mismatch returns false.
          boolean same = vj5.g(this.nullabilityQualifier, qualifiers.nullabilityQualifier);
          if (!same) {
             return false;
          } else {
             same = vj5.g(this.qualifierApplicabilityTypes, qualifiers.qualifierApplicabilityTypes);
             if (!same) {
                return false;
             } else if (this.definitelyNotNull != qualifiers.definitelyNotNull) {
                return false;
             } else if (this.preferQualifierOverBound != qualifiers.preferQualifierOverBound) {
                return false;
             } else if (this.preferQualifierOverSupertype != qualifiers.preferQualifierOverSupertype) {
                return false;
             } else {
                return true;
             }
          }
       }
    }
    
    @Override
    public int hashCode() {
       // The qualifier and collection hashes are combined with factor 31. The first two flags are
       // folded in through ys5.b with 31, and Boolean.hashCode of the last flag is added at the
       // end.
       int result = this.nullabilityQualifier.hashCode() * 31;
       int partial = ys5.b(ys5.b((this.qualifierApplicabilityTypes.hashCode() + result) * 31, 31,
               this.definitelyNotNull), 31, this.preferQualifierOverBound);
       return Boolean.hashCode(this.preferQualifierOverSupertype) + partial;
    }
    
    @Override
    public String toString() {
    
       StringBuilder builder = new StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=");
       builder.append(this.nullabilityQualifier);
       builder.append(", qualifierApplicabilityTypes=");
       builder.append(this.qualifierApplicabilityTypes);
       builder.append(", definitelyNotNull=");
       builder.append(this.definitelyNotNull);
       builder.append(", preferQualifierOverBound=");
       builder.append(this.preferQualifierOverBound);
       builder.append(", preferQualifierOverSupertype=");
       builder.append(this.preferQualifierOverSupertype);
       builder.append(')');
       return builder.toString();
    }
}
