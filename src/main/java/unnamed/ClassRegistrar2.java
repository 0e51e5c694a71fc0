/*
 * Singleton value encoder whose class initializer builds two field descriptors, tagged 1 and 2
 * with default encoding; its encode method throws on every input.
 */
package unnamed;

public final class ClassRegistrar2 implements ValueEncoder {
    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    // Builds the field descriptors for tags 1 and 2
    static {
        FieldDescriptors.build(FieldDescriptors.withTag(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withTag(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so a context of another type fails with
            // ClassCastException rather than NullPointerException.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
