/*
 * Singleton b57 whose static block passes w5c and a v4c of 1 with s5c.DEFAULT through uva.q and
 * uva.x; a throws on every call.
 */
package unnamed;

public final class dgc implements b57 {
   public static final dgc a = new dgc();

   static {
      Class<w5c> fieldType = w5c.class;
      s5c mode = s5c.DEFAULT;
      uva.x(uva.q(fieldType, new v4c(1, mode)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         c57 encoderContext = (c57) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
