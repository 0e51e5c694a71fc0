/*
 * Wraps a string value and holds the base-36 rendering of zero, computed once at class load.
 */
package unnamed;

public final class Base36Id {
   public static final String BASE36_ZERO;
   public final String value;

   public Base36Id(String value) {
      this.value = value;
   }

   static {
      String unused = HandlerUtils.VALUE;
      String zero = Integer.toString(0, 36);
      BASE36_ZERO = zero;
   }
}
