/*
 * Provides one shared encoder instance. Loading the class builds two DacEvent descriptions through
 * Mapper_androidKt, each from an EncoderFactory2Impl with the default signature mode, first with
 * index 1 and then with index 2.
 */
package unnamed;

public final class DacRegistrar implements Encoder2 {
   public static final DacRegistrar INSTANCE;

   public DacRegistrar() {
   }

   static {
      INSTANCE = new DacRegistrar();
      SignatureMode firstMode = SignatureMode.DEFAULT;
      Mapper_androidKt.build(Mapper_androidKt.describe(DacEvent.class, new EncoderFactory2Impl(1, firstMode)));
      SignatureMode secondMode = SignatureMode.DEFAULT;
      Mapper_androidKt.build(Mapper_androidKt.describe(DacEvent.class, new EncoderFactory2Impl(2, secondMode)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         // the cast still rejects a context of the wrong type
         DecoderRegistry registry = (DecoderRegistry)context;
         throw null;
      }
      // A non-null value goes straight to ClassCastException without reading the context.
      throw new ClassCastException();
   }
}
