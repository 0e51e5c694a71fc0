/*
 * Singleton b57 whose static block passes dac twice through uva.r and uva.x, with n9c entries 1
 * and 2 in x9c.DEFAULT mode. a throws on every call: NullPointerException for a null value,
 * ClassCastException otherwise.
 */
package unnamed;

public final class dgd implements b57 {
   public static final dgd a = new dgd();

   static {
      Class<dac> fieldType = dac.class;
      x9c mode = x9c.DEFAULT;
      uva.x(uva.r(fieldType, new n9c(1, mode)));
      Class<dac> secondFieldType = dac.class;
      x9c secondMode = x9c.DEFAULT;
      uva.x(uva.r(secondFieldType, new n9c(2, secondMode)));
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
