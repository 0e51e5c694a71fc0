/*
 * Registers three descriptions of FieldTag with HashCombiner, built from EncoderFactory2 numbered
 * 1, 2 and 3, each with SignatureMode.DEFAULT, in that order. The static block runs once, when the
 * class is first initialized, such as on the first read of INSTANCE.
 */
package unnamed;

public final class FieldTagProtoRegistry implements ValueEncoder {
   public static final FieldTagProtoRegistry INSTANCE = new FieldTagProtoRegistry();

   static {
      Class<FieldTag> tagType = FieldTag.class;
      SignatureMode mode = SignatureMode.DEFAULT;
      HashCombiner.register(HashCombiner.describe(tagType, new EncoderFactory2(1, mode)));
      Class<FieldTag> tagType2 = FieldTag.class;
      SignatureMode mode2 = SignatureMode.DEFAULT;
      HashCombiner.register(HashCombiner.describe(tagType2, new EncoderFactory2(2, mode2)));
      Class<FieldTag> tagType3 = FieldTag.class;
      SignatureMode mode3 = SignatureMode.DEFAULT;
      HashCombiner.register(HashCombiner.describe(tagType3, new EncoderFactory2(3, mode3)));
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
