/*
 * Registers an encoder factory for EncodedEvent with HashCombiner when the class loads; the
 * encoder's serialize method accepts no input.
 */
package unnamed;

public final class EventEncoder implements Encoder2 {
  public static final EventEncoder INSTANCE = new EventEncoder();
  
  static {
    Class<EncodedEvent> eventClass = EncodedEvent.class;
    SignatureMode signatureMode = SignatureMode.DEFAULT;
    // Runs once during class initialization, after INSTANCE has already been assigned.
    HashCombiner.register(HashCombiner.create(eventClass, new EncoderFactory2(1, signatureMode)));
  }
  
  @Override
  public final void serialize(Object encodingContent, Object encoder) {
    // A null value ends in a NullPointerException from throw null, but the encoder cast runs
    // first, so a non-ClassCastGuard encoder throws ClassCastException instead.
    if (encodingContent == null) {
      ClassCastGuard context = (ClassCastGuard) encoder;
      throw null;
    }
    // non-null values are rejected
    throw new ClassCastException();
  }
}
