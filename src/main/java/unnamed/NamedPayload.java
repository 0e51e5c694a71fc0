/*
 * Pairs a name string with a byte array in two public final fields.
 */
package unnamed;

public final class NamedPayload {
   public final String name;
   public final byte[] data;

   public NamedPayload(String str, byte[] data) {
      this.name = str;
      this.data = data;
   }
}
