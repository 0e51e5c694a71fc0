/*
 * Provides one Encoder2 instance whose encode only throws: NullPointerException for a null value
 * and ClassCastException otherwise. Loading the class builds three Message3 tags.
 */
package unnamed;

public final class Message3RegistrationModule implements Encoder2 {
    public static final Message3RegistrationModule INSTANCE = new Message3RegistrationModule();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The tags use the numbers 1, 2 and 3, each with KeyMode.DEFAULT.
        Hash.build(Hash.withTag(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        Hash.build(Hash.withTag(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        Hash.build(Hash.withTag(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
    }
}
