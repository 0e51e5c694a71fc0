/*
 * Singleton Encoder2 that builds FieldTag descriptors for tags 1 to 3 with
 * FieldTagEncoding.DEFAULT at class load; encode throws on every path, after casting value to
 * EncoderContext for a null key, otherwise with ClassCastException.
 */
package unnamed;

public final class FieldRegistrar implements Encoder2 {
    public static final FieldRegistrar INSTANCE = new FieldRegistrar();

    // Builds the descriptors for tags 1 to 3.
    static {
        DescriptorFactory.build(DescriptorFactory.withFieldTag(FieldTag.class, new FieldTagImpl(1, FieldTagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withFieldTag(FieldTag.class, new FieldTagImpl(2, FieldTagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withFieldTag(FieldTag.class, new FieldTagImpl(3, FieldTagEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object key, Object value) {
        if (key == null) {
            EncoderContext context = (EncoderContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
