/*
 * Writes the two fields of an od0 value to the given c57 context, the first under key b and then
 * the second under key c, created from networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class tb0 implements b57 {
   public static final tb0 a = new tb0();
   public static final vy3 b = vy3.c("networkType");
   public static final vy3 c = vy3.c("mobileSubtype");

   @Override
   public void a(Object value, Object context) throws IOException {
      // value must be an od0, or the casts throw ClassCastException.
      e27 info = (e27) value;
      c57 encoderContext = (c57) context;
      d27 networkType = ((od0) info).a;
      encoderContext.a(tb0.b, networkType);
      c27 mobileSubtype = ((od0) info).b;
      encoderContext.a(tb0.c, mobileSubtype);
   }
}
