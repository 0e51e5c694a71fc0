/*
 * A value type with no fields whose instances all equal one another, with a constant hash and a
 * text that shows strict mode as disabled.
 */
package unnamed;

public final class StrictModeFlags {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StrictModeFlags)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash matches equals, which treats all instances as equal.
      return Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      return "Flags(strictModeEnabled=false)";
   }
}
