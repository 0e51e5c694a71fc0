/*
 * Singleton encoder tied to DacEvent. Its static initializer builds three annotated field
 * descriptors for DacEvent, passing the numbers 1, 2 and 3 to EncoderFactory2 with the default
 * signature mode.
 */
package unnamed;

public final class DacRegistrar3
implements Encoder2 {
    public static final DacRegistrar3 INSTANCE;

    static {
        INSTANCE = new DacRegistrar3();
        Class<DacEvent> clazz = DacEvent.class;
        SignatureMode signatureMode = SignatureMode.DEFAULT;
        // The three build calls differ only in the number given to EncoderFactory2.
        FieldDescriptors.build(FieldDescriptors.annotated(clazz, new EncoderFactory2(1, signatureMode)));
        clazz = DacEvent.class;
        signatureMode = SignatureMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.annotated(clazz, new EncoderFactory2(2, signatureMode)));
        clazz = DacEvent.class;
        signatureMode = SignatureMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.annotated(clazz, new EncoderFactory2(3, signatureMode)));
    }

    @Override
    public final void write(Object object, Object object2) {
        if (object == null) {
            object2 = (ClassCastGuard)object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
