/*
 * An immutable triple that links a Java class id to its Kotlin read-only and mutable class ids.
 * Two mappings are equal only when all three ids are equal, and hashCode and toString cover the
 * same three fields.
 */
package unnamed;

public final class PlatformMutabilityMapping {
   public final ClassId javaClass;
   public final ClassId kotlinReadOnly;
   public final ClassId kotlinMutable;

   public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
      this.javaClass = javaClass;
      this.kotlinReadOnly = kotlinReadOnly;
      this.kotlinMutable = kotlinMutable;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PlatformMutabilityMapping) {
            PlatformMutabilityMapping mapping = (PlatformMutabilityMapping)other;
            if(this.javaClass.equals(mapping.javaClass) && this.kotlinReadOnly.equals(mapping.kotlinReadOnly) && this.kotlinMutable.equals(mapping.kotlinMutable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the three ids with multiplier 31 in declaration order, so swapping kotlinReadOnly
      // and kotlinMutable usually gives a different hash.
      return (this.javaClass.hashCode() * 31 + this.kotlinReadOnly.hashCode()) * 31 + this.kotlinMutable.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text of the form PlatformMutabilityMapping(javaClass=…, kotlinReadOnly=…,
      // kotlinMutable=…) using each id's toString.
      StringBuilder builder = new StringBuilder("PlatformMutabilityMapping(javaClass=");
      builder.append(this.javaClass);
      builder.append(", kotlinReadOnly=");
      builder.append(this.kotlinReadOnly);
      builder.append(", kotlinMutable=");
      builder.append(this.kotlinMutable);
      builder.append(')');
      return builder.toString();
   }
}
