/*
 * Registers three property descriptors for ConverterKey when the class loads, tagged 1, 2 and 3
 * with the default frame mode, and exposes one shared encoder instance.
 */
package unnamed;

public final class FieldEncoderRegistrar implements Encoder2 {
    public static final FieldEncoderRegistrar INSTANCE = new FieldEncoderRegistrar();

    static {
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
    }



    @Override
    public final void encode(Object obj, Object classCastGuard) {
        // A null object casts the second argument and then raises NullPointerException through
        // throw null; any non-null object raises ClassCastException, so no call returns normally.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) classCastGuard;
            throw null;
        }
        throw new ClassCastException();
    }
}
