/*
 * Value wrapper for an int stream number; equality and hashing use only the number, and toString
 * formats it with a "Stream-" prefix.
 */
package unnamed;

public final class StreamId {

   public final int value;


   public StreamId(int value) {
      this.value = value;
   }

   public static String format(int value) {
      return StringFormatter2.prefixed(value, "Stream-");
   }

   @Override
   public final boolean equals(Object other) {
      // instanceof rejects null and other types, so both return false.
      if(other instanceof StreamId) {
         int otherValue = ((StreamId)other).value;
         if(this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return format(this.value);
   }
}
