/*
 * Provides one shared encoder instance; loading the class also builds a property descriptor
 * pairing ConverterKey with a Binding of 1 and the default frame mode.
 */
package unnamed;

public final class EncoderRegistry implements Encoder2 {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    static {
        FieldDescriptors.build(FieldDescriptors.property(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
