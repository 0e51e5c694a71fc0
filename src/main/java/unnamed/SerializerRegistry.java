/*
 * Singleton ValueEncoder whose class loading registers three ProtoField bindings and whose encode
 * method never completes normally.
 */
package unnamed;

public final class SerializerRegistry implements ValueEncoder {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        // The three bindings differ only in field number, 1, 2 and 3; each is paired with
        // EncodingType.DEFAULT and passed through HashCombiner.bind before register.
        HashCombiner.register(HashCombiner.bind(ProtoField.class, new FieldBinding(1, EncodingType.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ProtoField.class, new FieldBinding(2, EncodingType.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ProtoField.class, new FieldBinding(3, EncodingType.DEFAULT)));
    }

    // Encoding is unsupported: null values fail with a NullPointerException, others with a ClassCastException
    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
