/*
 * Registers two bindings for ConverterKey with HashCombiner, numbered 1 and 2 and both in
 * FrameMode.DEFAULT, from a static block that runs once when the class is first initialized, for
 * example on the first read of INSTANCE.
 */
package unnamed;

public final class ConverterKeyProtoRegistry implements ValueEncoder {
   public static final ConverterKeyProtoRegistry INSTANCE = new ConverterKeyProtoRegistry();

   static {
      Class<ConverterKey> keyType = ConverterKey.class;
      FrameMode mode = FrameMode.DEFAULT;
      HashCombiner.register(HashCombiner.describeBinding(keyType, new Binding(1, mode)));
      Class<ConverterKey> keyType2 = ConverterKey.class;
      FrameMode mode2 = FrameMode.DEFAULT;
      HashCombiner.register(HashCombiner.describeBinding(keyType2, new Binding(2, mode2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ClassCastGuard guard = (ClassCastGuard) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
