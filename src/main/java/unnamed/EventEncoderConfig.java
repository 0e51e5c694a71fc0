/*
 * Singleton encoder configuration for EncodedEvent. When the class loads, it builds a single
 * descriptor with binding tag 1 and the default signature mode, and hands it to
 * HashCombiner.retain.
 */
package unnamed;

public final class EventEncoderConfig implements ValueEncoder {
   public static final EventEncoderConfig INSTANCE = new EventEncoderConfig();

   static {
      Class<EncodedEvent> type = EncodedEvent.class;
      SignatureMode mode = SignatureMode.DEFAULT;
      HashCombiner.retain(HashCombiner.buildDescriptor(type, new Binding(1, mode)));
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
