package unnamed;

/**
 * Singleton with no instance state. Its static block runs once, when the class is first
 * initialised.
 */
public final class TypeAdapterRegistrar implements Encoder2 {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        // Builds the descriptors for tags 1 and 2; the results are not kept.
        Class<ConverterKey> keyClass = ConverterKey.class;
        FrameMode FRAME_MODE_DEFAULT = FrameMode.DEFAULT;
        DescriptorFactory.build(DescriptorFactory.describe(keyClass, new Binding(1, FRAME_MODE_DEFAULT)));

        Class<ConverterKey> keyClass0 = ConverterKey.class;
        FrameMode FRAME_MODE_DEFAULT0 = FrameMode.DEFAULT;
        DescriptorFactory.build(DescriptorFactory.describe(keyClass0, new Binding(2, FRAME_MODE_DEFAULT0)));
    }

    @Override
    public final void accept(Object data, Object requestConfiguration) {
        // Encoding is not supported: a null value throws NullPointerException, any other value ClassCastException.
        if (data == null) {
            // A non-null configuration that is not an EncoderContext fails this cast with
            // ClassCastException before the null throw is reached.
            EncoderContext context = (EncoderContext) requestConfiguration;
            throw null;
        }
        throw new ClassCastException();
    }
}
