/*
 * A singleton whose static initializer runs once when the class is first initialized. It registers
 * three ConverterKey bindings numbered 1 to 3 through HashCombiner, each with FrameMode.DEFAULT.
 * encode never returns normally; it throws for both null and non-null values.
 */
package unnamed;

public final class SerializerRegistry2 implements Encoder2 {

   public static final SerializerRegistry2 INSTANCE;


   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ClassCastGuard guard = (ClassCastGuard)target;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      SerializerRegistry2 instance = new SerializerRegistry2();
      INSTANCE = instance;
      Class<ConverterKey> keyClass = ConverterKey.class;
      HashCombiner.register(HashCombiner.bind(keyClass, new Binding(1, FrameMode.DEFAULT)));
      Class<ConverterKey> keyClass2 = ConverterKey.class;
      HashCombiner.register(HashCombiner.bind(keyClass2, new Binding(2, FrameMode.DEFAULT)));
      Class<ConverterKey> keyClass3 = ConverterKey.class;
      HashCombiner.register(HashCombiner.bind(keyClass3, new Binding(3, FrameMode.DEFAULT)));
   }
}
