/*
 * Registers encoder factories for FieldTag with tags 1 and 2 when the class loads, and exposes one
 * shared INSTANCE as the encoder.
 */
package unnamed;

public final class SerializerRegistration implements Encoder2 {
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    // Field descriptors for tags 1 and 2
    static {
        Class<FieldTag> tagType = FieldTag.class;
        SignatureMode mode = SignatureMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(tagType, new EncoderFactory2(1, mode)));
        Class<FieldTag> tagType2 = FieldTag.class;
        SignatureMode mode2 = SignatureMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(tagType2, new EncoderFactory2(2, mode2)));
    }

    /**
     * Every call ends in an exception: a null value reaches throw null, which raises
     * NullPointerException, and any other value raises ClassCastException.
     */
    @Override
    public final void write(Object value, Object output) {
        if (value == null) {
            EncoderOutput encoderOutput = (EncoderOutput) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
