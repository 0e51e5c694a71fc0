/*
 * Holds one shared instance. Loading the class passes two fpc values, built from 1 and 2 with
 * dqc.DEFAULT, through uva.t and uva.x for jqc.
 */
package unnamed;

public final class ProtoCodecRegistrar implements b57 {
   public static final ProtoCodecRegistrar registrar = new ProtoCodecRegistrar();

   static {
      uva.x(uva.t(jqc.class, new fpc(1, dqc.DEFAULT)));
      uva.x(uva.t(jqc.class, new fpc(2, dqc.DEFAULT)));
   }

   @Override
   public final void a(Object value, Object context) {
      // a never returns normally: a null value ends in NullPointerException from throw null, and
      // any other value in ClassCastException.
      if (value == null) {
         c57 encoderContext = (c57) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
