/*
 * Registers three encoder factories for Message3 when the class loads, with tags 1, 2 and 3, each
 * using KeyMode.DEFAULT. It also exposes one shared instance, whose encode throws for every input.
 */
package unnamed;

public final class ClassRegistrar5 implements TypeAdapter {
   public static final ClassRegistrar5 INSTANCE = new ClassRegistrar5();

   static {
      Class<Message3> first = Message3.class;
      KeyMode firstMode = KeyMode.DEFAULT;
      Hash.register(Hash.binding(first, new EncoderFactory(1, firstMode)));
      Class<Message3> second = Message3.class;
      KeyMode secondMode = KeyMode.DEFAULT;
      Hash.register(Hash.binding(second, new EncoderFactory(2, secondMode)));
      Class<Message3> third = Message3.class;
      KeyMode thirdMode = KeyMode.DEFAULT;
      Hash.register(Hash.binding(third, new EncoderFactory(3, thirdMode)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         // throw null raises a NullPointerException for a null value, and any other value gets a
         // ClassCastException.
         throw null;
      }
      throw new ClassCastException();
   }
}
