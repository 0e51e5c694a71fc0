/*
 * Immutable holder of a single byte that boxes it for getValue and compares by value. Two
 * instances holding the same byte are therefore equal and produce the same hash.
 */
package unnamed;

public final class ByteValue extends ValueHolder {
   public final byte value;

   public ByteValue(byte value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return Byte.valueOf(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ByteValue)) {
         return false;
      } else {
         ByteValue that = (ByteValue)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      return java.lang.Byte.hashCode(this.value);
   }
}
