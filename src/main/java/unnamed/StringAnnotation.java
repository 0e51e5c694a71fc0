/*
 * Annotation value wrapping one string. Equality and hashing use only that string, so it must be
 * non-null.
 */
package unnamed;

public final class StringAnnotation implements AnnotationValue {
   public final String value;

   public StringAnnotation(String value) {
      super();
      this.value = value;
   }

   public boolean equals(Object other) {
      // There is no identity shortcut, and any non-StringAnnotation, including null, compares
      // unequal.
      if (!(other instanceof StringAnnotation)) {
         return false;
      } else {
         String otherValue = ((StringAnnotation)other).value;
         return this.value.equals(otherValue);
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public String toString() {
      return StringFormatter2.concat("StringAnnotation(value=", this.value, ")");
   }
}
