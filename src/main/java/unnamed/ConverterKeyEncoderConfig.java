/*
 * Singleton encoder configuration for ConverterKey. When the class loads, it builds two tagged
 * descriptors for ConverterKey, with tags 1 and 2 and the default frame mode, and passes each to
 * HashCombiner.retain.
 */
package unnamed;

public final class ConverterKeyEncoderConfig implements ValueEncoder {
   public static final ConverterKeyEncoderConfig INSTANCE = new ConverterKeyEncoderConfig();

   static {
      // The two registrations differ only in their KeyBinding tag, so each call yields a separate
      // descriptor.
      Class<ConverterKey> type = ConverterKey.class;
      FrameMode mode = FrameMode.DEFAULT;
      HashCombiner.retain(HashCombiner.buildTaggedDescriptor(type, new KeyBinding(1, mode)));
      Class<ConverterKey> secondType = ConverterKey.class;
      FrameMode secondMode = FrameMode.DEFAULT;
      HashCombiner.retain(HashCombiner.buildTaggedDescriptor(secondType, new KeyBinding(2, secondMode)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
